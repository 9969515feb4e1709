package app.panel.ui

/** The steps of the panel join screen, in order: intro, policy, my info, end; FINISH closes it. */
enum class EndType {
    INTRO,
    POLICY,
    INFO,
    END,
    FINISH
}
