// Stands in for the data-transport backend (its encoder and read timeout); holds them.
package x4

import T5.DataEncoder

class CctTransportBackend(@JvmField val a: DataEncoder, @JvmField val g: Int)
