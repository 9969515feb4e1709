package app.myinfo.tasks

import android.content.Context
import android.webkit.JavascriptInterface

/**
 * The my-info page's identity check bridge (added to its web view as "Android", see
 * FragmentActionHandler mode 5): the check page hands the certified person back through
 * processDATA, as the join's certificate page does. A passed check (result code 0) fills the
 * form's name, phone and birth and closes the check page; any other result only closes it.
 */
class MyInfoJsInterface(val context: Context, val fragment: MyInfoFragment) {
    @JavascriptInterface
    fun processDATA(member: Int, resultCode: Int, name: String, phone: String, gender: Int, birthdate: String) {
        fragment.requireActivity().runOnUiThread {
            val model = fragment.getInfoViewModel()
            if (resultCode == 0) {
                model.userInfo.value?.let { info ->
                    info.name = name
                    info.phone = phone
                    info.birth = birthdate
                    model.userInfo.value = info
                }
            }
            model.webViewVisible.value = false
        }
    }
}
