package app.bridge

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/*
import androidx.appcompat.app.u0_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.p_2
*/
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/*
import b0.o_2
*/

import com.callenia.run2gather.ui.dialog.ChallengeAddressDialogViewModel
import com.callenia.run2gather.ui.dialog.RankingFilterDialogViewModel
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.chart.ChartViewModel
import com.callenia.run2gather.ui.policy.PolicyDetailViewModel

import app.databinding.ChallengeAddressDialogBinding
import app.databinding.ChallengeAddressDialogBinding2 as ChallengeAddressDialogBindingImpl
import app.databinding.ChartBinding
import app.databinding.ChartBinding2 as ChartBindingImpl
import app.databinding.MainBinding
import app.databinding.MainBinding2 as MainBindingImpl
import app.databinding.PolicyDetailBinding
import app.databinding.PolicyDetailBinding2 as PolicyDetailBindingImpl
import app.databinding.RankingFilterDialogBinding
import app.databinding.RankingFilterBinding as RankingFilterDialogBindingImpl

import app.binding.BindingAdapters

import app.spinner.ListBindingAdapters

/* Imports of the merged library roles:
import i.b0_2
import i.i0_2
import i.m_2

import app.asset.d0_2
import app.asset.h0_2
import app.asset.y_2
import app.asset.z_2

import app.compat2.f2_2
import app.compat2.f_2
import app.compat2.h2_2
import app.compat2.i2_2
import app.compat2.j2_2
import app.compat2.r2_2

import j2.x_2

import k0.a0_2
*/

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/**
 * Shared callback and adapter object; [kind] selects which behaviour applies to [target].
 */
class TaggedWrapper :
    /* (merged library roles, below)
    m_2, b0_2, p_2, o_2, androidx.databinding.e_2, p1.c_2, a0_2, x_2,
    */
    androidx.databinding.InverseBindingListener /* , v6.a_2, z_2, i6.a_2, h0_2 */ {
    @JvmField
    var kind: Int

    @JvmField
    val target: Any

/* Constructors of the merged library roles (see below); nothing here calls them.
    constructor(context: Context, navigatorArg: a8.k_2) {
        kind = 7
        target = androidx.activity.result.k_2(context, navigatorArg)
    }

    constructor(context: Context, name: String) {
        kind = 21
        target = context.getSharedPreferences(name, 0)
    }

    constructor(defaultValue: Int) {
        kind = 26
        target = g6.e_2(this)
    }

    constructor(data: ByteArray, limit: Int) {
        kind = 29
        // Buffer.limit throws IllegalArgumentException when limit is negative or larger than
        // data.size. Position stays 0, so remaining() equals limit afterwards.
        target = (ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit) as ByteBuffer
    }
*/

    /**
     * The caller chooses kind, so value must match the type that the methods for that kind cast
     * target to.
     */
    constructor(value: Any, kind0: Int) {
        kind = kind0
        target = value
    }

/* Constructors of the merged library roles (see below); nothing here calls them.
    constructor(tag: androidx.databinding.ViewDataBinding, sampleRate: Int, queue: ReferenceQueue<androidx.databinding.ViewDataBinding>) {
        kind = 9
        target = androidx.databinding.j_2(tag, sampleRate, this, queue)
    }

    constructor(removedList: ClipData, canStore: Int) {
        kind = 6
        // SDK 31 and above use j0.d_2; older releases use f_2 with the same arguments.
        target = if (Build.VERSION.SDK_INT >= 31) {
            j0.d_2(removedList, canStore)
        } else {
            f_2(removedList, canStore)
        }
    }

    /**
     * The trailing Int is ignored; this builds the same kind 7 object.
     */
    constructor(context: Context, navigatorArg: a8.k_2, unused: Int) : this(context, navigatorArg)

    constructor(value: r2_2) {
        kind = 8
        val sdk = Build.VERSION.SDK_INT
        // Three tiers: 30 and above, exactly 29, and everything below.
        target = if (sdk >= 30) {
            i2_2(value)
        } else if (sdk >= 29) {
            h2_2(value)
        } else {
            f2_2(value)
        }
    }

    constructor(viewGroup: ViewGroup) {
        kind = 12
        target = viewGroup.getOverlay()
    }

    constructor() {
        kind = 8
        val sdk = Build.VERSION.SDK_INT
        target = if (sdk >= 30) {
            i2_2()
        } else if (sdk >= 29) {
            h2_2()
        } else {
            f2_2()
        }
    }
*/

    /**
     * Kinds 16 to 19 pick a specific binding. Every other kind falls to the last branch, so target
     * must then be a PolicyDetailBindingImpl. A null view model skips the write.
     */
    override fun onChange() {
        when (kind) {
            16 -> {
                val binding: MainBinding = target as MainBindingImpl
                val checkedRadioButtonId = binding.radioGroup.checkedRadioButtonId
                val model: MainViewModel? = binding.viewModel
                model?.selectedNavId?.setValue(checkedRadioButtonId)
            }
            17 -> {
                val binding: ChallengeAddressDialogBinding = target as ChallengeAddressDialogBindingImpl
                val text = BindingAdapters.textOf(binding.addressField)
                val model: ChallengeAddressDialogViewModel? = binding.viewModel
                model?.address?.setValue(text)
            }
            18 -> {
                val binding: RankingFilterDialogBinding = target as RankingFilterDialogBindingImpl
                val text = ListBindingAdapters.selectedValueOf(binding.filterField)
                val model: RankingFilterDialogViewModel? = binding.viewModel
                model?.rankingType?.setValue(text)
            }
            19 -> {
                val binding: ChartBinding = target as ChartBindingImpl
                val recyclerView: RecyclerView = binding.recyclerView
                // The chart list must use a LinearLayoutManager, or this cast throws
                // ClassCastException.
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val model: ChartViewModel? = binding.viewModel
                model?.scrollPosition?.setValue(position)
            }
            else -> {
                val binding: PolicyDetailBinding = target as PolicyDetailBindingImpl
                val text = ListBindingAdapters.selectedValueOf(binding.contentView)
                val model: PolicyDetailViewModel? = binding.viewModel
                model?.selectedAction?.setValue(text)
            }
        }
    }

/* Library roles R8 merged into this class (menu presenter callbacks, the WebView provider boundary, Glide loaders, ...): the served libraries carry their own, and no caller here constructs these kinds.
    override fun c(menu: i.o_2, menuVisible: Boolean) {
        if (menu is i0_2) {
            menu.k().c(false)
        }
        // With no callback set, nothing is forwarded after the i0_2 handling above.
        val callback: b0_2? = (target as androidx.appcompat.widget.m_2).g
        callback?.c(menu, menuVisible)
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return fm.b_2.a(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * Kind 24 expects an AssetManager target and kind 27 a Resources target. Any other kind
     * ignores target.
     */
    override fun d(factory: d0_2): y_2 {
        return when (kind) {
            24 -> i6.b_2(target as AssetManager, this)
            // The resource loader is given the factory's Uri-to-InputStream loader to delegate to.
            27 -> i6.n_2(target as Resources, factory.a(Uri::class.java, InputStream::class.java))
            else -> i6.i0_2(this)
        }
    }

    override fun f(view: View): Boolean {
        val pager = view as ViewPager2
        val accessibility = target as h2.k_2
        // On the first page this index is -1. The pager only moves when its t flag is set, yet
        // true is returned either way.
        val previousItem = pager.currentItem - 1
        val viewPager = accessibility.h
        if (viewPager.t) {
            viewPager.d(previousItem, true)
        }
        return true
    }

    override fun f0(menu: i.o_2): Boolean {
        val presenter = target as androidx.appcompat.widget.m_2
        // The presenter's own menu is never forwarded. For other menus, a missing callback yields
        // false.
        if (menu === presenter.d) {
            return false
        }
        (menu as i0_2).A
        val callback: b0_2? = presenter.g
        return callback?.f0(menu) ?: false
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return fm.b_2.a(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return fm.b_2.a(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun h(liveData: MutableLiveData<*>) {
        a3.a_2.z(liveData)
        throw NullPointerException()
    }

    override fun k(value: Any): Int {
        return (value as g0.i_2).c
    }

    override fun m(value: Any) {
        a3.a_2.B(value)
        throw NullPointerException()
    }

    override fun n(value: Any): Boolean {
        return (value as g0.i_2).d
    }

    override fun o(menu: i.o_2) {
        val owner = target as u0_2
        val menuView: ActionMenuView? = owner.a.a.b
        // A null menu view or presenter counts as not showing.
        val overflowShowing = if (menuView != null) {
            val presenter = menuView.v
            presenter != null && presenter.k()
        } else {
            false
        }
        // When showing, the panel is closed. Otherwise it opens only if onPreparePanel accepts the
        // menu.
        if (overflowShowing) {
            owner.b.onPanelClosed(108, menu)
        } else if (owner.b.onPreparePanel(0, null, menu)) {
            owner.b.onMenuOpened(108, menu)
        }
    }

    /** Reads a big-endian short at [offset], or -1 when fewer than two bytes remain there. */
    fun readShort(offset: Int): Short {
        val buffer = target as ByteBuffer
        // Absolute getShort leaves the position alone, so remaining() stays equal to the limit.
        // With limit 10, offset 8 leaves 2 bytes and reads bytes 8 and 9, while offset 9 leaves 1
        // and returns -1.
        return if (buffer.remaining() - offset >= 2) buffer.getShort(offset) else (-1).toShort()
    }

    override fun v(code: Int, data: Any?) {
        kotlin.jvm.internal.k_2.d.v(code, data)
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun a(menu: i.o_2, item: MenuItem): Boolean {
        return false
    }

    override fun e(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun g(): Any {
        val holder = target as a0.c_2
        return e6.m_2(holder.d as ca.i_2, holder.f as i0.d_2)
    }

    override fun i(lifecycleOwner: LifecycleOwner) {}

    override fun j(uri: Uri): com.bumptech.glide.load.data.DataFetcher<*> {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    override fun l(manager: AssetManager, path: String): com.bumptech.glide.load.data.k_2 {
        return com.bumptech.glide.load.data.k_2(manager, path, 1)
    }

    fun build(): r2_2 {
        return (target as j2_2).b()
    }

    override fun s() {
        kotlin.jvm.internal.k_2.d.s()
    }
*/
}

/** Decodes a base64 `data:image` URL into a stream of its bytes. */
fun ByteArrayAsInputStream(filterString: String): ByteArrayInputStream {
    // A valid input looks like "data:image/png;base64,AAAA". Anything not starting with
    // "data:image" is rejected.
    if (!filterString.startsWith("data:image")) {
        throw IllegalArgumentException("Not a valid image data URL.")
    }
    var colonIndex = filterString.indexOf(',')
    if (colonIndex == -1) {
        throw IllegalArgumentException("Missing comma in data URL.")
    }
    // Only the header before the first comma must end in ";base64". Commas after it stay part of
    // the payload.
    if (!filterString.substring(0, colonIndex).endsWith(";base64")) {
        throw IllegalArgumentException("Not a base64 image data URL.")
    }
    // This skips the comma itself, so an empty payload gives an empty stream.
    colonIndex++
    val bytes = Base64.decode(filterString.substring(colonIndex), 0)
    return ByteArrayInputStream(bytes)
}
