package button

/** What ActionButtonBinding's buttonModel variable holds; no screen sets it yet. */
interface ButtonModel
