// Stand-in for the Firebase Analytics SDK's internal error task (not served by any registry here):
// the reporter it is posted to has no handler, so it never runs; when run it does nothing.
package analyticscore

class ErrorTask(val kind: Int, val reporter: ErrorReporter, val error: Throwable) : Runnable {
    override fun run() {}
}
