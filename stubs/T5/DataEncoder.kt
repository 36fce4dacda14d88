// Stands in for the JSON encoders' built data encoder (it keeps its builder's settings); holds a T5.JsonDataEncoderBuilder.
package T5

class DataEncoder(@JvmField val builder: JsonDataEncoderBuilder)
