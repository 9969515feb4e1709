package app.api

/** A one-shot message for the screen to show (the challenge detail's notice). */
class MessageEvent(val message: String)
