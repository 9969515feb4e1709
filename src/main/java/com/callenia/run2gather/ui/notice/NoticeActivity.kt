/*
 * Hosts the notice screen. It binds NoticeViewModel to the toolbar layout, gives the toolbar a
 * back arrow that finishes the activity, and picks the first fragment from the launching intent.
 * If the intent carries both a serializable "navigation" extra and a JSON "notice" string, the
 * decoded notice goes into detailState and the detail fragment opens. Otherwise the list fragment
 * opens. Later row taps arrive as noticeClicked events and swap in the detail fragment.
 */
package com.callenia.run2gather.ui.notice

import android.os.Build
import android.view.LayoutInflater
import androidx.activity.viewModels
import base.replaceFragment
import app.attend.request.BaseComponentActivity
import app.attend.request.ClickDispatcher
import app.api.EventObserver
import app.databinding.NoticeToolbarBinding as ActivityNoticeBinding
import kotlinx.serialization.json.Json
import app.data.model.Notice
import app.compat.NavigationType
import app.compat.NoticeDetailFragment
import app.compat.NoticeFragment

class NoticeActivity: BaseComponentActivity(8) {

    private val viewModel: NoticeViewModel by viewModels()

    companion object {
        val REQUEST_CODE: Int = 0
    }

    override fun createBinding(inflater: LayoutInflater): ActivityNoticeBinding = ActivityNoticeBinding.inflate(inflater)

    override fun initViews(viewBinding: androidx.databinding.ViewDataBinding) { val binding = viewBinding as ActivityNoticeBinding

        binding.viewModel = viewModel
        ClickDispatcher(this, 23)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // supportActionBar can be null, so the setup only runs when the bar from
        // setSupportActionBar exists.
        supportActionBar?.run {
            //타이틀 지우기
            setDisplayShowTitleEnabled(false)
            //빽버튼  생성
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val shortAnimationDuration: Int =
            resources.getInteger(android.R.integer.config_shortAnimTime)


        viewModel.noticeListLive.observe(this, EventObserver {
        })
        // A tapped row (NoticeItemBinding) has put its notice in detailState: show it.
        viewModel.noticeClicked.observe(this, EventObserver {
            replaceFragment(NoticeDetailFragment(), true)
        })

        var type: NavigationType? = null
        var notice: Notice? = null
        // API 33 added the typed getSerializableExtra overload; older releases use the untyped
        // call with a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            intent?.run {
                type = getSerializableExtra("navigation", NavigationType::class.java)
            }
        } else {
            intent?.run {
                type = getSerializableExtra("navigation") as NavigationType?
            }
        }
        // A malformed string makes decodeFromString throw, and nothing here catches it.
        intent.getStringExtra("notice")?.also { data ->
            notice = Json.decodeFromString(Notice.serializer(), data)
        }
        // Both values are required. For example, a notice sent without a "navigation" extra still
        // opens the list.
        if (type != null && notice != null) {
            // The notice is stored before the detail fragment is created.
            viewModel.detailState.value = notice
            replaceFragment(NoticeDetailFragment(), false)
        }
        else {
            replaceFragment(NoticeFragment(), false)
        }

    }

    override fun initData() {

    }
}
