// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the answer of a service call.
package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

sealed class ResultState<out T> {
    class Success<out T>(val value: T) : ResultState<T>()

    class Error(val e: TnkError) : ResultState<Nothing>()
}
