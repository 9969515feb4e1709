/*
 * Hands out a ComponentActivity's default ViewModel factory or its ViewModelStore as a no-argument
 * function, with the kind number choosing which one. Even kinds from 0 to 10 give the factory. Odd
 * kinds 1 to 9, and any kind that is negative or above 10, give the store.
 */
package point

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

    class ComponentActivityProviders(
        val activity: ComponentActivity,
        val kind: Int
    ) : Lambda<Any>(0),
        () -> Any {
        /**
         * Kind only decides between factory and store, because each helper reads the same activity
         * property whatever the kind. For example, kind 7 and kind 12 both yield
         * activity.viewModelStore.
         */
        override fun invoke(): Any {
            return when (kind) {
                0 -> provideFactory()
                1 -> provideViewModelStore()

                2 -> provideFactory()
                3 -> provideViewModelStore()

                4 -> provideFactory()
                5 -> provideViewModelStore()

                6 -> provideFactory()
                7 -> provideViewModelStore()

                8 -> provideFactory()
                9 -> provideViewModelStore()

                10 -> provideFactory()
                else -> provideViewModelStore()
            }
        }

        /**
         * Every branch returns the activity's current default factory. It is read on each call,
         * not cached.
         */
        fun provideFactory(): ViewModelProvider.Factory = when (kind) {
            0 -> activity.defaultViewModelProviderFactory

            2 -> activity.defaultViewModelProviderFactory

            4 -> activity.defaultViewModelProviderFactory

            6 -> activity.defaultViewModelProviderFactory

            8 -> activity.defaultViewModelProviderFactory

            else -> activity.defaultViewModelProviderFactory
        }

        fun provideViewModelStore(): ViewModelStore = when (kind) {
            1 -> activity.viewModelStore

            3 -> activity.viewModelStore

            5 -> activity.viewModelStore

            7 -> activity.viewModelStore

            9 -> activity.viewModelStore

            else -> activity.viewModelStore
        }
    }
