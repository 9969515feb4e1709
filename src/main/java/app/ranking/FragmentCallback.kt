/*
 * Routes values from the ranking list fragment's observed streams to one handler chosen by case.
 * Cases 0, 2, 3 and 4 take a Boolean flag and go through onFlagChanged, case 1 takes a ranked
 * user, case 5 an error state, and any other case a Pair of flag and message. The handlers read
 * the fragment's view model, binding and dialog manager, so the callback only works while the
 * fragment is attached and its binding is set.
 */
package app.ranking

import android.app.DatePickerDialog
import android.widget.ArrayAdapter
import app.dialog.FriendDialog
import app.dialog.RankingFilterDialog
import app.dialog.SpinnerSelectionListener
import com.callenia.run2gather.R
import app.api.ErrorState as FarmEventInfo
import app.data.model.Rank as RankUser
import app.data.model.RankGroup
import app.databinding.RankingBinding3
import app.farm.ui.SpinnerWithPlaceholderAdapter
import logger.Logger2
import logging.LoggerFactory
import java.util.ArrayList
import java.util.Calendar

// Observer callback for the ranking list; [case] selects which handler runs.
class FragmentCallback (val case: Int, val fragment: RankingListFragment) : (Any?) -> Unit {

    /**
     * Acts only on a true flag; a false flag does nothing in every branch. Any case other than 0,
     * 2 and 3, including 4, opens the filter dialog.
     */
    fun onFlagChanged(set: Boolean) {
        when (case) {
            0 -> {
                if (set) {
                    val listener = RankingDatePickerListener(fragment)
                    val activity = fragment.requireActivity()
                    // latestDate must hold a value here or the non-null assertions throw.
                    // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month
                    // passes through unchanged.
                    val year = fragment.listViewModel.latestDate.value!!.get(Calendar.YEAR)
                    val month = fragment.listViewModel.latestDate.value!!.get(Calendar.MONTH)
                    val day = fragment.listViewModel.latestDate.value!!.get(Calendar.DATE)
                    val dialog = DatePickerDialog(activity, listener, year, month, day)
                    // Capping maxDate at the latest date keeps later days out of reach in the
                    // picker.
                    dialog.datePicker.maxDate = fragment.listViewModel.latestDate.value!!.timeInMillis
                    dialog.show()
                }
            }
            2 -> {
                if (set) {
                    (fragment.binding!! as RankingBinding3).chartHelper?.notifyDataSetChanged()
                }
            }
            3 -> {
                if (set) {
                    val rankingBinding = fragment.binding!! as RankingBinding3
                    val spinnersOptions = ArrayList<String>()
                    val rankingResponse = fragment.listViewModel.mutableAddress.value
                    val logTag = fragment.logTag
                    (rankingResponse?.friendsRankingList as List<RankGroup>?)?.forEach {
                        val name = it.groupName
                        if (name != null) {
                            LoggerFactory.tag(logTag)
                            "add group " + name
                            Logger2.info()
                            spinnersOptions.add(name)
                        }
                    }
                    LoggerFactory.tag(logTag)
                    spinnersOptions.toString()
                    Logger2.info()

                    ArrayAdapter(
                        fragment.hostContext!!,
                        R.layout.spinner_layout,
                        spinnersOptions
                    ).apply {

                        setDropDownViewResource(R.layout.spinner_item)

                        rankingBinding.periodSpinner.adapter = SpinnerWithPlaceholderAdapter(
                            this,
                            fragment.context,
                            spinnersOptions.toList()
                        )

                        // The selection listener gets the same options list that the adapters were
                        // built from.
                        rankingBinding.periodSpinner.onItemSelectedListener =
                            SpinnerSelectionListener(2, spinnersOptions, fragment)
                    }

                    (fragment.binding!! as RankingBinding3).chartHelper?.notifyDataSetChanged()
                }
            }
            else -> {
                if (set)  {
                    with (fragment.dialogManager) {
                        // The dialog is prefilled with the view model's current address, region,
                        // gender and age, and also gets a RankingRefresher bound to this fragment.
                        enqueue(RankingFilterDialog(fragment.listViewModel.selectedAddress.value,
                            fragment.listViewModel.selectedRegion.value as String?,
                            fragment.listViewModel.selectedGender.value,
                            fragment.listViewModel.selectedAge.value,
                            RankingRefresher(fragment)))
                        dispatch(true)
                    }
                }
            }
        }
    }

    override fun invoke(it: Any?) {
        when (case) {
            0 -> onFlagChanged(it as Boolean)

            1 -> {
                val rankUser = it as RankUser
                with(fragment.dialogManager) {
                    // The friend dialog opens in rank mode for the tapped user's id, enqueued and
                    // then dispatched like the filter dialog.
                    enqueue(FriendDialog(rankUser.userId, FriendDialog.MODE_RANK))
                    dispatch(true)
                }
            }

            2 -> onFlagChanged(it as Boolean)

            3 -> onFlagChanged(it as Boolean)

            4 -> onFlagChanged(it as Boolean)

            5 -> {
                val eventData = it as FarmEventInfo
                fragment.showMessage(eventData.message)
            }

            else -> {
                // A true flag shows the message as info and a false flag as a warning; the message
                // may be null.
                val entry = it as Pair<*, *>
                val notifyFlag = entry.first as Boolean
                val notifyMessage = entry.second as String?
                if (notifyFlag) {
                    fragment.showInfo(notifyMessage)
                } else {
                    fragment.showWarning(notifyMessage, false)
                }
            }
        }
    }


}
