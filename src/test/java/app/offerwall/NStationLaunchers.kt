package app.offerwall

/**
 * The NStation launchers keep the host activity and user they were last given for the process (as on
 * a device): forget those an earlier test left, so this test starts from none.
 */
fun forgetNStationLaunchers() {
    NStationOffer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    PointChartNas.instance = null
}
