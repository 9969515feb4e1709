package app.callback

/** A callback's three values (the my-info handler reads the second as a flag, the third as a text): kotlin's Triple. */
typealias CallbackEntry = Triple<Any?, Any?, Any?>
