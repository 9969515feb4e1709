package app.ui.policy

/** The terms page that a link on the join agreement screen opens. */
enum class TermsType {
    TERMS_USE,
    TERMS_POLICY,
    TERMS_LOCATION
}
