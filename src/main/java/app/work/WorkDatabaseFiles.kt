package app.work

/** The companion files SQLite keeps beside the Work database. */
object WorkDatabaseFiles {
    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
