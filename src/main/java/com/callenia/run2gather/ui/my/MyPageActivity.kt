package com.callenia.run2gather.ui.my

import android.os.Build
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import app.api.EventObserver
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.dialog.DialogViewModel
import app.attend.request.BaseComponentActivity
import coroutines.CoroutineLauncher
import app.databinding.MyPageBinding3
import androidx.lifecycle.viewModelScope
import java.util.Objects
import logger.Logger2
import logging.LoggerFactory
import app.mypage.ConditionalInvokeCoroutine
import app.mypage.MyPageActionHandler as MyPageEventHandler
import app.mypage.MyPageMenu
import app.mypage.RequestMyPageInfoCoroutine
import app.di.PermissionConstants
import app.util.hasPermissions
import androidx.lifecycle.lifecycleScope

class MyPageActivity : BaseComponentActivity(6) {
    /**
     * Both view models come from this activity's ViewModelStore. They are created on first access
     * of value and outlive configuration changes.
     */
    private val viewModelDelegate =
        ViewModelLazy<MyPageViewModel>(
            MyPageViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras },
        )

    /**
     * Uses the activity store, so DialogViewModel is shared with anything else that asks this
     * activity's store for it.
     */
    private val dialogViewModelDelegate =
        ViewModelLazy<DialogViewModel>(
            DialogViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras },
        )


    override fun createBinding(inflater: LayoutInflater): ViewDataBinding {
        val binding = MyPageBinding3.inflate(inflater)
        return binding
    }

    override fun initData() {
    }

    override fun initViews(vdb: ViewDataBinding) {
        (vdb as MyPageBinding3).run {
            mViewModel = getModel()
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            setLifecycleOwner(this@MyPageActivity)
            setSupportActionBar(toolbar)
            // Toolbar back goes through onBackPressed, so the fragment-count logging there also
            // runs for it.
            toolbar.setNavigationOnClickListener { onBackPressed() }
            supportActionBar?.run {
                setDisplayShowTitleEnabled(false)
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }

            LoggerFactory.tag(tag)
            getFragmentCount()
            Logger2.info()

            // Each stream gets its own MyPageEventHandler number, 0 to 5. Keep the numbers
            // distinct when adding or moving streams.
            getModel().navigation.observe(this@MyPageActivity, EventObserver(MyPageEventHandler(this@MyPageActivity, 0)))
            getModel().errors.observe(this@MyPageActivity, EventObserver(MyPageEventHandler(this@MyPageActivity, 1)))
            getModel().results.observe(this@MyPageActivity, EventObserver(MyPageEventHandler(this@MyPageActivity, 2)))
            dialogViewModelDelegate.value.navigationEventState.observe(this@MyPageActivity, EventObserver(MyPageEventHandler(this@MyPageActivity, 3)))
            getModel().permission.observe(this@MyPageActivity, EventObserver(MyPageEventHandler(this@MyPageActivity, 4)))
            getModel().message.observe(this@MyPageActivity, EventObserver(MyPageEventHandler(this@MyPageActivity, 5)))

            // MyPageViewModel에서 유저 정보 불러오기
            val model = getModel()
            CoroutineLauncher.launch(
                model.viewModelScope,
                null,
                0,
                RequestMyPageInfoCoroutine(model, null),
                3
            )

            // On API 33 and up the extra is read through a separate path. Below that,
            // getSerializableExtra with key "navigation" is used and falls back to NONE itself.
            val data: MyPageMenu? =
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getSerializableExtra("navigation", MyPageMenu::class.java)
                } else {
                    intent?.getSerializableExtra("navigation") as MyPageMenu? ?: MyPageMenu.NONE
                }

            LoggerFactory.tag(tag)
            Objects.toString(data)
            Logger2.info()

            // Either branch may yield null, so NONE is the final fallback and navigateTo always
            // gets a menu.
            getModel().navigateTo(data ?: MyPageMenu.NONE)
        }
    }

    fun getModel(): MyPageViewModel = viewModelDelegate.value

    /**
     * The badge setting item is shown only when the current permission content is true. Because
     * permission starts as false, it is hidden until a true event is posted.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu_badge, menu)
        val value = getModel().permission.value
        if (value != null) {
            val isPgUser = value.content
            if (menu != null) {
                menu.findItem(R.id.btn_toolbar_badge_setting).isVisible = isPgUser
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        LoggerFactory.tag(tag)
        item.toString()
        Logger2.info()
        if (item.itemId == R.id.btn_toolbar_badge_setting) {
            getModel().navigateTo(MyPageMenu.BADGE_EDIT)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A custom action view does not route clicks to onOptionsItemSelected, so its click listener
     * is set here. This requires the menu to contain that item with a LinearLayout action view.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val item = menu.findItem(R.id.btn_toolbar_badge_setting)
            val menuView : LinearLayout = item.actionView as LinearLayout

            menuView.setOnClickListener {
                if(item.itemId == R.id.btn_toolbar_badge_setting) {
                    getModel().navigateTo(MyPageMenu.BADGE_EDIT)
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Logged after super, once the back press has been handled.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LoggerFactory.tag(tag)
        getFragmentCount()
        Logger2.info()
    }

    override fun onResume() {
        super.onResume()

        LoggerFactory.tag(tag)
        getFragmentCount()
        Logger2.info()
    }

    /**
     * Returns true at once when the storage permissions are held, and then neither callback runs.
     * Otherwise it hands both callbacks to ConditionalInvokeCoroutine and returns false.
     */
    fun ensurePermissions(
        onSuccess: () -> Unit,
        onFallback: () -> Unit,
    ): Boolean {
        LoggerFactory.tag(tag)
        Logger2.debug()

        if (hasPermissions(*PermissionConstants.storagePermissions)) {
            return true
        } else {
            CoroutineLauncher.launch(
                lifecycleScope,
                null,
                0,
                ConditionalInvokeCoroutine(onSuccess, onFallback, null),
                3
            )

            return false
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /** BaseActivity's fragmentCount, under the call the log lines use. */
    @JvmName("fragmentCountForLog")
    fun getFragmentCount() = fragmentCount

    /** The model under the property name MyPageActionHandler reads. */
    val model: MyPageViewModel @JvmName("model") get() = getModel()
}
