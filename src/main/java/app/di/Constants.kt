package app.di

/** Values the home screen checks against. */
object Constants {
    /** The age codes of users under adult age; the server sends no age code, so none is listed. */
    val notAdultList: List<String> = emptyList()
}
