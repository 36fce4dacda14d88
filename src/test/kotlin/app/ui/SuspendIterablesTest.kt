/*
 * Checks runMigrations. Each migration whose shouldMigrate accepts the current data is applied in
 * list order through updateData. Only after every migration has run are the clean-ups called, and
 * only for the migrations that were applied. A failing clean-up does not stop the rest: the first
 * failure is thrown and later ones are attached to it as suppressed.
 */
package app.ui

import app.data.DataInitializer
import app.data.Migration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendIterablesTest {
    private val log = mutableListOf<String>()

    private fun step(name: String, from: Int, fail: Boolean = false) = object : Migration<Int> {
        override suspend fun shouldMigrate(currentData: Int) = currentData == from
        override suspend fun migrate(currentData: Int) = (currentData + 1).also { log += "migrate $name" }
        override suspend fun cleanUp() {
            log += "clean $name"
            if (fail) throw IllegalStateException(name)
        }
    }

    @Test
    fun runsApplyingMigrationsThenCleanUps() = runBlocking {
        var stored = 1
        val store = object : DataInitializer<Int> {
            override suspend fun updateData(transform: suspend (t: Int) -> Int) = transform(stored).also { stored = it }
        }
        val error = runCatching {
            // Data starts at 1: a moves it to 2, skipped waits for 5 and never matches, b moves it
            // to 3, and c moves it to 4.
            runMigrations(listOf(step("a", 1, true), step("skipped", 5), step("b", 2, true), step("c", 3)), store)
        }.exceptionOrNull()!!
        assertEquals(4, stored)
        assertEquals(listOf("migrate a", "migrate b", "migrate c", "clean a", "clean b", "clean c"), log)
        // Both a and b fail in clean-up, yet c still cleans up; a's error is thrown and b's rides
        // along as suppressed.
        assertEquals("a", error.message)
        assertEquals(listOf("b"), error.suppressed.map { it.message })
    }
}
