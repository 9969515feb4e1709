package navigation

import app.main.tasks.NavTarget

/** The main screen's destinations (the bottom tabs and the screens they open), under the name these callers use. */
typealias MainTab = NavTarget
