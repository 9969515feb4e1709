package app.challenge.detail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.api.EventObserver
import app.api.OneShotEvent
import android.text.SpannableString
import app.dialog.Alignment
import app.dialog.DialogType
import app.dialog.SelectionCallback
import app.permission3.BaseFragment
import com.callenia.run2gather.ui.main.challenge.ChallengeViewModel

/**
 * The challenge view models keep their one-shot events in untyped live data (their coroutines post
 * OneShotEvent values into it); the screens observe them through EventObserver.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<*>.observe(owner: LifecycleOwner, observer: EventObserver<T>) =
    (this as LiveData<OneShotEvent<T>>).observe(owner, observer)

/** The selected tab under the name the challenge tab reads it by (-1 until one is chosen). */
val ChallengeViewModel.moveTab get() = selectedIndex

/**
 * BaseFragment.showDialog under the named arguments the detail screen passes (no title; other
 * dialogs are dismissed): onPositive hears the positive (left) button only.
 */
fun BaseFragment<*>.showDialog(
    type: DialogType,
    message: String? = null,
    spannableMessage: SpannableString? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    onPositive: SelectionCallback? = null,
): Unit = BaseFragment.showDialog(this, type, null, message, spannableMessage, positiveText, negativeText,
    onPositive?.let { action -> SelectionCallback { if (it == Alignment.LEFT) action.onSelect(it) } })
