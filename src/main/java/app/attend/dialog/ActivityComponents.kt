package app.attend.dialog

import app.di.ActivityComponent

/** The activity's dialog queue, as the attendance pages' Hilt wrappers read it. */
val ActivityComponent.dialogQueue get() = dialogQueueProvider
