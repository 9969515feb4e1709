package app.badge

import com.callenia.run2gather.ui.my.badge.BadgeViewModel

/**
 * The launch block of the badge edit screen's save (FragmentBadgeEditBindingImpl): runs [PostBadgeEditTask] in the
 * view model's scope. The last argument is the unused continuation slot.
 */
class PostBadgeEditBlock(viewModel: BadgeViewModel, completion: Any?) :
    app.home.SuspendBlock({ PostBadgeEditTask(viewModel).run() })
