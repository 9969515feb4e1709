package app.event

import app.data.model.RequestCode
import app.permission3.BasePermissionDialogFragment
import androidx.viewbinding.ViewBinding as BindingHolder

/**
 * The roulette screen's base: the view is set up in initView, and the ad video flow reports
 * whether a spin may start (requestRouletteStart) and the ad's load and close. The roulette asks
 * for no permission: the ad session's end comes as a permission result (onDialogPermissionResult).
 */
abstract class BaseRouletteFragment<T : BindingHolder> : BasePermissionDialogFragment<T>() {

    abstract fun initView(viewBinding: BindingHolder)

    abstract fun requestRouletteStart(requestCode: RequestCode, isAvailable: Boolean)

    abstract fun onAdLoaded(isLoaded: Boolean)

    abstract fun onAdClosed()

    override fun bindViews(holder: T) = initView(holder)

    /** The host activity's ad session ended: [granted] tells whether the video was watched to the end. */
    override fun onDialogPermissionResult(code: RequestCode, granted: Boolean) = requestRouletteStart(code, granted)

    override fun onRecordPermissionResult(granted: Boolean) {}

    override fun onRecordPermissionGranted() {}
}
