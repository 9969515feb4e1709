package app.join

import com.callenia.run2gather.ui.join.fragment.JoinSuccessionViewModel

/** A failed succession request: the default network error, under the name the request uses. */
internal fun JoinSuccessionViewModel.handleError() = postError()
