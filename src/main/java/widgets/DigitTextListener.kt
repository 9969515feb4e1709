package widgets

/** What FarmDigitTextView takes as its listener; the view keeps none, so nothing is called on it. */
interface DigitTextListener
