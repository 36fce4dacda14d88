package app.data

/** Gives one atomic read-modify-write of the stored data. */
interface DataInitializer<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
