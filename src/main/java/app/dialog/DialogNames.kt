package app.dialog

import app.data.model.Badge

// The names the dialogs of this package read, joined to the members that hold them. A binding
// variable set under its other name rebinds the views (invalidateAll), as the generated setters do.

/** The badge's name, shown as the badge dialog's title. */
internal val Badge.title: String? get() = name

/** The badge's level within its type (1 is the largest milestone); 0 leaves the default image. */
internal val Badge.level: Int get() = badgeType

internal var app.databinding.DialogBinding.vm: com.callenia.run2gather.ui.dialog.DialogViewModel?
    get() = dialogViewModel
    set(value) { dialogViewModel = value; invalidateAll() }
internal var app.databinding.DialogBinding.permissionPosition: DialogType?
    get() = dialogData
    set(value) { dialogData = value; invalidateAll() }

internal var app.databinding.GroupDialogBinding.vm: com.callenia.run2gather.ui.dialog.GroupDialogViewModel?
    get() = mGroupDialogViewModel
    set(value) { mGroupDialogViewModel = value; invalidateAll() }

/** Whether the server accepted the request. */
internal val app.data.model.HomeEventResponse.success: Boolean get() = result

/** The popup's type code, which the popup request sends back with its id. */
internal val app.data.model.Popup.code: String? get() = type

/** A friend the friend dialog is handed to introduce. */
typealias IntroduceFriendInfo = app.data.model.Friend

internal var app.databinding.FriendDialogBinding.viewModel: com.callenia.run2gather.ui.dialog.FriendDialogViewModel?
    get() = mViewModel
    set(value) { mViewModel = value; invalidateAll() }
internal var app.databinding.FriendDialogBinding.action: BadgeAdapter?
    get() = mFriendAdapter
    set(value) { mFriendAdapter = value; invalidateAll() }

internal val app.event.StatViewHolder.binding get() = item
internal val app.event.EditTextViewHolder.binding get() = item

/** The answer's text (its title). */
internal val app.data.model.Answer.text: String? get() = title

/** Whether the answer can be chosen. */
internal val app.data.model.Answer.enabled: Boolean get() = enable

internal var app.databinding.SurveyBinding.question: app.data.model.SurveyItem?
    get() = surveyItem
    set(value) { surveyItem = value; invalidateAll() }
internal var app.databinding.SurveyBinding.answer: app.data.model.Answer?
    get() = answerItem
    set(value) { answerItem = value; invalidateAll() }

internal var app.databinding.FarmListBinding.question: app.data.model.SurveyItem?
    get() = listAdapter
    set(value) { listAdapter = value; invalidateAll() }
internal var app.databinding.FarmListBinding.adapter: SurveyListAdapter?
    get() = viewModel
    set(value) { viewModel = value; invalidateAll() }
internal val app.databinding.FarmListBinding.recyclerAnswers get() = itemList
internal val app.databinding.FarmListBinding.multipleLabel get() = hintText
internal val app.databinding.FarmListBinding.layoutAnswers get() = itemLayout
internal val app.databinding.FarmListBinding.editAnswer get() = searchInput

// The complete dialog's point line ("+N P") and its product line: the binding holds them as
// infoText4 (tv_point_title) and infoText2 (tv_challenge_product).
internal val app.databinding.StatsSummaryBinding.pointLine get() = infoText4
internal val app.databinding.StatsSummaryBinding.infoText6 get() = infoText2

/** The friend's id (friendId), as the group move dialog reads it. */
internal val app.data.model.Friend.id: Int get() = friendId

/** A friend was moved to the group named [groupName] ([groupId]): the friend list reloads. */
@Suppress("UNUSED_PARAMETER")
internal fun app.friend.FriendListNavigator.onMoveGroupSuccess(groupName: String?, from: Any?, to: Any?, groupId: Int) =
    fragment.viewModel.loadFriends()
