/*
 * Adds Hilt injection to a BaseFragment subclass, which must be a CouponItemFragment. Attaching
 * first creates a FragmentComponentManager context wrapper around the host context. It then
 * injects once, assigning dialogManager from the dialogQueueProvider of the component's activity
 * component. The wrapper is what getContext returns, and onGetLayoutInflater clones the inflater
 * into a similar wrapper. The component manager is built lazily under a lock, and view models come
 * from Hilt's default fragment factory.
 */
package app.coupon

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.di.ViewModelComponent
import app.dialog.DialogQueue
import app.permission3.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix

public abstract class Hilt_CouponItemFragment<T : ViewBinding> : BaseFragment<T>(),
    GeneratedComponentManager<Any> {
  /**
   * Null until initComponentManager first runs; getContext hands this wrapper out instead of the
   * raw host context.
   */
  var componentManager: ContextWrapper? = null

  @Volatile
  var generatedComponentManager: FragmentComponentManager? = null

  /**
   * Records whether the getContext fix is disabled; when true, getContext returns the wrapper even
   * after the host context is gone.
   */
  var componentAvailable: Boolean = false

  val componentLock = Any()

  var injected: Boolean = false

  /**
   * Creates `componentManager` if it doesn't exist yet.
   */
  fun initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      componentAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  /**
   * Injects this fragment once, after `componentManager` has been initialized.
   */
  fun injectOnce() {
    if (!injected) {
      // Marked before resolving, because onAttach(Context) reaches onAttach(Activity) as well and
      // both call this method.
      injected = true
      // The casts require the subclass to be CouponItemFragment; any other type throws
      // ClassCastException on attach.
      val injector = generatedComponent() as CouponItemFragment_GeneratedInjector
      (this as CouponItemFragment).dialogManager =
          (injector as ViewModelComponent).activityComponent.dialogQueueProvider.get() as DialogQueue
    }
  }

  final override public fun getContext(): Context? {
    if (super.getContext() == null && !componentAvailable) {
      return null
    }
    initComponentManager()
    return componentManager
  }

  final override fun generatedComponent(): Any {
    if (generatedComponentManager == null) {
      // The second check inside the lock keeps two racing threads from each creating a manager.
      synchronized(componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = FragmentComponentManager(this)
        }
      }
    }
    return generatedComponentManager!!.generatedComponent()
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    initComponentManager()
    injectOnce()
  }

  final override public fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    var inflater = super.onGetLayoutInflater(savedInstanceState)
    // Views inflated through this inflater resolve their context through Hilt's wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val componentManager = componentManager
    // Fails with IllegalStateException if a wrapper already exists for a different activity, which
    // is what a retained fragment would hit.
    Preconditions.checkState(componentManager == null ||
        FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initComponentManager()
    injectOnce()
  }

  final override public val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    // Wraps the inherited factory, so types Hilt does not provide still fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }
}
