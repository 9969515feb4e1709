package data

import app.api.OneShotEvent

/**
 * The splash and test screens name the one-shot event of app.api under this name; EventObserver
 * reads OneShotEvent, so both are the one class.
 */
typealias Event<T> = OneShotEvent<T>
