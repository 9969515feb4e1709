/*
 * Opens the friend-invite flow as its own screen. It inflates a toolbar layout, gives it a back
 * arrow that finishes the activity, titles it from resources, and shows a FriendInviteFragment.
 */
package com.callenia.run2gather.ui.panel

import android.os.Bundle
import android.view.LayoutInflater
import base.replaceFragment
import com.callenia.run2gather.R
import app.attend.request.BaseComponentActivity
import app.databinding.ToolbarBaseBinding as ActivityInviteBinding
import app.friend.FriendInviteFragment

class PanelInviteActivity : BaseComponentActivity(9) {

    companion object {}

    override fun createBinding(inflater: LayoutInflater): ActivityInviteBinding = ActivityInviteBinding.inflate(inflater)

    override fun initViews(viewBinding: androidx.databinding.ViewDataBinding) { val binding = viewBinding as ActivityInviteBinding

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
        binding.toolbar.title = getString(R.string.my_panel_setting_invite)
        val fragment = FriendInviteFragment()
        // The arguments are attached before replaceFragment, so the fragment receives the "invite"
        // int of 2 when it is created.
        fragment.arguments = Bundle().also { it.putInt("invite", 2) }
        replaceFragment(fragment, false)

    }

    override fun initData() {

    }

}
