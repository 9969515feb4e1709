package app.database

/** The database a Migration runs its statements on. */
interface Database {
    fun execute(sql: String)
}
