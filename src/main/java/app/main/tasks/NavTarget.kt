package app.main.tasks

/**
 * The main screen's destinations: the bottom tabs (home, challenge list, shop, event, and the
 * farm, which opens its own activity), the point screen, the chart, and NAV_MOVE_EVENT, which
 * opens the event tab on the home panel's event.
 */
enum class NavTarget {
    NAV_HOME,
    NAV_CHALLENGE_LIST,
    NAV_SHOP,
    NAV_POINT,
    NAV_CHART,
    NAV_EVENT,
    NAV_FARM,
    NAV_MOVE_EVENT,
}
