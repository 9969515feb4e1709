package app.app

/** The app's binding fragment base, under the name the panel Hilt bases import. */
typealias BaseBindingFragment<T> = app.permission3.BaseFragment<T>
