package com.callenia.run2gather.ui.base

/** The fragment base under the name the panel-setting and home callers import. */
typealias BaseFragment<T> = app.permission3.BaseFragment<T>

/** The activity base; callers write it with a star argument (`BaseAct<*>`), which it ignores. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseAct<T> = app.permission3.BaseActivity
