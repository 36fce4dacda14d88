// Stands in for the data-transport batched log request; holds its log requests.
package y4

class BatchedLogRequest(@JvmField val logRequests: List<Any?>)
