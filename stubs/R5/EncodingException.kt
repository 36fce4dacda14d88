// Stands in for the JSON encoders' EncodingException; hands on to RuntimeException.
package R5

class EncodingException(message: String) : RuntimeException(message)
