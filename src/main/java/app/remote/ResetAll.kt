package app.remote

import app.data.model.FriendMyInfoResponse

/**
 * runNoArgTask's call: the member's nickname, referral code and points for the invite page (getFriendMyInfo).
 * The safe-call wrapper of BaseDataSource runs it.
 */
class ResetAll(
    private val service: ApiCoroutineService,
) : suspend () -> FriendMyInfoResponse {
    override suspend fun invoke(): FriendMyInfoResponse = service.config.getFriendMyInfo()
}
