package app.join

import android.webkit.WebView
import app.databinding.JoinCertificateBinding
import app.dialog.DialogType
import app.dialog.SelectionCallback
import com.callenia.run2gather.ui.join.fragment.JoinCertificateViewModel

/** The certificate page's web view, under the name the fragment uses. */
val JoinCertificateBinding.webView: WebView get() = mWebView

/** Sets the page's view model and rebinds, as a generated binding's setter does. */
fun JoinCertificateBinding.setViewModel(viewModel: JoinCertificateViewModel?) {
    mViewModel = viewModel
    invalidateAll()
}

/** A dialog with one button (button) that runs action when it is pressed. */
fun JoinSuccessionFragment.showDialog(type: DialogType, message: String?, button: String?, action: () -> Unit) =
    showDialog(type, message = message, positiveText = button, callback = SelectionCallback { action() })
