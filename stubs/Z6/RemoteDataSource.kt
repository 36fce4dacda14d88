// Stands in for the premium-status service (not rebuilt): not premium unless a test sets it.
package Z6

class RemoteDataSource {
    var isActive: Boolean = false
}
