package widgets

/** A listener that FarmDigitTextView takes and does not keep. */
interface DigitTextListener
