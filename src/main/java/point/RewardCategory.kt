package point

/** Who opened the point screen, passed as its "caller" argument: the point panel or my page. */
enum class RewardCategory {
    POINT,
    MY_PAGE
}
