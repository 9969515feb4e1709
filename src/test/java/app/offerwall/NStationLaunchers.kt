package app.offerwall

/**
 * The NStation launcher of the shop tab and the point panel keeps its first host activity and user
 * for the process (as on a device): forget the one an earlier test left, so this test's screen opens
 * the offerwall.
 */
fun forgetNStationLaunchers() {
    NStationOffer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    PointChartNas.instance = null
}
