package base

/** The app's binding fragment base, under the name the challenge and point Hilt bases import. */
typealias BaseFragment<T> = app.permission3.BaseFragment<T>
