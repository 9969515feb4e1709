package app.challenge.detail

import app.di.ActivityComponent

/** The activity's dialog queue, as the challenge fragments' Hilt wrappers read it. */
val ActivityComponent.dialogQueue get() = dialogQueueProvider
