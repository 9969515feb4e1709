/*
 * Sends the alarm screen's push settings to the repository and, when the server reports success,
 * writes the chosen values back into the view model's cached settings. postPushInfo must run in a
 * coroutine. It brackets the request with postResult calls flagged true and then false. Any
 * exception becomes an error message through the view model.
 */
package alarm

import com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel
import logging.LoggerFactory

/**
 * 푸시 설정을 전송하고, 성공하면 저장된 에티켓 시간을 갱신한다.
 */
class PostPushInfoAction(private val alarmSettingViewModel: AlarmSettingViewModel){

    suspend fun postPushInfo() {

        try {

            alarmSettingViewModel.postResult("postPushInfo()",true)
            // When repeat is off, both times are sent as 0. Otherwise the hour and minute strings
            // are parsed, so a null or non-numeric value throws and lands in the catch block. For
            // example, repeat on with "07" and "30" sends 7 and 30.
            val loginResponse = alarmSettingViewModel.repository.postPushInfo(
                alarmEnabled = alarmSettingViewModel.alarmEnabled.value!!,
                repeatEnabled = alarmSettingViewModel.repeatEnabled.value!!,
                selectedHour = if(alarmSettingViewModel.repeatEnabled.value == false) 0 else  Integer.parseInt(alarmSettingViewModel.selectedHour.value!!),
                selectedMinute = if(alarmSettingViewModel.repeatEnabled.value == false) 0 else Integer.parseInt(alarmSettingViewModel.selectedMinute.value!!)
            )
            alarmSettingViewModel.postResult("postPushInfo()",false)
            val logger = LoggerFactory.tag(alarmSettingViewModel.logTag)
            loginResponse.toString()
            logger.debug()

            // Nothing is written back when settingsData or its loginInfo is null.
            if(loginResponse.result){
                val selectedHourInt = alarmSettingViewModel.selectedHour.value
                val selectedMinuteInt = alarmSettingViewModel.selectedMinute.value
                if(selectedHourInt != null){
                    alarmSettingViewModel.settingsData.value?.loginInfo?.etiquetteStart =  Integer.parseInt(selectedHourInt)
                }
                if(selectedMinuteInt != null){
                    alarmSettingViewModel.settingsData.value?.loginInfo?.etiquetteEnd =  Integer.parseInt(selectedMinuteInt)
                }
            }


        } catch (e: Exception) {

            val logger = LoggerFactory.tag(alarmSettingViewModel.logTag)
            e.message

            logger.error()
            alarmSettingViewModel.showInvalidErrorMessage(e.message)
        }
    }
}
