package app.challenge.detail

/**
 * How the challenge detail was opened, kept in its "caller" argument and in the detail view
 * model's `detail`: INFO from the home tab's lists, FINISH for an ended challenge, which the
 * detail binding shows as finished.
 */
enum class JoinStatus {
    INFO,
    FINISH,
}
