package app.api

/**
 * The challenge detail's notice: a failed request's message, as the view model's error events
 * carry it ([ErrorState]: the message and its code).
 */
typealias MessageEvent = ErrorState
