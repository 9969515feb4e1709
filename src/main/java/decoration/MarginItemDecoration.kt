package decoration

/** The list item spacing under the name the challenge list imports. */
typealias MarginItemDecoration = app.decoration.MarginItemDecoration
