/*
 * Checks two view model rules without a real repository, using a proxy whose answer is chosen only
 * by the called method's name, with arguments ignored. The agreement screen's submit button
 * depends only on which terms are ticked, and a failed point request posts a network error and
 * leaves no state.
 */
package com.callenia.run2gather.ui

import app.api.AppSettingsApi
import app.data.model.TypeCode
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.policy.PolicyViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the join and main screens' view models. */
@RunWith(RobolectricTestRunner::class)
class ShellViewModelRulesTest {

    /** A repository whose every call goes to [answer] (by method name). */
    private fun repository(answer: (String) -> Any?): AppSettingsApi =
        Proxy.newProxyInstance(AppSettingsApi::class.java.classLoader, arrayOf(AppSettingsApi::class.java)) { _, method, _ ->
            answer(method.name)
        } as AppSettingsApi

    @Test
    fun joinNeedsTheThreeRequiredTermsAndNotTheOptionalOne() {
        // Any repository call throws, so the test also shows that toggling terms never touches the
        // repository.
        val viewModel = PolicyViewModel(repository { error("the agreement screen calls no repository: $it") })
        viewModel.toggleFilter(TypeCode.TYPE_U)
        viewModel.toggleFilter(TypeCode.TYPE_P)
        viewModel.toggleFilter(TypeCode.TYPE_I)
        assertEquals(false, viewModel.submitEnabled.value)
        viewModel.toggleFilter(TypeCode.TYPE_L)
        assertEquals(true, viewModel.submitEnabled.value)
        viewModel.toggleFilter(TypeCode.TYPE_I)
        assertEquals(true, viewModel.submitEnabled.value)
        viewModel.toggleFilter(TypeCode.TYPE_P)
        assertEquals(false, viewModel.submitEnabled.value)
    }

    @Test
    fun pointsThatFailToLoadPostTheNetworkErrorAndKeepNoPoints() {
        // requestMyPoint throws, getString supplies the error text, and every other call returns
        // null.
        val viewModel = MainViewModel(repository {
            when (it) {
                "requestMyPoint" -> throw IllegalStateException("server unreachable")
                "getString" -> "network error"
                else -> null
            }
        })
        // requestMyInfo suspends, so runBlocking waits for it to finish before the checks.
        runBlocking { viewModel.requestMyInfo() }
        assertNull(viewModel.state.value)
        val error = viewModel.errors.value!!.content
        assertEquals("network error", error.message)
        // The failure is posted with status 500, and the message comes from the repository's
        // string.
        assertEquals(500, error.status)
    }
}
