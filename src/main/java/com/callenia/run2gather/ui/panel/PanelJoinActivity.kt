/*
 * Runs the panel-join flow. The activity takes its panel from a JSON "panelInfo" extra, or else
 * from the repository's own panel id, and opens the intro fragment. It then follows stepStateLive:
 * INTRO reloads the intro, FINISH closes the screen, and every other step goes to
 * PointPanelClickHandler. Join answers go to PanelJoinCallback, and result pairs toggle the
 * loading view.
 */
package com.callenia.run2gather.ui.panel

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import base.replaceFragment
import app.attend.request.BaseComponentActivity
import app.api.EventObserver
import app.databinding.ActivityPanelJoinBinding
import kotlinx.serialization.json.Json
import app.data.model.Panel
import app.panel.ui.EndType
import app.panel.ui.PanelJoinCallback
import app.panel.ui.PanelJoinIntroFragment
import point.PointPanelClickHandler

class PanelJoinActivity : BaseComponentActivity(10) {

    companion object {
        val REQUEST_CODE: Int = 0
    }

    val viewModel: PanelJoinViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // This runs on every return to the foreground. If the step has already reached FINISH, it
        // returns result 112, adding guideUrl only when finishState holds one, and then closes.
        if (viewModel.stepStateLive.value?.content == EndType.FINISH) {
            viewModel.finishStateLive.value?.content?.guideUrl?.also { url ->
                setResult(112, Intent().also { intent ->
                    intent.putExtra("guideUrl", url)
                })
            }
            finish()
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityPanelJoinBinding =
        ActivityPanelJoinBinding.inflate(inflater)

    override fun initViews(viewBinding: androidx.databinding.ViewDataBinding) { val binding = viewBinding as ActivityPanelJoinBinding

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        supportActionBar?.run {
            //타이틀 지우기
            setDisplayShowTitleEnabled(false)
            //빽버튼  생성
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The fallback branch runs only when the extra is absent, because setPanelInfo returns
        // Unit. If getMyPanelId also gives null, panelInfo stays empty.
        intent.getStringExtra("panelInfo")?.run {
            viewModel.setPanelInfo(Json.decodeFromString(Panel.serializer(), this))
        } ?: run {
            viewModel.getAppContext().getMyPanelId()?.also { id ->
                viewModel.panelInfo.value = Panel(id)
            }
        }

        // The intro is placed directly, and the observer below may place it again when it receives
        // the initial INTRO step.
        replaceFragment(PanelJoinIntroFragment(), false)

        val shortAnimationDuration: Int =
            resources.getInteger(android.R.integer.config_shortAnimTime)

        // The step is read inside EventObserver, and a null step does nothing.
        viewModel.stepStateLive.observe(this, EventObserver { step ->
            step?.run {
                when (this) {
                    EndType.INTRO -> replaceFragment(PanelJoinIntroFragment(), false)
                    // Closing from here sets no result. Only onStart returns
                    // 112 with guideUrl.
                    EndType.FINISH -> finish()
                    else -> PointPanelClickHandler(this@PanelJoinActivity, REQUEST_CODE, 1)(this)
                }
            }
        })


        // The join's answer shows its reward popups over the end page, whose button closes the screen.
        viewModel.finishStateLive.observe(this, EventObserver(PanelJoinCallback(this, 0)))

        viewModel.errors.observe(this, EventObserver {
        })

        viewModel.results.observe(this, EventObserver { work ->
            onResultFromRepository(work)
        })
    }

    override fun initData() {


    }

    /** A request's result pair (loading, request name): true shows the loading, false hides it. */
    private fun onResultFromRepository(result: Pair<Boolean, String>) {
        if (result.first) showLoading(result.second) else hideLoading(result.second, false)
    }
}
