// Stands in for the JSON encoders' EncodingException; hands on to RuntimeException.
package R5

class b_2(message: String) : RuntimeException(message)
