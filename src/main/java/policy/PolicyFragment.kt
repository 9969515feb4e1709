package policy

/** The terms fragment, under the name the points screen's panel join imports. */
typealias PolicyFragment = app.ui.policy.PolicyFragment
