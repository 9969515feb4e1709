package com.callenia.run2gather.ui.base

/** The app's binding fragment base, under the name the panel setting and home callers use. */
typealias BaseFragment<T> = app.permission3.BaseFragment<T>

/** The app's activity base; callers name it with a binding type argument that it does not take. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseAct<T> = app.permission3.BaseActivity
