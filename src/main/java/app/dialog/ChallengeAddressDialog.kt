/*
 * Dialog fragment that collects a delivery address for a challenge. initViews seeds the
 * fragment-scoped view model from the challenge and the isGroupOwner flag. For an organiser it
 * preloads the saved address; for a participant who already has both address parts it shows a
 * confirm checkbox. Three one-shot events from the view model then drive the flow: phoneNumber
 * closes the dialog, postalCode hands the address to the detail screen's view model and closes,
 * and memo opens the address search page through addressLauncher. That launcher is registered in a
 * property initializer, so it exists before the fragment is created, and TabConfigCallback
 * receives its result.
 */
package app.dialog

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.api.EventObserver
import app.bridge.TabConfigCallback
import app.attend.request.ClickDispatcher
import app.data.model.Challenge
import app.databinding.ChallengeAddressDialogBinding as DialogChallengeAddressBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import analytics.AppUtils
import kotlinx.coroutines.launch
import logging.LoggerFactory
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.common.WebActivity
import com.callenia.run2gather.ui.dialog.ChallengeAddressDialogViewModel
import app.challenge.detail.ChallengeDetailAction
import app.challenge.detail.UpdateAddressCoroutine
import app.challenge.detail.UpdateChallengeCoroutine

/**
 * 챌린지 배송지 주소 등록 다이얼로그
 * - 주최측: 기존 보유 주소를 로드한다.
 * - 참가자: 기존 주소가 있으면 확인 체크박스를 표시한다.
 *
 * @param isGroupOwner  주최 단체 여부:true - 주최측, false - 참가자
 * @param challenge     챌린지 상세 정보
 * @param action        콜백 객체
 */
class ChallengeAddressDialog(
    val isGroupOwner: Boolean,
    val challenge: Challenge,
    action: ChallengeDetailAction
) : HiltFragmentBaseB<DialogChallengeAddressBinding>() {

    companion object {

        const val requestCode: Int = 0

    }

    /**
     * Holds the ChallengeDetailAction passed to the constructor under the wider ActionMarker type.
     * The postalCode observer casts it back so it can reach the action's fragment and mode.
     */
    val callback: ActionMarker = action

    /**
     * Scoped to this dialog fragment, so the state lasts only as long as the dialog.
     */
    val viewModel by viewModels<ChallengeAddressDialogViewModel>()

    /**
     * 주소 등록
     */
    val addressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), TabConfigCallback(this, 3))

    /**
     * 재개
     * - 제목 텍스트 설정
     */
    override fun onResume() {
        // super.onResume runs first. The title is then set again on every resume.
        super.onResume()

        // The organiser gets a fixed title. A participant gets the product string formatted with
        // the company name, and that name is highlighted. When companyName is null, the
        // highlighted word falls back to the empty string.
        if (isGroupOwner) {
            /**
             * 주최측
             */
            binding!!.titleText.text =
                resources.getString(R.string.dialog_address_change_title)

        } else {
            /**
             * 참가자
             */
            binding!!.titleText.text =
                AppUtils.highlightWord(
                    resources.getString(R.string.challenge_join_product).format(challenge.companyName),
                    challenge.companyName ?: "",
                    "#5d87dc"
                )
        }
    }

    /**
     * 바인딩 객체 생성
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogChallengeAddressBinding =
        DialogChallengeAddressBinding.inflate(inflater, container, false)

    /**
     * 뷰 초기화
     */
    override fun initViews(holder: DialogChallengeAddressBinding) {
        /**
         * viewModel 설정
         */
        viewModel.run {
            // These values must be set before holder.viewModel is assigned so the first binding
            // pass already sees them.
            extra.value = challenge
            // This is true only when reservationYn is exactly "Y"; null or any other value gives
            // false.
            sendingFlag.value = (challenge.reservationYn == "Y")
        }
        viewModel.sending.value = isGroupOwner
        holder.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update
        // after the first binding.
        holder.lifecycleOwner = viewLifecycleOwner

        holder.confirmText.isSelected = true

        // For an organiser, saveName receives both stored address parts, either of which may be
        // null.
        if (isGroupOwner) {
            /**
             * 주최측
             */
            viewModel.saveName(challenge.receivedAddress1, challenge.receivedAddress2)
        } else {
            /**
             * 참가자
             */
            if (!challenge.receivedAddress1.isNullOrEmpty()
                && !challenge.receivedAddress2.isNullOrEmpty()
            ) {
                // The checkbox appears only when both address parts are non-empty. Otherwise it
                // keeps its layout visibility and gets no click listener.
                holder.confirmCheckBox.visibility = View.VISIBLE
                holder.confirmCheckBox.setOnClickListener(

                    ClickDispatcher(this, 2)

                )
            }
        }

        /**
         * 처리 완료 시 닫는다.
         */
        viewModel.phoneNumber.observe(viewLifecycleOwner, EventObserver {
            // The dialog closes only when the event carries true.
            if (it) dismiss()
        })

        /**
         * 주소 저장 성공 시
         */
        viewModel.postalCode.observe(viewLifecycleOwner, EventObserver {

            // Both address parts are read with !!, so either value being null at this point
            // throws.
            if (it) {

                val address1 = viewModel.firstNameState.value!!
                val address2 = viewModel.lastName.value!!
                // The cast always succeeds because callback was assigned from the
                // ChallengeDetailAction constructor argument.
                val detailAction = callback as ChallengeDetailAction
                val fragment = detailAction.fragment
                // Mode 0 launches UpdateAddressCoroutine and any other mode launches
                // UpdateChallengeCoroutine. Both run in the detail fragment's viewModelScope, so
                // the update keeps running after this dialog is dismissed.
                when (detailAction.mode) {
                    0 -> {
                        LoggerFactory.tag(fragment.logTag).log()
                        val model = fragment.viewModel
                        model.viewModelScope.launch(
                            block = UpdateAddressCoroutine(model, address1, address2, null)
                        )
                    }

                    else -> {
                        LoggerFactory.tag(fragment.logTag).log()
                        val model = fragment.viewModel
                        model.viewModelScope.launch(
                            block = UpdateChallengeCoroutine(model, address1, address2, null)
                        )
                    }
                }

                // The dialog is dismissed right after the launch, without waiting for the update
                // to finish.
                dismiss()
            }
        })

        /**
         * 주소 검색 클릭 시
         */
        viewModel.memo.observe(viewLifecycleOwner, EventObserver {

            // Only true opens the search page; false is ignored.
            when (it) {

                true -> {

                    // The intent targets WebActivity on the host activity and passes the page
                    // address under the "url" extra.
                    val intent = activity?.let { context ->
                        Intent(context, WebActivity::class.java).apply {

                            putExtra(
                                "url",
                                "https://api.sample-app.example/api/user/forward/address"
                            )
                        }
                    }

                    // Launch
                    addressLauncher.launch(intent)

                }

                false -> {}
            }
        })

    }
}
