package core

import app.api.AppSettingsApi

/** The name the policy, ranking and progress view models give the repository they are built with. */
typealias AdObject = AppSettingsApi
