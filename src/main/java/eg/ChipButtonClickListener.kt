package eg

import app.participation.ChipType

/** Told which chip of a ChipButtons row was picked. */
interface ChipButtonClickListener {
    fun onChipButtonClick(type: ChipType)
}
