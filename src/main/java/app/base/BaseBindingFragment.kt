package app.base

/** The app's binding fragment base, under the name the ranking Hilt bases import. */
typealias BaseBindingFragment<T> = app.permission3.BaseFragment<T>

/** The same base, under the name the notice and my page Hilt bases import. */
typealias BaseFragment<T> = app.permission3.BaseFragment<T>
