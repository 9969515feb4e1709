package app.remote

import app.data.model.CampaignResponse

/**
 * RunLoadAll's call: the partner campaigns (getCollaboratingCompanyList).
 * The safe-call wrapper of BaseDataSource runs it.
 */
class LoadAllBlock(
    private val service: ApiCoroutineService,
) : suspend () -> CampaignResponse {
    override suspend fun invoke(): CampaignResponse = service.config.getCollaboratingCompanyList()
}
