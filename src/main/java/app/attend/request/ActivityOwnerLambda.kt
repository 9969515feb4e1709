package app.attend.request

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies either the default factory or the store of the given activity to a view model lookup.
 */
class ActivityOwnerLambda(val activity: ComponentActivity, val _caseIndex: Int)
    : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Even indices up to 28 ask for the factory, every other index for the store.
        if (_caseIndex>=0 && _caseIndex<=28 && _caseIndex%2==0)
        {
          return factory()
        } else
        {
                return store()
           }
	}

	fun factory():ViewModelProvider.Factory {
		// Comes from the activity, so view models share its scope.
		return activity.defaultViewModelProviderFactory
	}

	fun store():ViewModelStore {
		return activity.viewModelStore
	}
}
