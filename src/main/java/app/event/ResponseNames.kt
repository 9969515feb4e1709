package app.event

import app.data.model.Benefit
import app.data.model.BenefitResponse
import app.data.model.EventItemModel
import app.data.model.OfferWallResponse

// The names under which the event list's loads (GameListCoroutine, BannerDataCoroutine) read the
// server's answers.

/** Whether the server took the request. */
internal val BenefitResponse.resultMsgFlag: Boolean get() = result

/** The server's reason for a refused request. */
internal val BenefitResponse.message: String? get() = errorMessage ?: resultMsg

/** The games still open to the member today (the ones played today are listed with participationYn "Y"). */
internal val BenefitResponse.games: List<Benefit> get() = eventList.filterIsInstance<Benefit>().filter { it.participationYn != "Y" }

internal val OfferWallResponse.resultMsgFlag: Boolean get() = result

/** The banners of the asked type. */
internal val OfferWallResponse.banners: List<EventItemModel> get() = bannerList.filterIsInstance<EventItemModel>()
