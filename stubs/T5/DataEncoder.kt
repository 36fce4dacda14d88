// Stands in for the JSON encoders' built data encoder (it keeps its builder's settings); holds a T5.d_2.
package T5

class DataEncoder(@JvmField val builder: d_2)
