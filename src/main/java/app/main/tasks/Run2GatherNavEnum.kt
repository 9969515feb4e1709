package app.main.tasks

/** The main screen's destinations (the bottom tabs and the screens they open), under the name these callers use. */
typealias Run2GatherNavEnum = NavTarget
