package app.ui

import app.data.DataInitializer
import app.data.Migration

internal typealias Callback = suspend () -> Unit

/**
 * Applies [migrations] through [initializer], then runs every clean-up they registered.
 * The first clean-up failure is rethrown with later ones added as suppressed.
 */
internal suspend fun <T> runMigrations(migrations: List<Migration<T>>, initializer: DataInitializer<T>) {
    // Clean-ups are collected inside the update and run only after updateData returns.
    val cleanUps = mutableListOf<Callback>()
    initializer.updateData { startingData ->
        migrations.fold(startingData) { data, migration ->
            if (migration.shouldMigrate(data)) {
                // Queued only for migrations that applied. Each shouldMigrate sees the data left
                // by the migrations before it.
                cleanUps.add { migration.cleanUp() }
                migration.migrate(data)
            } else {
                data
            }
        }
    }
    var cleanUpFailure: Throwable? = null
    // Every clean-up runs, even after an earlier one has failed.
    cleanUps.forEach { cleanUp ->
        try {
            cleanUp()
        } catch (exception: Throwable) {
            val failure = cleanUpFailure
            if (failure == null) {
                cleanUpFailure = exception
            } else {
                failure.addSuppressed(exception)
            }
        }
    }
    cleanUpFailure?.let { throw it }
}
