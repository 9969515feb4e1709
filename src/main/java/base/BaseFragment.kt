package base

/** The fragment base the challenge, compat and point Hilt wrappers extend: the project's binding fragment base. */
typealias BaseFragment<T> = app.permission3.BaseFragment<T>
