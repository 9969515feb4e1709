/*
 * Hosts the certificate step of the join flow in a web view, pairing a fragment-scoped certificate
 * view model with the activity-scoped join view model. bindViews attaches the binding to the
 * certificate view model, posts the step title, and routes certificate events to
 * CertificatePageOpener. The public clearWebView and submitCertificate reset the page or hand
 * certificate results to a runnable on the UI thread.
 */
package app.join

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.api.EventObserver
import app.databinding.JoinCertificateBinding
import logging.LoggerFactory
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.join.JoinViewModel
import com.callenia.run2gather.ui.join.fragment.JoinCertificateViewModel

class JoinCertificateFragment : HiltBindingFragment<JoinCertificateBinding>() {
    val certificateViewModel: JoinCertificateViewModel by viewModels()

    val joinViewModel: JoinViewModel by activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): JoinCertificateBinding {
        return JoinCertificateBinding.inflate(inflater, container, false)
    }

    fun clearWebView() {
        LoggerFactory.tag(logTag).debug("clearWebView()")

        // Both view-model flags are reset before the page is blanked; _binding must be non-null,
        // so this only works while the view exists.
        certificateViewModel.mutableChecked.value = false
        certificateViewModel.mutableEnabled.value = false
        _binding!!.webView.clearHistory()
        _binding!!.webView.clearCache(true)
        _binding!!.webView.loadUrl("about:blank")
    }

    fun submitCertificate(
        success: Int, appMaster: Int, name: String,
        phone: String, gender: Int, birthdate: String, alreadyInvitePoint: String,
    ) {
        LoggerFactory.tag(logTag).debug("submitCertificate() thread=${Thread.currentThread()}")
        val activity = activity
        // A detached fragment has no activity, so the submission is dropped. Note that the
        // runnable receives phone before appMaster, which is not the order of this method's
        // parameters.
        if (activity != null) {
            activity.runOnUiThread(CertificationRunnable(this@JoinCertificateFragment,
                success, phone, appMaster, name, gender, birthdate, alreadyInvitePoint))
        }
    }

    override fun bindViews(binding: JoinCertificateBinding) {
        binding.setViewModel(certificateViewModel)
        // Reading the lazy delegate creates the shared view model before the lifecycle owner is
        // set.
        joinViewModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        joinViewModel.postMessage(getString(R.string.join_certificate))
        certificateViewModel.certificate.observe(viewLifecycleOwner,
            EventObserver(CertificatePageOpener(this@JoinCertificateFragment)))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
