package app.migration

import app.database.Database

/** One schema step of the work database. */
interface Migration {
    fun migrate(db: Database)
}
