package app.api

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogBinding2
import app.databinding.MyPageBinding
import app.databinding.MyInfoBinding
import app.databinding.PanelSettingBinding
import app.myinfo.tasks.MyInfoFragment
import app.ui.panelsetting.PanelSettingFragment
import app.dialog.CommonDialog
import app.mypage2.MyPageFragment
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.ui.my.MyPageActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import app.home.HomeFragment
import app.databinding.HomeBinding4
import server.ReplacementServer
import com.callenia.run2gather.R
import org.junit.Assert.assertTrue

/**
 * Runs the main looper, letting its clock move on (screens replace fragments after a short
 * animation delay), until [done] holds.
 */
fun awaitScreen(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    assertTrue("the screen did not come", done())
}

/**
 * Taps the view [find] gives once its screen's binding has run (the binding sets its click listener)
 * and it shows, laid out, as a user can: it refuses a view that is not shown, not enabled or with no size.
 */
fun tapWhenBound(find: () -> View) {
    awaitScreen { find().run { hasOnClickListeners() && isShown && !isLayoutRequested } }
    tapShown(find())
}

private fun tapShown(view: View) {
    assertReachable(view)
    view.performClick()
}

/** Fails unless [view] is shown, enabled and has a size, as a view a finger can reach. */
private fun assertReachable(view: View) {
    assertTrue("$view is not shown", view.isShown)
    assertTrue("$view is not enabled", view.isEnabled)
    assertTrue("$view has no size", view.width > 0 && view.height > 0)
}

/** The fragment shown in the screen's fragment container (R.id.container). */
fun FragmentActivity.shownFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

/** A shown text view whose text is [text], under [root]. */
fun findText(root: View, text: String): TextView? {
    if (root.isShown && root is TextView && root.text?.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** Waits until a view showing [text] is on screen and taps it (or the row holding it), as a user would. */
fun FragmentActivity.tapText(text: String) {
    awaitMain { findText(window.decorView, text) != null }
    var view: View? = findText(window.decorView, text)
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    assertTrue("nothing to tap holds $text", view != null)
    view!!.performClick()
}

/** The newest common dialog shown over this screen, once it is there. */
fun FragmentActivity.awaitDialog(): CommonDialog {
    awaitMain { supportFragmentManager.fragments.any { it is CommonDialog && it.view != null } }
    return supportFragmentManager.fragments.last { it is CommonDialog && it.view != null } as CommonDialog
}

/** The labels of the newest common dialog's shown buttons, left to right, once it shows one. */
fun FragmentActivity.dialogButtons(): List<String> {
    val dialog = DataBindingUtil.findBinding<DialogBinding2>(awaitDialog().requireView())!!
    val shown = { listOf(dialog.confirmButton, dialog.cancelButton).filter { it.isShown }.map { it.text.toString() } }
    awaitMain { shown().isNotEmpty() }
    return shown()
}

/**
 * Taps the button of the newest common dialog that shows [label] ("확인" unless told), as a user
 * would: it refuses a dialog with no such button shown, or one that is not enabled.
 */
fun FragmentActivity.confirmDialog(label: String = getString(R.string.action_confirm)) {
    val dialog = DataBindingUtil.findBinding<DialogBinding2>(awaitDialog().requireView())!!
    val labelled = { listOf(dialog.confirmButton, dialog.cancelButton).firstOrNull { it.isShown && it.text.toString() == label } }
    runCatching { awaitMain { labelled() != null } }
    assertTrue("the dialog shows no button $label", labelled() != null)
    tapShown(labelled()!!)
}

/**
 * Dialogs show one at a time: until [wanted] holds, the popups the main screen queued in front (a
 * mission reward, a badge, the home tab's ad sheet) are closed, as the member would.
 */
fun MainActivity.closePopupsInFrontOf(wanted: () -> Boolean) = awaitMain {
    val front = dialogManager.shownFragment
    if (!wanted() && front != null && front !is CommonDialog && front.dialog?.isShowing == true) front.dismiss()
    val sheet = dialogManager.pendingSheet
    if (!wanted() && sheet != null && sheet.dialog?.isShowing == true) sheet.dismiss()
    wanted()
}

/** The main screen as the launcher opens it for a signed-in member, once its home tab is shown. */
fun openMainScreen(): ActivityController<MainActivity> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    awaitMain { main.get().currentFragment is HomeFragment }
    return main
}

/** Lets the main screen's pending work run, closes it, then stops [server]. */
fun closeMainScreen(main: ActivityController<MainActivity>, server: ReplacementServer) {
    shadowOf(Looper.getMainLooper()).idle()
    main.pause().stop().destroy()
    server.shutdown()
}

/** My page as the main screen's toolbar opens it ("my"), on its own list. */
fun openMyPage(app: Application): MyPageActivity = openMyPageScreen(app).get()

/** [openMyPage]'s screen with its controller, for a test that rotates it. */
fun openMyPageScreen(app: Application): ActivityController<MyPageActivity> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    tapWhenBound { main.findViewById<View>(R.id.btn_toolbar_user) }
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(MyPageActivity::class.java.name, intent.component?.className)
    val screen = Robolectric.buildActivity(MyPageActivity::class.java, intent).setup()
    awaitScreen { screen.get().shownFragment() is MyPageFragment }
    return screen
}

/** The binding of my page's own list, whose buttons open its menus. */
fun MyPageActivity.myPageList(): MyPageBinding = (shownFragment() as MyPageFragment).binding as MyPageBinding

/** From my page's list through settings to the page of the row captioned [caption]. */
fun MyPageActivity.openSettingsRow(caption: String): Fragment? {
    tapWhenBound { myPageList().settingButton }
    awaitScreen { shownFragment() is app.settings.SettingsFragment }
    // a moment later: a row that my page opens is dropped right after the last page change
    Thread.sleep(500)
    tapText(caption)
    awaitScreen { shownFragment() !is app.settings.SettingsFragment }
    return shownFragment()
}

/** From my page's list through the panel settings to the panel info page (its change row). */
fun MyPageActivity.openPanelChangeRow() {
    tapWhenBound { myPageList().panelButton }
    awaitScreen { shownFragment() is PanelSettingFragment }
    val settings = (shownFragment() as PanelSettingFragment).binding as PanelSettingBinding
    // a moment later, as in openSettingsRow
    Thread.sleep(500)
    tapWhenBound { settings.panelButton2 }
    awaitScreen { (shownFragment() as? MyInfoFragment)?.view != null }
}

/**
 * Types [nickname], [email], [height] and [weight] into the member form's views (the layout's
 * views 30, 31, 35 and 36) and picks the second city and its fourth district; gives the two.
 */
fun MyInfoBinding.fillBaseForm(nickname: String, email: String, height: String, weight: String): Pair<String, String> {
    inputPhone.editText.setText(nickname)
    inputBirthday.editText.setText(email)
    inputName.editText.setText(height)
    inputEmail.editText.setText(weight)
    val city = root.resources.getStringArray(R.array.addr_city)[1]
    val district = root.resources.getStringArray(R.array.addr_city_2)[3]
    awaitScreen { spinnerOne.adapter?.count ?: 0 > 1 }
    spinnerOne.setSelection(1)
    awaitScreen { spinnerTwo.adapter?.getItem(3)?.toString() == district }
    spinnerTwo.setSelection(3)
    awaitScreen { viewModel!!.weightInput.value == district }
    return city to district
}

/** The rows [list] shows, top to bottom, each named by the first of [texts] that it shows. */
fun shownRows(list: ViewGroup, vararg texts: String): List<String> =
    (0 until list.childCount).mapNotNull { i -> texts.firstOrNull { findText(list.getChildAt(i), it) != null } }

/** Taps the home list's row of the first item [which] picks, as a user would. */
fun HomeFragment.tapRow(which: (Any) -> Boolean) {
    val list = (binding as HomeBinding4).recyclerView
    // the row's position in what the list shows, once its adapter has taken the model's list (it diffs a new list off the main thread)
    fun position() = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
        .takeIf { it == viewModel.listItems.value }?.indexOfFirst(which) ?: -1
    awaitMain {
        position().let { it >= 0 && list.scrollToPosition(it) == Unit && list.findViewHolderForAdapterPosition(it) != null }
    }
    tappable(list.findViewHolderForAdapterPosition(position())!!.itemView)!!.performClick()
}

private fun tappable(view: View): View? {
    if (view.hasOnClickListeners()) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) tappable(view.getChildAt(i))?.let { return it }
    return null
}

/** The texts of the shown text views under [root]. */
fun shownTexts(root: View): List<String> =
    if (root is ViewGroup) (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
    else listOfNotNull((root as? TextView)?.takeIf { it.isShown }?.text?.toString())

/** Checks the three required terms of the terms page and taps its next button once it is enabled. */
fun app.databinding.JoinAgreementBinding.acceptTerms() {
    thirdPartyCheck.performClick()
    marketingCheck.performClick()
    privacyCheck.performClick()
    awaitScreen { nextButton.isEnabled }
    nextButton.performClick()
}

/** The screen of [type] that the app was just asked to start, started as the system would. */
fun <T : android.app.Activity> startedScreen(app: Application, type: Class<T>): T {
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(type.name, intent?.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** A content provider that only answers queries: a test's stand-in for the phone's own data. */
abstract class QueryOnlyProvider : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** The placeholder words of the layouts written for this project, and "null" texts, that [root] shows. */
fun shownPlaceholders(root: View): List<String> = shownTexts(root).filter {
    it in setOf("버튼", "제목", "메시지", "안내", "정보", "설명", "오류", "선택", "종류", "수락", "내용", "이름", "내용 없음") || it.split(' ').contains("null")
}

/** The title the screen's toolbar shows, or null when it shows none. */
fun FragmentActivity.toolbarTitle(): String? =
    toolbars(window.decorView).firstOrNull()?.let { bar -> bar.title?.toString()?.takeIf { findText(bar, it) != null } }

/** The toolbars under [view], top to bottom of the view tree. */
private fun toolbars(view: View): List<androidx.appcompat.widget.Toolbar> = (view as? androidx.appcompat.widget.Toolbar)?.let(::listOf)
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { toolbars(group.getChildAt(it)) } }.orEmpty()

/** Whether [view] lies whole on its window as last laid out: shown, and cut off by no parent and no edge of the window. */
fun onWindow(view: View): Boolean {
    val seen = android.graphics.Rect()
    return view.isShown && view.getGlobalVisibleRect(seen) && seen.width() == view.width && seen.height() == view.height &&
        seen.bottom <= view.rootView.height && seen.right <= view.rootView.width
}

/** Scrolls [view]'s screen until [view] lies on the window, as a user scrolls to it. */
fun scrollOnto(view: View) {
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    awaitScreen { onWindow(view) }
}

/**
 * Touches the centre of [view], scrolled onto the window, as a finger does: the window hands the press and release to what lies there.
 * It refuses a view that is not shown and enabled, has no size, lies under another window of its screen, or is covered at its centre.
 */
fun touch(view: View) {
    assertReachable(view)
    scrollOnto(view)
    val screen = (view.rootView.layoutParams as android.view.WindowManager.LayoutParams).token
    // a window over it (a dialog, a sheet, the loading overlay) takes the touch: the finger waits a moment for it to go
    val above = {
        android.view.WindowManagerGlobal.getInstance().windowViews.let { it.drop(it.indexOf(view.rootView) + 1) }.filter {
            val params = it.layoutParams as android.view.WindowManager.LayoutParams
            it.isShown && params.flags and android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 && params.token in setOf(screen, view.windowToken)
        }
    }
    runCatching { awaitScreen { above().isEmpty() } }
    assertTrue("$view lies under the window of ${above().map { shownTexts(it) }}", above().isEmpty())
    val at = IntArray(2).also(view::getLocationInWindow)
    val time = android.os.SystemClock.uptimeMillis()
    fun send(action: Int) = view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    send(android.view.MotionEvent.ACTION_DOWN)
    // the view that took the press: the end of the touch targets' chain from the window's root
    val target = generateSequence(view.rootView) { group ->
        (group as? ViewGroup)?.let { ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(it) }
            ?.let { it.javaClass.getField("child").get(it) as View }
    }.last()
    val holds = { outer: View, inner: View -> generateSequence(inner) { it.parent as? View }.any { it === outer } }
    assertTrue("$view is covered at its centre by $target", target === view.rootView || holds(view, target) || holds(target, view))
    send(android.view.MotionEvent.ACTION_UP)
}

/** The shown texts under [root] that do not read whole: lines cut off by their view's width or height, or the view not whole on its window. */
fun cutTexts(root: View): List<String> =
    if (root is ViewGroup) (0 until root.childCount).flatMap { cutTexts(root.getChildAt(it)) }
    else listOfNotNull((root as? TextView)?.takeIf { it.isShown && it.text.isNotEmpty() }?.takeUnless { view ->
        onWindow(view) && view.layout?.let { it.width <= view.width - view.totalPaddingLeft - view.totalPaddingRight &&
            it.height <= view.height - view.totalPaddingTop - view.totalPaddingBottom } == true }?.text?.toString())

/** Whether [list] has the room of its [page]: shown and more than half of the page high (an empty part beside it takes half). */
fun hasTheRoom(page: View, list: View): Boolean = list.isShown && list.height * 2 > page.height

/** Once home has loaded, closes the popups the main screen queued over it (a new badge, the ads' sheet), as the member does before going on. */
fun MainActivity.closeHomePopups() {
    awaitMain { (currentFragment as? HomeFragment)?.viewModel?.tags?.value != null }
    closePopupsInFrontOf { dialogManager.run { fragmentQueue.isEmpty() && sheetQueue.isEmpty() && shownFragment?.dialog?.isShowing != true && pendingSheet?.dialog?.isShowing != true } }
}

/** The screen's toolbar back button (the toolbar's navigation button), once it shows. */
fun FragmentActivity.toolbarBack(): View {
    fun back() = toolbars(window.decorView).flatMap { bar -> (0 until bar.childCount).map(bar::getChildAt) }
        .firstOrNull { it is android.widget.ImageButton && it.isShown }
    awaitScreen { back() != null }
    return back()!!
}
