package app.home

import app.data.model.HomeResponse
import app.data.model.OfferWallResponse

/* The names the home loaders read, pointed at the answers' fields (result, result_message, banner list). */

val HomeResponse.success: Boolean get() = result
val HomeResponse.message: String? get() = resultMessage ?: errorMessage

/** The whole home answer builds the home list (HomeViewModel.updateListItems). */
val HomeResponse.homeList: HomeResponse get() = this

val OfferWallResponse.success: Boolean get() = result
@Suppress("UNCHECKED_CAST")
val OfferWallResponse.items: List<app.data.model.EventItemModel?> get() = (bannerList ?: emptyList<Any>()) as List<app.data.model.EventItemModel?>

/** The claims' answers (today's mission, the step event, the mission plus) succeed on their result flag. */
val app.data.model.HomeEventResponse.success: Boolean get() = result
val app.data.model.HomeMissionPlusResponse.success: Boolean get() = result

/** The signed-in account (its token opens the event pages). */
val app.data.model.MyInfo.account: app.data.model.LoginResponse? get() = loginInfo
