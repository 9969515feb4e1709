package app.preference

/** The app's binding fragment base, under the name ChallengeDetailFragment imports. */
typealias BaseFragment<T> = app.permission3.BaseFragment<T>
