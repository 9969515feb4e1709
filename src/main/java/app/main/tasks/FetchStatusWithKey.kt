package app.main.tasks

import app.data.model.Campaign
import com.callenia.run2gather.ui.main.MainViewModel
import app.api.OneShotEvent
import logging.LoggerFactory

/**
 * 캠페인 상태를 조회하고, 성공하면 목록을 비운 뒤 다시 불러오고 키 이벤트를 보낸다.
 * 실패는 무시한다.
 */
internal suspend fun MainViewModel.fetchStatusWithKey(data: Campaign, eventKey: String) {
  val response =
    try {
      settingsApi.fetchCampaignStatus(data.campaignId)
    } catch (e: Exception) {
      return
    }

  try {
    LoggerFactory.tag(tag).info("fetchStatusWithKey: $response")
    if (response.result) {
      // The list is emptied before reloadData runs, and the key event is sent only on success.
      loadingState.value = emptyList()
      reloadData()
      keyEvent.value = OneShotEvent(eventKey)
    }
  } catch (e: Exception) {
  }
}
