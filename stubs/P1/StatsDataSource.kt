// Stands in for media3 StatsDataSource (a request's own wrapper of its upstream); hands on to the upstream it wraps.
package P1

class StatsDataSource(@JvmField val upstream: DataSource)
