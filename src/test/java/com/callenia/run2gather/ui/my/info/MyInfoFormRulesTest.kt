package com.callenia.run2gather.ui.my.info

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.data.model.MyInfo
import app.myinfo.tasks.ActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The member-info form's checks as the my-info screen runs them: the first missing or wrong field
 * of the base info page reports its error, the nickname check, and new info clearing the errors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyInfoFormRulesTest {
    private fun model() = MyInfoViewModel(appRepository(ApplicationProvider.getApplicationContext())).apply {
        // Every field at its default: empty texts, no panel data.
        savedInfo.value = MyInfo(0, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, 16777215)
        pageStateLive.value = ActionType.BASE_INFO
    }

    @Test
    fun theBaseInfoPageReportsTheFirstWrongField() {
        val model = model()
        model.nicknameInput.value = "walker"
        model.emailInput.value = "not-an-address"
        model.onSubmitClicked()
        assertEquals("주소를 확인해 주세요", model.errorAddressEventLive.value)

        model.heightInput.value = "서울"
        model.weightInput.value = "강남구"
        model.onSubmitClicked()
        assertEquals("이메일을 확인해 주세요", model.errorEmailEventLive.value)
        assertEquals("walker", model.mergeInput()?.nickName)
    }

    @Test
    fun anEmptyNicknameIsRefusedAndNewInfoClearsTheErrors() {
        val model = model()
        model.validateNickname()
        assertEquals("닉네임을 입력해 주세요", model.errorNicknameEventLive.value)

        model.nicknameInput.value = "walker"
        model.validateNickname()
        assertTrue(model.nicknameValidated.value!!.content)

        model.clearEvent()
        assertEquals("", model.errorNicknameEventLive.value)
    }
}
