/*
 * Binds the farm screen's layout to a view model. The constructor pulls 81 view slots out of the
 * inflated root, and executeBindings pushes LiveData values into those views. Sixteen LiveData
 * fields each own one low bit of mDirtyFlags: onFieldChange sets that bit, invalidateAll sets
 * 0x80000 to force a full pass, and executeBindings takes and clears the whole set under the
 * object lock before touching any view. Inside a pass, extra high bits on the local copy record
 * which operand of an "or" still has to be read, so some LiveData reads happen only when the
 * earlier operand is false. Numbered ClickCallback objects reach onClick and become view model
 * navigate calls, while the outside click listener is wrapped in one ClickDelegate that is created
 * once and reused.
 */
package app.databinding

import analytics.AppUtils
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.FarmViewModel
import com.callenia.run2gather.ui.widget.FarmDigitTextView
import com.callenia.run2gather.ui.widget.TopCropImageView
import app.farm.ScreenRoute
import app.farm.model.FarmCharacter
import app.farm.model.FarmFriend
import app.farm.model.FarmStatusResponse
import callback.ClickCallback
import callback.FarmClickHandler
import com.google.android.material.appbar.MaterialToolbar
import app.binding.BindingAdapters
import pl.droidsonroids.gif.GifImageView
import graphics.DrawableUtils
import text.StringUtils

// 농장 화면 레이아웃 바인딩: 뷰모델의 LiveData 값을 화면의 뷰와 버튼에 연결한다.
class FragmentFarmBinding private constructor(
    root: View,
    os: Array<Any?>,
) : FarmLayoutBinding(
    null,
    root,
    os[78] as ConstraintLayout,
    os[29] as ConstraintLayout,
    os[19] as ConstraintLayout,
    os[38] as ConstraintLayout,
    os[59] as TopCropImageView,
    os[30] as ConstraintLayout,
    os[25] as ConstraintLayout,
    os[22] as ConstraintLayout,
    os[45] as ConstraintLayout,
    os[43] as ConstraintLayout,
    os[47] as ConstraintLayout,
    os[26] as ConstraintLayout,
    os[58] as TopCropImageView,
    os[28] as ConstraintLayout,
    os[80] as RelativeLayout,
    os[2] as ConstraintLayout,
    os[31] as ConstraintLayout,
    os[34] as ConstraintLayout,
    os[57] as ConstraintLayout,
    os[20] as AppCompatButton,
    os[1] as AppCompatButton,
    os[32] as AppCompatButton,
    os[50] as AppCompatButton,
    os[52] as AppCompatButton,
    os[49] as AppCompatButton,
    os[55] as AppCompatButton,
    os[54] as AppCompatButton,
    os[53] as AppCompatButton,
    os[51] as AppCompatButton,
    os[15] as GifImageView,
    os[16] as GifImageView,
    os[14] as GifImageView,
    os[13] as GifImageView,
    os[17] as GifImageView,
    os[12] as GifImageView,
    os[56] as AppCompatImageView,
    os[6] as AppCompatImageView,
    os[7] as AppCompatImageView,
    os[8] as AppCompatImageView,
    os[9] as AppCompatImageView,
    os[10] as AppCompatImageView,
    os[11] as AppCompatImageView,
    os[67] as GifImageView,
    os[66] as GifImageView,
    os[23] as AppCompatImageView,
    os[27] as AppCompatImageView,
    os[63] as View,
    os[4] as ProgressBar,
    os[0] as ConstraintLayout,
    os[18] as MaterialToolbar,
    os[33] as AppCompatTextView,
    os[46] as FarmDigitTextView,
    os[79] as AppCompatTextView,
    os[48] as FarmDigitTextView,
    os[3] as AppCompatTextView,
    os[44] as FarmDigitTextView,
    os.get(64) as View
), FarmClickHandler {

    // Lets mapBindings walk root and fill an 81-slot array, slots 0 to 80, which the private
    // constructor then casts. sViewsWithIds supplies the slot for each id-only view listed in the
    // companion; R.id.bg_advertise, for example, lands in slot 78, which the superclass receives
    // as a ConstraintLayout. If the inflated layout puts a different view type in a slot, the cast
    // throws ClassCastException while the binding is built.
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 81, null, sViewsWithIds))

    // Pending-change bit set, read and written only inside synchronized(this). Bits 0x1 through
    // 0x8000 stand for the sixteen LiveData fields in onFieldChange order, and 0x80000 stands for
    // a full refresh. The starting value -1L marks every bit until init calls invalidateAll, which
    // replaces it with 0x80000.
    @JvmField
    var mDirtyFlags: Long = -1L
    // Slot 21. Receives the view model's type value after safeUnbox turns a null into 0 and
    // AppUtils.formatNumber formats it.
    @JvmField
    val mTvStatus: AppCompatTextView
    // Slot 24. Shows the nickname of the FarmFriend held in resultText, or null when that value is
    // null.
    @JvmField
    val mTvTitle: AppCompatTextView
    // Slot 35. Its drawable switches between farm_icon_my_farm and farm_icon_water depending on
    // friendFarm.
    @JvmField
    val mIvWaterIcon: AppCompatImageView
    // Slot 36. Passed friendFarm as its visibility, so it shows only on a friend's farm.
    @JvmField
    val mIvFertilizerIcon: AppCompatImageView
    // Slot 37. Its text is farm_my_farm when friendFarm is true, otherwise farm_water_get.
    @JvmField
    val mBtnMyFarm: AppCompatTextView
    // Slot 39. Its drawable is farm_icon_fertilizer on the own farm. On a friend's farm it is
    // farm_icon_water or farm_icon_water_disable, chosen by the friend's enableWater value.
    @JvmField
    val mIvWater: AppCompatImageView
    // Slot 40. Switched together with mIvFertilizerIcon and mLayoutFriend, all three following
    // friendFarm.
    @JvmField
    val mIvSunshine: AppCompatImageView
    // Slot 41. Its text depends on friendFarm, and its text colour depends on friendFarm and also
    // on the friend's enableWater.
    @JvmField
    val mBtnWaterFriend: AppCompatTextView
    // Slot 42. Passed friendFarm as its visibility.
    @JvmField
    val mLayoutFriend: ConstraintLayout
    // Slot 5. Shows the experience text built from farm_exp with a percent sign appended; its
    // Resources also supply that format string.
    @JvmField
    val mTvLevel: AppCompatTextView
    // Created on the first pass that has a click listener and kept afterwards. Later passes only
    // swap the listener inside it instead of allocating a new delegate.
    @JvmField
    var mFarmClick: ClickDelegate? = null

    // Thirteen fixed click callbacks, one per navigation target. Each is built once in init and
    // attached only on a pass that carries the 0x80000 bit.
    @JvmField
    val mCallback1: ClickCallback
    @JvmField
    val mCallback2: ClickCallback
    @JvmField
    val mCallback3: ClickCallback
    @JvmField
    val mCallback4: ClickCallback
    @JvmField
    val mCallback5: ClickCallback
    @JvmField
    val mCallback6: ClickCallback
    @JvmField
    val mCallback7: ClickCallback
    @JvmField
    val mCallback8: ClickCallback
    @JvmField
    val mCallback9: ClickCallback
    @JvmField
    val mCallback10: ClickCallback
    @JvmField
    val mCallback11: ClickCallback
    @JvmField
    val mCallback12: ClickCallback
    @JvmField
    val mCallback13: ClickCallback
    // Runs after the superclass constructor has stored the cast views. It clears the tag of every
    // view that takes a binding, fills the ten extra view fields from their slots and attaches
    // this binding to root. It ends with invalidateAll, so the first executeBindings pass sets
    // every view.
    init {
        layoutHeader.tag = null
        layoutBody.tag = null
        layoutFooter.tag = null
        layoutSlot1.tag = null
        layoutSlot2.tag = null
        layoutSlot3.tag = null
        layoutSlot4.tag = null
        layoutSlot5.tag = null
        layoutSlot6.tag = null
        layoutSlot7.tag = null
        layoutSlot8.tag = null
        layoutSlot9.tag = null
        layoutSlot10.tag = null
        layoutSlot11.tag = null
        layoutSlot12.tag = null
        buttonOne.tag = null
        buttonTwo.tag = null
        buttonThree.tag = null
        buttonFour.tag = null
        buttonFive.tag = null
        buttonSix.tag = null
        buttonSeven.tag = null
        buttonEight.tag = null
        buttonNine.tag = null
        buttonTen.tag = null
        gifOne.tag = null
        gifTwo.tag = null
        gifThree.tag = null
        gifFour.tag = null
        gifFive.tag = null
        gifSix.tag = null
        iconOne.tag = null
        iconTwo.tag = null
        iconThree.tag = null
        iconFour.tag = null
        iconFive.tag = null
        iconSix.tag = null
        iconSeven.tag = null
        iconEight.tag = null
        iconNine.tag = null
        // These ten views are not passed to the superclass, so they are read from the slot array
        // here and kept in this class's own fields.
        mTvStatus = os[21] as AppCompatTextView
        mTvStatus.tag = null
        mTvTitle = os[24] as AppCompatTextView
        mTvTitle.tag = null
        mIvWaterIcon = os[35] as AppCompatImageView
        mIvWaterIcon.tag = null
        mIvFertilizerIcon = os[36] as AppCompatImageView
        mIvFertilizerIcon.tag = null
        mBtnMyFarm = os[37] as AppCompatTextView
        mBtnMyFarm.tag = null
        mIvWater = os[39] as AppCompatImageView
        mIvWater.tag = null
        mIvSunshine = os[40] as AppCompatImageView
        mIvSunshine.tag = null
        mBtnWaterFriend = os[41] as AppCompatTextView
        mBtnWaterFriend.tag = null
        mLayoutFriend = os[42] as ConstraintLayout
        mLayoutFriend.tag = null
        mTvLevel = os[5] as AppCompatTextView
        mTvLevel.tag = null
        progressBar.tag = null
        layoutProgress.tag = null
        toolbar.tag = null
        titleText.tag = null
        valueDigitsOne.tag = null
        valueDigitsTwo.tag = null
        valueDigitsThree.tag = null
        captionText.tag = null
        // Stores this binding on root under the R.id.dataBinding key. That keyed tag is separate
        // from the plain view tags cleared above.
        root.setTag(R.id.dataBinding, this)
        // The second argument is the number that onClick switches on. mCallback5, for example, is
        // attached to layoutHeader and leads to ScreenRoute.ATTEND.
        mCallback1 = ClickCallback(this, 1, 0)
        mCallback2 = ClickCallback(this, 2, 0)
        mCallback3 = ClickCallback(this, 3, 0)
        mCallback4 = ClickCallback(this, 4, 0)
        mCallback5 = ClickCallback(this, 5, 0)
        mCallback6 = ClickCallback(this, 6, 0)
        mCallback7 = ClickCallback(this, 7, 0)
        mCallback8 = ClickCallback(this, 8, 0)
        mCallback9 = ClickCallback(this, 9, 0)
        mCallback10 = ClickCallback(this, 10, 0)
        mCallback11 = ClickCallback(this, 11, 0)
        mCallback12 = ClickCallback(this, 12, 0)
        mCallback13 = ClickCallback(this, 13, 0)
        // Must come last: it overwrites the -1L starting flags with 0x80000 and asks for a rebind,
        // and every mask in executeBindings contains that bit.
        invalidateAll()
    }

    // Reports true while any dirty bit is left, meaning a change or an invalidateAll has not yet
    // been consumed by executeBindings. The read happens under the same lock that executeBindings
    // uses to clear the flags.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Replaces the flags rather than ORing into them. 0x80000 is included in every test in
    // executeBindings, so one pass with it recomputes every view and makes any pending
    // single-field bits redundant.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000L
        }
        requestRebind()
    }

    // 관찰 중인 LiveData 변경 시 해당 필드의 dirty 비트를 세운다.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Field numbers follow the registration calls in executeBindings: 0 detailText, 1
        // hasCharacter, 2 type, 3 farm, 4 levelInfoLive, 5 captionValue, 6 walkState, 7
        // farmLevelLive, 8 busyFlag, 9 digitsOneValue, 10 resultText, 11 walkingFlag, 12
        // friendFarm, 13 toolbarTitle, 14 buttonEnabledLive, 15 gifHidden. Each maps to bit 1 shl
        // n, so a change in farm (3) sets 0x8.
        var handled = true
        return when (localFieldId) {
            0 -> {
                // Only fieldId 0 is accepted. Any other fieldId leaves the flags alone and returns
                // false, and so does a localFieldId above 15.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                } else {
                    handled = false
                }
                handled
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                } else {
                    handled = false
                }
                handled
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                } else {
                    handled = false
                }
                handled
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                } else {
                    handled = false
                }
                handled
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                } else {
                    handled = false
                }
                handled
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                } else {
                    handled = false
                }
                handled
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                } else {
                    handled = false
                }
                handled
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                } else {
                    handled = false
                }
                handled
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                    }
                } else {
                    handled = false
                }
                handled
            }
            9 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200L
                    }
                } else {
                    handled = false
                }
                handled
            }
            10 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                    }
                } else {
                    handled = false
                }
                handled
            }
            11 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x800L
                    }
                } else {
                    handled = false
                }
                handled
            }
            12 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1000L
                    }
                } else {
                    handled = false
                }
                handled
            }
            13 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2000L
                    }
                } else {
                    handled = false
                }
                handled
            }
            14 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4000L
                    }
                } else {
                    handled = false
                }
                handled
            }
            15 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8000L
                    }
                } else {
                    handled = false
                }
                handled
            }
            else -> false
        }
    }

    // 변경된 dirty 비트에 해당하는 LiveData만 다시 읽어 뷰에 반영한다.
    override fun executeBindings() {
        // Copies and zeroes the flags in one locked step. A change reported while views are being
        // updated therefore sets a fresh bit and triggers another pass instead of being lost. From
        // here on only the local copy is used, and high bits added to it never reach mDirtyFlags.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Both variables are read once into locals, so the whole pass works with the same objects
        // even if they are reassigned meanwhile.
        val clickListener = this.clickListener
        val viewModel = this.viewModel
        var clickDelegate: ClickDelegate? = null
        // Mask 0xa0000 covers the 0x80000 refresh bit and the 0x20000 bit. With a null listener
        // the delegate stays null here, and the setOnClickListener calls further down then pass
        // null to nine views.
        if ((dirtyFlags and 0xa0000L) != 0L && clickListener != null) {
            clickDelegate = mFarmClick
            if (clickDelegate == null) {
                clickDelegate = ClickDelegate(0)
                mFarmClick = clickDelegate
            }
            // Points the reused delegate at the current listener.
            clickDelegate.setValue(clickListener)
        }
        // A pass that touches friendFarm (0x1000), or is a full or view model refresh, marks
        // 0x100000000. That bit makes the block further down read friendFarm and recompute its
        // follow-up bits.
        if ((dirtyFlags and 0xc1000L) != 0L) {
            dirtyFlags = dirtyFlags or 0x100000000L
        }
        // Defaults for every computed value; each stays at its default unless the mask that
        // computes it matches. levelTextVisible starts true, but every branch that does not read
        // the farm sets it false.
        var levelTextVisible = true
        var friendFarmValue: Boolean? = null
        var gifHiddenUnboxed = false
        var typeText: String? = null
        var farmLevelNot1 = false
        var farmLevelNot2 = false
        var farmLevelNot3 = false
        var farmLevelNot4 = false
        var farmLevelNot5 = false
        var farmLevelNot6 = false
        var walkStateNot = false
        var friendName: String? = null
        var walkingFlagUnboxed = false
        var farmValue: FarmStatusResponse? = null
        var enableHarvest = false
        var hasCharacterValue: Boolean? = null
        var busyFlagNot = false
        var waterIconDrawable: Drawable? = null
        var waterButtonText: String? = null
        var friendFarmNot = false
        var detailTextValue: String? = null
        var showHammerNot = false
        var enableHarvestNot = false
        var busyFlagUnboxed = false
        var busyFlagValue: Boolean? = null
        var digitsOneUnboxed = 0
        var walkingFlagNot = false
        var resultTextLive: MutableLiveData<FarmFriend>? = null
        var toolbarTitleValue: String? = null
        var hasCharacterNot = false
        var captionValueUnboxed = 0
        var busyFlagLive: MutableLiveData<Boolean>? = null
        var resultTextValue: FarmFriend? = null
        var showHammer = false
        var fertilizerButtonText: String? = null
        var levelText: String? = null
        var hasCharacterLive: MutableLiveData<Boolean>? = null
        var friendFarmLive: MutableLiveData<Boolean>? = null
        var gifHiddenValue: Boolean? = null
        var expPercent = 0
        var friendFarmUnboxed = false
        var gifHiddenLive: MutableLiveData<Boolean>? = null
        var expText: String? = null
        var hasCharacterUnboxed = false
        var gifHiddenNot = false
        var levelInfoUnboxed = 0
        var levelInfoValue: Int? = null
        var farmLevelUnboxed = 0
        var buttonEnabledUnboxed = false
        // 0xcffff means any of the sixteen field bits, the 0x40000 bit or a full refresh. Because
        // 0x40000 and 0x80000 appear in every mask below, a new view model or an invalidateAll
        // rereads every LiveData.
        if ((dirtyFlags and 0xcffffL) != 0L) {
            // Each read follows the same pattern. Its mask is the field's own bit plus 0xc0000,
            // and registration with the field number keeps the observer pointed at the current
            // LiveData. A null view model yields a null LiveData and therefore a null value.
            if ((dirtyFlags and 0xc0001L) != 0L) {
                val detailTextLive = viewModel?.detailText
                updateLiveDataRegistration(0, detailTextLive)
                detailTextValue = detailTextLive?.value
            }
            if ((dirtyFlags and 0xc0002L) != 0L) {
                hasCharacterLive = viewModel?.hasCharacter
                updateLiveDataRegistration(1, hasCharacterLive)
                hasCharacterValue = hasCharacterLive?.value
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // LiveData therefore counts as no character, and buttonThree is passed true.
                hasCharacterUnboxed = ViewDataBinding.safeUnbox(hasCharacterValue)
                hasCharacterNot = !hasCharacterUnboxed
            }
            if ((dirtyFlags and 0xc0004L) != 0L) {
                val typeLive = viewModel?.type
                updateLiveDataRegistration(2, typeLive)
                // A null type value becomes 0 through safeUnbox before AppUtils.formatNumber
                // formats it.
                typeText = AppUtils.formatNumber(ViewDataBinding.safeUnbox(typeLive?.value))
            }
            // Mask 0xc900a also includes the hasCharacter (0x2), friendFarm (0x1000) and gifHidden
            // (0x8000) bits. Slot visibilities computed later combine those values with fields of
            // the farm, so a change in any of them rereads the farm.
            if ((dirtyFlags and 0xc900aL) != 0L) {
                val farmLive = viewModel?.farm
                updateLiveDataRegistration(3, farmLive)
                farmValue = farmLive?.value
                if ((dirtyFlags and 0xc0008L) != 0L) {
                    var character: FarmCharacter? = null
                    var currentExpProgress = 0.0
                    var cropLevel = 0
                    // With no farm value every farm-derived number stays 0 and character stays
                    // null. The level text is then hidden, the progress bar gets 0 and the level
                    // string is formatted with 0.
                    if (farmValue != null) {
                        expPercent = farmValue.currentExpPercent
                        character = farmValue.character
                        currentExpProgress = farmValue.currentExpProgress
                        cropLevel = farmValue.cropLevel
                    }
                    val characterMissing = character == null
                    levelTextVisible = !characterMissing
                    // Format strings come from the resources of the views that show them. For
                    // currentExpProgress 42.5, farm_exp is formatted with 42.5 and
                    // StringUtils.concat then appends %.
                    val expString = mTvLevel.resources.getString(R.string.farm_exp, currentExpProgress)
                    levelText = valueDigitsThree.resources.getString(R.string.farm_level, cropLevel)
                    dirtyFlags = if (characterMissing) {
                        dirtyFlags or 36028797018963968L
                    } else {
                        dirtyFlags or 18014398509481984L
                    }
                    expText = StringUtils.concat(expString, "%")
                } else {
                    levelTextVisible = false
                }
                // enableHarvest is the first operand of harvestOrCharacter below. When it is
                // false, the 67108864 bit (0x4000000) is set and the block testing that bit reads
                // hasCharacter. When it is true, hasCharacter is not read for this purpose.
                if ((dirtyFlags and 0xc100aL) != 0L) {
                    enableHarvest = if (farmValue != null) farmValue.isEnableHarvest else false
                    dirtyFlags = if (enableHarvest) {
                        dirtyFlags or 134217728L
                    } else {
                        dirtyFlags or 67108864L
                    }
                    if ((dirtyFlags and 0xc0008L) != 0L) {
                        enableHarvestNot = !enableHarvest
                    }
                }
                // showHammerNot decides whether gifOne's visibility needs gifHidden. When
                // showHammerNot is false, the 17592186044416 bit (0x100000000000) is set and the
                // gifHidden read further down runs.
                if ((dirtyFlags and 0xc8008L) != 0L) {
                    showHammer = if (farmValue != null) farmValue.showHammer else false
                    showHammerNot = !showHammer
                    dirtyFlags = if (showHammerNot) {
                        dirtyFlags or 35184372088832L
                    } else {
                        dirtyFlags or 17592186044416L
                    }
                }
            } else {
                levelTextVisible = false
            }
            // levelInfoLive, farmLevelLive and buttonEnabledLive are read together because
            // setLevelIcon at the end takes all three. A change in any one of them (bits 0x10,
            // 0x80, 0x4000) rereads all three.
            if ((dirtyFlags and 0xc4090L) != 0L) {
                val levelInfoLive = viewModel?.levelInfoLive
                val farmLevelLive = viewModel?.farmLevelLive
                val buttonEnabledLive = viewModel?.buttonEnabledLive
                updateLiveDataRegistration(4, levelInfoLive)
                updateLiveDataRegistration(7, farmLevelLive)
                updateLiveDataRegistration(14, buttonEnabledLive)
                levelInfoValue = levelInfoLive?.value
                val farmLevelValue = farmLevelLive?.value
                val buttonEnabledValue = buttonEnabledLive?.value
                levelInfoUnboxed = ViewDataBinding.safeUnbox(levelInfoValue)
                farmLevelUnboxed = ViewDataBinding.safeUnbox(farmLevelValue)
                buttonEnabledUnboxed = ViewDataBinding.safeUnbox(buttonEnabledValue)
                // Each flag is false for exactly one level. For farmLevel 3 only farmLevelNot3 is
                // false, so iconFour is passed false and the other five icons true. A level
                // outside 1 to 6, including a null unboxed to 0, passes true to all six.
                if ((dirtyFlags and 0xc0080L) != 0L) {
                    farmLevelNot2 = farmLevelUnboxed != 2
                    farmLevelNot4 = farmLevelUnboxed != 4
                    farmLevelNot3 = farmLevelUnboxed != 3
                    farmLevelNot5 = farmLevelUnboxed != 5
                    farmLevelNot6 = farmLevelUnboxed != 6
                    farmLevelNot1 = farmLevelUnboxed != 1
                }
            }
            if ((dirtyFlags and 0xc0020L) != 0L) {
                val captionValueLive = viewModel?.captionValue
                updateLiveDataRegistration(5, captionValueLive)
                captionValueUnboxed = ViewDataBinding.safeUnbox(captionValueLive?.value)
            }
            if ((dirtyFlags and 0xc0040L) != 0L) {
                val walkStateLive = viewModel?.walkState
                updateLiveDataRegistration(6, walkStateLive)
                // iconOne is passed true while walkState is false or null.
                walkStateNot = !ViewDataBinding.safeUnbox(walkStateLive?.value)
            }
            if ((dirtyFlags and 0xc0100L) != 0L) {
                busyFlagLive = viewModel?.busyFlag
                updateLiveDataRegistration(8, busyFlagLive)
                busyFlagValue = busyFlagLive?.value
                busyFlagUnboxed = ViewDataBinding.safeUnbox(busyFlagValue)
                busyFlagNot = !busyFlagUnboxed
            }
            if ((dirtyFlags and 0xc0200L) != 0L) {
                val digitsOneLive = viewModel?.digitsOneValue
                updateLiveDataRegistration(9, digitsOneLive)
                digitsOneUnboxed = ViewDataBinding.safeUnbox(digitsOneLive?.value)
            }
            if ((dirtyFlags and 0xc0400L) != 0L) {
                resultTextLive = viewModel?.resultText
                updateLiveDataRegistration(10, resultTextLive)
                resultTextValue = resultTextLive?.value
                // A null FarmFriend leaves friendName null, and that null is what mTvTitle
                // receives.
                friendName = resultTextValue?.nickname
            }
            // walkingFlag is the first operand of the chain "walking or busy or gifHidden or
            // hasCharacter" that decides gifSix; mask 0xc8902 is the four bits of that chain. When
            // walkingFlag is false, the 281474976710656 bit (0x1000000000000) asks for busyFlag to
            // be read next.
            if ((dirtyFlags and 0xc8902L) != 0L) {
                val walkingFlagLive = viewModel?.walkingFlag
                updateLiveDataRegistration(11, walkingFlagLive)
                walkingFlagUnboxed = ViewDataBinding.safeUnbox(walkingFlagLive?.value)
                dirtyFlags = if (walkingFlagUnboxed) {
                    dirtyFlags or 562949953421312L
                } else {
                    dirtyFlags or 281474976710656L
                }
                if ((dirtyFlags and 0xc0800L) != 0L) {
                    walkingFlagNot = !walkingFlagUnboxed
                }
            }
            // Mask 0xc1408 covers friendFarm and the two fields combined with it, resultText
            // (0x400) and farm (0x8). In the nested blocks, the false branch at the attend step
            // (0x1000000000) later lets isAttendHidden be read. The true branch at the water step
            // (0x80000000 and 0x20000000000) lets resultText be read for the water button.
            if ((dirtyFlags and 0xc1408L) != 0L) {
                friendFarmLive = viewModel?.friendFarm
                updateLiveDataRegistration(12, friendFarmLive)
                friendFarmValue = friendFarmLive?.value
                friendFarmUnboxed = ViewDataBinding.safeUnbox(friendFarmValue)
                if ((dirtyFlags and 0xc1000L) != 0L) {
                    dirtyFlags = if (friendFarmUnboxed) {
                        dirtyFlags or 0x800000L or 0x800000000000L or 0x20000000000000L
                    } else {
                        dirtyFlags or 0x400000L or 0x400000000000L or 0x10000000000000L
                    }
                }
                if ((dirtyFlags and 0xc1400L) != 0L) {
                    dirtyFlags = if (friendFarmUnboxed) {
                        dirtyFlags or 0x80000000L or 0x20000000000L
                    } else {
                        dirtyFlags or 0x40000000L or 0x10000000000L
                    }
                }
                if ((dirtyFlags and 0xc1008L) != 0L) {
                    dirtyFlags = if (friendFarmUnboxed) {
                        dirtyFlags or 0x2000000000L
                    } else {
                        dirtyFlags or 0x1000000000L
                    }
                }
                // Own farm: water icon, farm_water_get and farm_fertilizer_get. Friend's farm:
                // my-farm icon, farm_my_farm and farm_water_friend_get.
                if ((dirtyFlags and 0xc1000L) != 0L) {
                    waterIconDrawable = DrawableUtils.getDrawable(
                        mIvWaterIcon.context,
                        if (friendFarmUnboxed) R.drawable.farm_icon_my_farm else R.drawable.farm_icon_water
                    )
                    friendFarmNot = !friendFarmUnboxed
                    waterButtonText = mBtnMyFarm.resources.getString(
                        if (friendFarmUnboxed) R.string.farm_my_farm else R.string.farm_water_get
                    )
                    fertilizerButtonText = if (friendFarmUnboxed) {
                        mBtnWaterFriend.resources.getString(R.string.farm_water_friend_get)
                    } else {
                        mBtnWaterFriend.resources.getString(R.string.farm_fertilizer_get)
                    }
                }
            }
            if ((dirtyFlags and 0xc2000L) != 0L) {
                val toolbarTitleLive = viewModel?.toolbarTitle
                updateLiveDataRegistration(13, toolbarTitleLive)
                toolbarTitleValue = toolbarTitleLive?.value
            }
            if ((dirtyFlags and 0xc8000L) != 0L) {
                gifHiddenLive = viewModel?.gifHidden
                updateLiveDataRegistration(15, gifHiddenLive)
                gifHiddenValue = gifHiddenLive?.value
                gifHiddenUnboxed = ViewDataBinding.safeUnbox(gifHiddenValue)
                gifHiddenNot = !gifHiddenUnboxed
            }
        } else {
            levelTextVisible = false
        }
        // Whenever farm or friendFarm is dirty, 0x40000000000 is set so that isFriendHidden is
        // read below; friendSlotVisible needs it as its first operand.
        if ((dirtyFlags and 0xc1008L) != 0L) {
            dirtyFlags = dirtyFlags or 0x40000000000L
        }
        // Second operand of harvestOrCharacter, reached only when enableHarvest was false. A null
        // view model leaves hasCharacterLive as it was earlier in this pass. A null LiveData keeps
        // the earlier value, which safeUnbox turns into false if it is null.
        if ((dirtyFlags and 0x4000000L) != 0L) {
            if (viewModel != null) {
                hasCharacterLive = viewModel.hasCharacter
            }
            updateLiveDataRegistration(1, hasCharacterLive)
            if (hasCharacterLive != null) {
                hasCharacterValue = hasCharacterLive.value
            }
            hasCharacterUnboxed = ViewDataBinding.safeUnbox(hasCharacterValue)
        }
        // Reached when walkingFlag was false; busyFlag then decides the next link of the gifSix
        // chain. Without a view model, the LiveData and value read earlier in this pass are
        // reused.
        if ((dirtyFlags and 0x1000000000000L) != 0L) {
            val busyLive = if (viewModel != null) viewModel.busyFlag else busyFlagLive
            updateLiveDataRegistration(8, busyLive)
            busyFlagUnboxed = ViewDataBinding.safeUnbox(if (busyLive != null) busyLive.value else busyFlagValue)
        }
        var friendHiddenNot = false
        // A null farm counts as not hidden, so friendHiddenNot becomes true and layoutSlot1 is
        // passed true.
        if ((dirtyFlags and 0x40000000000L) != 0L) {
            friendHiddenNot = !(if (farmValue != null) farmValue.isFriendHidden else false)
        }
        // Rereads friendFarm for the pass flagged near the top and repeats the three follow-up
        // decisions, so those bits reflect the value just read.
        if ((dirtyFlags and 0x100000000L) != 0L) {
            if (viewModel != null) {
                friendFarmLive = viewModel.friendFarm
            }
            updateLiveDataRegistration(12, friendFarmLive)
            if (friendFarmLive != null) {
                friendFarmValue = friendFarmLive.value
            }
            friendFarmUnboxed = ViewDataBinding.safeUnbox(friendFarmValue)
            if ((dirtyFlags and 0xc1000L) != 0L) {
                dirtyFlags = if (friendFarmUnboxed) {
                    dirtyFlags or 0x800000L or 0x800000000000L or 0x20000000000000L
                } else {
                    dirtyFlags or 0x400000L or 0x400000000000L or 0x10000000000000L
                }
            }
            if ((dirtyFlags and 0xc1400L) != 0L) {
                dirtyFlags = if (friendFarmUnboxed) {
                    dirtyFlags or 0x80000000L or 0x20000000000L
                } else {
                    dirtyFlags or 0x40000000L or 0x10000000000L
                }
            }
            if ((dirtyFlags and 0xc1008L) != 0L) {
                dirtyFlags = if (friendFarmUnboxed) {
                    dirtyFlags or 0x2000000000L
                } else {
                    dirtyFlags or 0x1000000000L
                }
            }
        }
        // Reached when showHammerNot was false; gifHidden is then the deciding operand of gifOne's
        // visibility.
        if ((dirtyFlags and 0x100000000000L) != 0L) {
            if (viewModel != null) {
                gifHiddenLive = viewModel.gifHidden
            }
            updateLiveDataRegistration(15, gifHiddenLive)
            if (gifHiddenLive != null) {
                gifHiddenValue = gifHiddenLive.value
            }
            gifHiddenUnboxed = ViewDataBinding.safeUnbox(gifHiddenValue)
        }
        // Example: enableHarvest false and hasCharacter true gives true. Both false sets the
        // 1125899906842624 bit (0x4000000000000), which makes friendFarm be read for
        // harvestSlotVisible.
        var harvestOrCharacter = false
        if ((dirtyFlags and 0xc100aL) != 0L) {
            harvestOrCharacter = if (enableHarvest) true else hasCharacterUnboxed
            dirtyFlags = if (harvestOrCharacter) {
                dirtyFlags or 2251799813685248L
            } else {
                dirtyFlags or 1125899906842624L
            }
        }
        // layoutSlot10 follows friendFarm. Outside its mask the value is false and the slot is not
        // touched.
        val friendFarmVisible = if ((dirtyFlags and 0xc1000L) != 0L) friendFarmUnboxed else false
        // friendHiddenNot false sets the 274877906944 bit (0x4000000000), the second trigger of
        // the friendFarm read below. Outside the mask the value is reset to false.
        if ((dirtyFlags and 0xc1008L) != 0L) {
            dirtyFlags = if (friendHiddenNot) {
                dirtyFlags or 549755813888L
            } else {
                dirtyFlags or 274877906944L
            }
        } else {
            friendHiddenNot = false
        }
        // gifOne is passed true when the hammer is not shown or when gifHidden is true. Example:
        // showHammer true and gifHidden false gives false.
        val showHammerNotOrGifHidden = if ((dirtyFlags and 0xc8008L) != 0L) {
            if (showHammerNot) true else gifHiddenUnboxed
        } else {
            false
        }
        // busyFlagUnboxed now holds "walking or busy". Its false case sets 16777216 (0x1000000) so
        // gifHidden is read for the next link; the true case skips that read.
        if ((dirtyFlags and 0xc8902L) != 0L) {
            if (walkingFlagUnboxed) {
                busyFlagUnboxed = true
            }
            dirtyFlags = if (busyFlagUnboxed) {
                dirtyFlags or 33554432L
            } else {
                dirtyFlags or 16777216L
            }
        } else {
            busyFlagUnboxed = false
        }
        // Mask 0x4004000000000 joins the two cases that still need friendFarm: harvestOrCharacter
        // false and friendHiddenNot false. The follow-up bits are set again from the value read
        // here.
        if ((dirtyFlags and 0x4004000000000L) != 0L) {
            val friendLive = if (viewModel != null) viewModel.friendFarm else friendFarmLive
            updateLiveDataRegistration(12, friendLive)
            friendFarmUnboxed = ViewDataBinding.safeUnbox(if (friendLive != null) friendLive.value else friendFarmValue)
            if ((dirtyFlags and 0xc1000L) != 0L) {
                dirtyFlags = if (friendFarmUnboxed) {
                    dirtyFlags or 0x800000L or 0x800000000000L or 0x20000000000000L
                } else {
                    dirtyFlags or 0x400000L or 0x400000000000L or 0x10000000000000L
                }
            }
            if ((dirtyFlags and 0xc1400L) != 0L) {
                dirtyFlags = if (friendFarmUnboxed) {
                    dirtyFlags or 0x80000000L or 0x20000000000L
                } else {
                    dirtyFlags or 0x40000000L or 0x10000000000L
                }
            }
            if ((dirtyFlags and 0xc1008L) != 0L) {
                dirtyFlags = if (friendFarmUnboxed) {
                    dirtyFlags or 0x2000000000L
                } else {
                    dirtyFlags or 0x1000000000L
                }
            }
        }
        // Third link of the gifSix chain, reached when walking and busy were both false.
        if ((dirtyFlags and 0x1000000L) != 0L) {
            if (viewModel != null) {
                gifHiddenLive = viewModel.gifHidden
            }
            updateLiveDataRegistration(15, gifHiddenLive)
            gifHiddenUnboxed = ViewDataBinding.safeUnbox(if (gifHiddenLive != null) gifHiddenLive.value else gifHiddenValue)
        }
        // gifHiddenUnboxed now holds "walking or busy or gifHidden". Its false case sets
        // 17179869184 (0x400000000) so hasCharacter is read as the last link.
        if ((dirtyFlags and 0xc8902L) != 0L) {
            if (busyFlagUnboxed) {
                gifHiddenUnboxed = true
            }
            dirtyFlags = if (gifHiddenUnboxed) {
                dirtyFlags or 34359738368L
            } else {
                dirtyFlags or 17179869184L
            }
        } else {
            gifHiddenUnboxed = false
        }
        // Example: isFriendHidden true on the own farm gives false, so layoutSlot1 is passed
        // false. On a friend's farm the result is true regardless.
        val friendSlotVisible = if ((dirtyFlags and 0xc1008L) != 0L) {
            if (friendHiddenNot) true else friendFarmUnboxed
        } else {
            false
        }
        // layoutSlot9 is passed true when harvest is enabled, a character exists or the farm is a
        // friend's. Example: all three false gives false.
        val harvestSlotVisible = if ((dirtyFlags and 0xc100aL) != 0L) {
            if (harvestOrCharacter) true else friendFarmUnboxed
        } else {
            false
        }
        // Last link of the gifSix chain, read only when walking, busy and gifHidden were all
        // false.
        if ((dirtyFlags and 0x400000000L) != 0L) {
            val characterLive = if (viewModel != null) viewModel.hasCharacter else hasCharacterLive
            updateLiveDataRegistration(1, characterLive)
            hasCharacterUnboxed = ViewDataBinding.safeUnbox(if (characterLive != null) characterLive.value else hasCharacterValue)
        }
        // Reached only on the own farm, the false branch of friendFarm. attendSlotVisible is true
        // unless the farm reports isAttendHidden, and a null farm counts as not hidden.
        var attendSlotVisible = if ((dirtyFlags and 0x1000000000L) != 0L) {
            !(if (farmValue != null) farmValue.isAttendHidden else false)
        } else {
            false
        }
        var fertilizerTextColor: Int
        var fertilizerIconDrawable: Drawable?
        if ((dirtyFlags and 0x20080000000L) != 0L) {
            val friendResultLive = if (viewModel != null) viewModel.resultText else resultTextLive
            updateLiveDataRegistration(10, friendResultLive)
            if (friendResultLive != null) {
                resultTextValue = friendResultLive.value
            }
            val waterAvailable = if (resultTextValue != null) resultTextValue.enableWater else false
            if ((dirtyFlags and 0x20000000000L) != 0L) {
                dirtyFlags = if (waterAvailable) dirtyFlags or 2097152L else dirtyFlags or 1048576L
            }
            if ((dirtyFlags and 0x80000000L) != 0L) {
                dirtyFlags = if (waterAvailable) dirtyFlags or 536870912L else dirtyFlags or 268435456L
            }
            // Example: enableWater true gives color_farm_brown and farm_icon_water; false gives
            // color_farm_gray and farm_icon_water_disable.
            fertilizerTextColor = if ((dirtyFlags and 0x20000000000L) != 0L) {
                if (waterAvailable) {
                    ViewDataBinding.getColorFromResource(mBtnWaterFriend, R.color.color_farm_brown)
                } else {
                    ViewDataBinding.getColorFromResource(mBtnWaterFriend, R.color.color_farm_gray)
                }
            } else {
                0
            }
            fertilizerIconDrawable = if ((dirtyFlags and 0x80000000L) != 0L) {
                DrawableUtils.getDrawable(
                    mIvWater.context,
                    if (waterAvailable) R.drawable.farm_icon_water else R.drawable.farm_icon_water_disable
                )
            } else {
                null
            }
        } else {
            fertilizerIconDrawable = null
            fertilizerTextColor = 0
        }
        // This mask covers friendFarm and resultText. On the own farm, the fertilizer icon and
        // brown text replace whatever was set above; on a friend's farm, the values from the block
        // above are kept. With the mask clear, both values are reset and later not applied.
        val fertilizerDirty = dirtyFlags and 0xc1400L
        if (fertilizerDirty != 0L) {
            if (!friendFarmUnboxed) {
                fertilizerIconDrawable = DrawableUtils.getDrawable(mIvWater.context, R.drawable.farm_icon_fertilizer)
            }
            if (!friendFarmUnboxed) {
                fertilizerTextColor = ViewDataBinding.getColorFromResource(mBtnWaterFriend, R.color.color_farm_brown)
            }
        } else {
            fertilizerIconDrawable = null
            fertilizerTextColor = 0
        }
        // hasCharacterUnboxed becomes the full chain "walking or busy or gifHidden or
        // hasCharacter", the value passed to gifSix's visibility. Example: walking false, busy
        // false and gifHidden true gives true without hasCharacter being read.
        val characterDirty = dirtyFlags and 0xc8902L
        if (characterDirty != 0L) {
            if (gifHiddenUnboxed) {
                hasCharacterUnboxed = true
            }
        } else {
            hasCharacterUnboxed = false
        }
        // attendSlotVisible becomes "friendFarm or not isAttendHidden", the value used for
        // layoutHeader.
        val slotDirty = dirtyFlags and 0xc1008L
        if (slotDirty != 0L) {
            if (friendFarmUnboxed) {
                attendSlotVisible = true
            }
        } else {
            attendSlotVisible = false
        }
        // Only a full refresh runs this block. The fixed click callbacks, true for buttonFour to
        // buttonTen and the value 1 on valueDigitsTwo are therefore set once per invalidateAll,
        // not on field changes.
        if ((dirtyFlags and 0x80000L) != 0L) {
            layoutHeader.setOnClickListener(mCallback5)
            layoutFooter.setOnClickListener(mCallback10)
            layoutSlot1.setOnClickListener(mCallback6)
            layoutSlot2.setOnClickListener(mCallback2)
            layoutSlot4.setOnClickListener(mCallback12)
            layoutSlot5.setOnClickListener(mCallback11)
            layoutSlot6.setOnClickListener(mCallback13)
            layoutSlot7.setOnClickListener(mCallback3)
            layoutSlot8.setOnClickListener(mCallback4)
            layoutSlot10.setOnClickListener(mCallback7)
            layoutSlot11.setOnClickListener(mCallback9)
            buttonTwo.setOnClickListener(mCallback1)
            buttonThree.setOnClickListener(mCallback8)
            BindingAdapters.setVisible(buttonFour, true)
            BindingAdapters.setVisible(buttonFive, true)
            BindingAdapters.setVisible(buttonSix, true)
            BindingAdapters.setVisible(buttonSeven, true)
            BindingAdapters.setVisible(buttonEight, true)
            BindingAdapters.setVisible(buttonNine, true)
            BindingAdapters.setVisible(buttonTen, true)
            app.binding.FarmBindingAdapters.setDigits(valueDigitsTwo, 1)
        }
        // layoutHeader follows attendSlotVisible and layoutSlot1 follows friendSlotVisible. Both
        // combine friendFarm with a farm field, so a change in either reapplies them.
        if (slotDirty != 0L) {
            BindingAdapters.setVisible(layoutHeader, attendSlotVisible)
            BindingAdapters.setVisible(layoutSlot1, friendSlotVisible)
        }
        // Every friend-dependent view is refreshed together. The body, slots 7 and 8, and the
        // friend icons and layout follow friendFarm, while slots 2 and 3 follow its negation, so
        // switching farms swaps these two groups.
        if ((dirtyFlags and 0xc1000L) != 0L) {
            BindingAdapters.setVisible(layoutBody, friendFarmUnboxed)
            BindingAdapters.setVisible(layoutSlot2, friendFarmNot)
            BindingAdapters.setVisible(layoutSlot3, friendFarmNot)
            BindingAdapters.setVisible(layoutSlot7, friendFarmUnboxed)
            BindingAdapters.setVisible(layoutSlot8, friendFarmUnboxed)
            BindingAdapters.setVisible(layoutSlot10, friendFarmVisible)
            DrawableUtils.setImageDrawable(mIvWaterIcon, waterIconDrawable)
            BindingAdapters.setVisible(mIvFertilizerIcon, friendFarmUnboxed)
            BindingAdapters.setText(mBtnMyFarm, waterButtonText)
            BindingAdapters.setVisible(mIvSunshine, friendFarmUnboxed)
            BindingAdapters.setText(mBtnWaterFriend, fertilizerButtonText)
            BindingAdapters.setVisible(mLayoutFriend, friendFarmUnboxed)
        }
        // Farm-derived values. showHammer goes to setDimmed for slots 4 and 5, valueDigitsOne and
        // captionText, and its negation goes to setVisible for slot 6 and valueDigitsTwo.
        // buttonTwo, which navigates to HARVEST, is passed the negation of enableHarvest.
        if ((dirtyFlags and 0xc0008L) != 0L) {
            BindingAdapters.setDimmed(layoutSlot4, showHammer)
            BindingAdapters.setDimmed(layoutSlot5, showHammer)
            BindingAdapters.setVisible(layoutSlot6, showHammerNot)
            BindingAdapters.setVisible(buttonTwo, enableHarvestNot)
            BindingAdapters.setText(mTvLevel, expText)
            // expPercent is the farm's currentExpPercent, or 0 without a farm.
            progressBar.setProgress(expPercent)
            BindingAdapters.setVisible(titleText, levelTextVisible)
            BindingAdapters.setDimmed(valueDigitsOne, showHammer)
            BindingAdapters.setVisible(valueDigitsTwo, showHammerNot)
            BindingAdapters.setText(valueDigitsThree, levelText)
            BindingAdapters.setDimmed(captionText, showHammer)
        }
        if ((dirtyFlags and 0xc100aL) != 0L) {
            BindingAdapters.setVisible(layoutSlot9, harvestSlotVisible)
        }
        // Nine views share the one delegate; with a null listener they all receive null.
        if ((dirtyFlags and 0xa0000L) != 0L) {
            layoutSlot12.setOnClickListener(clickDelegate)
            buttonOne.setOnClickListener(clickDelegate)
            buttonFour.setOnClickListener(clickDelegate)
            buttonFive.setOnClickListener(clickDelegate)
            buttonSix.setOnClickListener(clickDelegate)
            buttonSeven.setOnClickListener(clickDelegate)
            buttonEight.setOnClickListener(clickDelegate)
            buttonNine.setOnClickListener(clickDelegate)
            buttonTen.setOnClickListener(clickDelegate)
        }
        // buttonThree, which leads to SELECT_CHARACTER, is passed true while there is no
        // character.
        if ((dirtyFlags and 0xc0002L) != 0L) {
            BindingAdapters.setVisible(buttonThree, hasCharacterNot)
        }
        if ((dirtyFlags and 0xc8008L) != 0L) {
            BindingAdapters.setVisible(gifOne, showHammerNotOrGifHidden)
        }
        if ((dirtyFlags and 0xc8000L) != 0L) {
            BindingAdapters.setVisible(gifTwo, gifHiddenNot)
            BindingAdapters.setVisible(gifFive, gifHiddenNot)
        }
        // gifThree follows busyFlag alone and gifFour follows walkingFlag alone, unlike gifSix,
        // which combines both with two more fields.
        if ((dirtyFlags and 0xc0100L) != 0L) {
            BindingAdapters.setVisible(gifThree, busyFlagNot)
        }
        if ((dirtyFlags and 0xc0800L) != 0L) {
            BindingAdapters.setVisible(gifFour, walkingFlagNot)
        }
        // gifSix receives the unboxed level, while iconEight and iconNine receive the nullable
        // Integer as read.
        if ((dirtyFlags and 0xc0010L) != 0L) {
            app.binding.FarmBindingAdapters.setLevelImage(gifSix, levelInfoUnboxed)
            app.binding.FarmBindingAdapters.setLevelImage(iconEight, levelInfoValue)
            app.binding.FarmBindingAdapters.setLevelImage(iconNine, levelInfoValue)
        }
        // Applies the gifSix chain. This visibility and the level image above are set
        // independently of each other.
        if (characterDirty != 0L) {
            BindingAdapters.setVisible(gifSix, hasCharacterUnboxed)
        }
        if ((dirtyFlags and 0xc0040L) != 0L) {
            BindingAdapters.setVisible(iconOne, walkStateNot)
        }
        if ((dirtyFlags and 0xc0080L) != 0L) {
            BindingAdapters.setVisible(iconTwo, farmLevelNot1)
            BindingAdapters.setVisible(iconThree, farmLevelNot2)
            BindingAdapters.setVisible(iconFour, farmLevelNot3)
            BindingAdapters.setVisible(iconFive, farmLevelNot4)
            BindingAdapters.setVisible(iconSix, farmLevelNot5)
            BindingAdapters.setVisible(iconSeven, farmLevelNot6)
        }
        // Every level icon gets the same three values; which appearance each one takes is left to
        // setLevelIcon.
        if ((dirtyFlags and 0xc4090L) != 0L) {
            app.binding.FarmBindingAdapters.setLevelIcon(iconTwo, levelInfoUnboxed, farmLevelUnboxed, buttonEnabledUnboxed)
            app.binding.FarmBindingAdapters.setLevelIcon(iconThree, levelInfoUnboxed, farmLevelUnboxed, buttonEnabledUnboxed)
            app.binding.FarmBindingAdapters.setLevelIcon(iconFour, levelInfoUnboxed, farmLevelUnboxed, buttonEnabledUnboxed)
            app.binding.FarmBindingAdapters.setLevelIcon(iconFive, levelInfoUnboxed, farmLevelUnboxed, buttonEnabledUnboxed)
            app.binding.FarmBindingAdapters.setLevelIcon(iconSix, levelInfoUnboxed, farmLevelUnboxed, buttonEnabledUnboxed)
            app.binding.FarmBindingAdapters.setLevelIcon(iconSeven, levelInfoUnboxed, farmLevelUnboxed, buttonEnabledUnboxed)
        }
        if ((dirtyFlags and 0xc0004L) != 0L) {
            BindingAdapters.setText(mTvStatus, typeText)
        }
        if ((dirtyFlags and 0xc0400L) != 0L) {
            BindingAdapters.setText(mTvTitle, friendName)
        }
        // Applies the icon and colour from the fertilizer step. With the mask clear nothing is
        // written, so the reset values there never reach the views.
        if (fertilizerDirty != 0L) {
            DrawableUtils.setImageDrawable(mIvWater, fertilizerIconDrawable)
            mBtnWaterFriend.setTextColor(fertilizerTextColor)
        }
        if ((dirtyFlags and 0xc2000L) != 0L) {
            toolbar.setTitle(toolbarTitleValue)
        }
        // titleText gets detailText here and its visibility from levelTextVisible, so it is shown
        // only while the farm has a character.
        if ((dirtyFlags and 0xc0001L) != 0L) {
            BindingAdapters.setText(titleText, detailTextValue)
        }
        // valueDigitsOne and captionText take view model numbers, with null unboxed to 0.
        // valueDigitsTwo keeps the fixed 1 set on a full refresh.
        if ((dirtyFlags and 0xc0200L) != 0L) {
            app.binding.FarmBindingAdapters.setDigits(valueDigitsOne, digitsOneUnboxed)
        }
        if ((dirtyFlags and 0xc0020L) != 0L) {
            app.binding.FarmBindingAdapters.setDigits(captionText, captionValueUnboxed)
        }
    }

    // 클릭 콜백 번호에 따라 뷰모델에 이동할 화면을 전달한다.
    override fun onClick(sourceId: Int) {
        // FRIEND is the target of two callbacks: 2 on layoutSlot2 and 6 on layoutSlot1.
        val friendRoute = ScreenRoute.FRIEND
        // Every case reads viewModel at click time and does nothing when it is null; an id outside
        // 1 to 13 is ignored.
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.HARVEST)
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(friendRoute)
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.MY_PAGE)
                }
            }
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.NOTICE)
                }
            }
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.ATTEND)
                }
            }
            6 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(friendRoute)
                }
            }
            7 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.SHOP)
                }
            }
            8 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.SELECT_CHARACTER)
                }
            }
            9 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.GET_WATER)
                }
            }
            10 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.GET_FERTILIZER)
                }
            }
            11 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.GIVE_WATER)
                }
            }
            12 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.GIVE_FERTILIZER)
                }
            }
            13 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigate(ScreenRoute.KILL_BUG)
                }
            }
            else -> {
            }
        }
    }

    // sViewsWithIds is one static table shared by every instance and filled once, when the
    // companion is first initialised.
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps view ids to slots 58 to 80 of the array built by mapBindings, and the constructor
         * casts those slots. For example, bg_normal at 58 and bg_fold at 59 become
         * TopCropImageView, and bg_player at 80 becomes RelativeLayout.
         */
        init {
            sViewsWithIds.put(R.id.bg_normal, 58)
            sViewsWithIds.put(R.id.bg_fold, 59)
            sViewsWithIds.put(R.id.progress_level_exp_stroke, 60)
            sViewsWithIds.put(R.id.iv_crop_field_shadow, 61)
            sViewsWithIds.put(R.id.iv_crop_field, 62)
            sViewsWithIds.put(R.id.line_volcano, 63)
            sViewsWithIds.put(R.id.v_dummy_top, 64)
            sViewsWithIds.put(R.id.iv_coin, 65)
            sViewsWithIds.put(R.id.iv_fish, 66)
            sViewsWithIds.put(R.id.iv_dinosaur, 67)
            sViewsWithIds.put(R.id.iv_friend_land, 68)
            sViewsWithIds.put(R.id.cl_water_icon, 69)
            sViewsWithIds.put(R.id.cl_fertilizer_icon, 70)
            sViewsWithIds.put(R.id.iv_give_water, 71)
            sViewsWithIds.put(R.id.tv_give_water, 72)
            sViewsWithIds.put(R.id.iv_give_fertilizer, 73)
            sViewsWithIds.put(R.id.tv_give_fertilizer, 74)
            sViewsWithIds.put(R.id.iv_hammer, 75)
            sViewsWithIds.put(R.id.tv_kill_bug, 76)
            sViewsWithIds.put(R.id.container, 77)
            sViewsWithIds.put(R.id.bg_advertise, 78)
            sViewsWithIds.put(R.id.tv_guide, 79)
            sViewsWithIds.put(R.id.bg_player, 80)
        }
    }

    // The app binds no variables by id: screens assign the fields.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
