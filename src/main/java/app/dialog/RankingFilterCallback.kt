/*
 * Handles results from the ranking filter dialog, chosen by kind: 0 toasts an error, 1 closes the
 * dialog on success, 2 pushes the chosen filters to the ranking list and reloads it, and any other
 * kind reacts to an address pick. invoke sends kind 0 to the toast and every other kind, with a
 * Boolean, through onConfirm.
 */
package app.dialog

import android.widget.Toast
import app.api.ErrorState
import com.callenia.run2gather.R
import app.base.scheduleOnce
import kotlin.jvm.internal.Lambda
import logging.LoggerFactory

class RankingFilterCallback(private val owner: RankingFilterDialog, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    fun onConfirm(success: Boolean) {
        when (kind) {
            1 -> {
                if (success) {
                    owner.dismiss()
                }
            }
            2 -> {
                if (success) {
                    owner.filterArgs?.let { s ->
                        val address = owner.viewModel.address.value
                        val region = owner.viewModel.region.value
                        val gender = owner.viewModel.selectedGender.value
                        val age = owner.viewModel.age.value
                        s.fragment.listViewModel.run {
                            val logger = LoggerFactory.tag(logTag)
                            applyAgeFilter(age)
                            // The label joins four parts with spaces. With address and gender
                            // counted as all by isAllValue, region A and age 30, it reads
                            // all-address A all-gender 30. A region counted as all leaves a double
                            // space.
                            logger.i()
                            // 라벨 변경
                            filterLabel.value =
                                (if (isAllValue(address)) resourceProvider.getString(R.string.ranking_filter_address_all) else address) + " " +
                                    (if (isAllValue(region)) "" else region) + " " +
                                    (if (isAllValue(gender)) resourceProvider.getString(R.string.ranking_filter_gender_all) else gender) + " " +
                                    (if (isAllValue(age)) resourceProvider.getString(R.string.ranking_filter_age_all) else age)
                            // Only non-null picks overwrite the list's current selections.
                            if (address != null) {
                                selectedAddress.value = address
                            }
                            if (region != null) {
                                selectedRegion.value = region
                            }
                            if (gender != null) {
                                selectedGender.value = gender
                            }
                            if (age != null) {
                                selectedAge.value = age
                            }
                        }
                        // The reload runs only after all four selections have been copied.
                        s.fragment.listViewModel.loadRanking(true)
                    }
                    // Closes the dialog even when filterArgs is null.
                    owner.dismiss()
                }
            }
            else -> {
                // A failed result leaves the dialog as it is.
                if (!success) return
                LoggerFactory.tag(owner.viewModel.logTag).d(
                    "${owner.viewModel.address.value}"
                )
                owner.viewModel.address.value?.let {
                    owner.viewModel.selectAddress(it)
                    // The spinner is enabled only when the address text doesn't contain the all
                    // string.
                    with(owner.binding) {
                        // 주소가 전체가 아닐 때만 확인 버튼 활성화
                        this!!.rankingTypeSpinner.isEnabled = !it.contains(this@RankingFilterCallback.owner.getString(R.string.text_all))
                    }
                    // The delayed task runs only when hasValue is exactly false and the subtitle
                    // is non-empty; a null hasValue skips it.
                    if (owner.viewModel.hasValue.value == false) {
                        // 부제목이 있으면 잠시 후 실행
                        owner.subtitle?.let { s -> if (s.isNotEmpty()) scheduleOnce(DelayedUiTask(owner, 0), 200L) }
                    }
                }
            }
        }
    }

    /**
     * A payload of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as ErrorState
                Toast.makeText(owner.context, p1.message, Toast.LENGTH_SHORT).show()
            }
            else -> onConfirm(p1 as Boolean)
        }
    }
}
