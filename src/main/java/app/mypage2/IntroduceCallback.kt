package app.mypage2

/**
 * What IntroduceDialog reports its edited introduction to: the my page that opened it (the save
 * itself is in the dialog's confirm click, through fragment's view model).
 */
class IntroduceCallback(@JvmField val fragment: MyPageFragment)
