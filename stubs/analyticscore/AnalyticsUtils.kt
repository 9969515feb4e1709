// Stand-in for the Firebase Analytics SDK's internal checks (not served by any registry here):
// no property name is filtered and reported errors go nowhere.
package analyticscore

object AnalyticsUtils {
    @JvmStatic
    fun isFiltered(name: String): Boolean = false

    @JvmStatic
    fun reportError(error: Throwable) {}
}
