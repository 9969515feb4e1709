/*
 * A throwing fetch leaves loadingState untouched; otherwise the response decides whether
 * loadingState is replaced, cleared or left as is, and visibleCampaigns is logged after that.
 */
package app.main.tasks

import com.callenia.run2gather.ui.main.MainViewModel
import logging.LoggerFactory

/**
 * 캠페인 목록을 불러와 갱신한다.
 * 결과 코드가 "1907"이면 목록만 비운다.
 */
internal suspend fun MainViewModel.loadUserState() {
  val cached =
    try {
      settingsApi.fetchCampaigns()
    } catch (e: Exception) {
      return
    }

  try {
    LoggerFactory.tag(tag).info("loadUserState: $cached")
    if (cached.result) {
      // Writing an empty list first makes the value change twice, even when cached.items equals
      // the current list.
      loadingState.value = emptyList()
      loadingState.value = cached.items
    } else if (cached.resultCode == "1907") {
      loadingState.value = emptyList()
    }
    LoggerFactory.tag(tag).info("visibleCampaigns: ${visibleCampaigns.value}")
  } catch (e: Exception) {
    return
  }
}
