package app.mypage

import com.callenia.run2gather.ui.my.MyPageViewModel

suspend fun MyPageViewModel.requestMyPageInfo() {
        try {
            // Posts true before the fetch and false once a response returns.
            postResult("requestMyPageInfo()", true)
            with(repository.fetchMyPage()) {
                postResult("requestMyPageInfo()", false)
                if (result)
                    loadingSource.value = this
                else
                    postFailure()
            }
        } catch (e: Exception) {
            // An exception posts only the failure, not the false result.
            postFailure(e.message)
        }
    }

/**
 * The launch block MyPageActivity starts to load the my page; the last argument is the unused
 * continuation slot.
 */
class RequestMyPageInfoCoroutine(viewModel: MyPageViewModel, completion: Any?) :
    app.home.SuspendBlock({ viewModel.requestMyPageInfo() })
