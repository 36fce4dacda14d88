package app.data

/** One step that moves stored data to a newer shape. */
interface Migration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean

    suspend fun migrate(currentData: T): T

    suspend fun cleanUp()
}
