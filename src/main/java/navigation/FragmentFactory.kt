package navigation

import android.os.Bundle
import app.challenge.detail.ChallengeFragment
import app.data.model.Panel
import app.event.EventFragment
import kotlinx.serialization.json.Json

/** The fragments the main screen's tabs open. */
object FragmentFactory {

    @JvmStatic
    fun createChallengeFragment(): ChallengeFragment = ChallengeFragment()

    /**
     * The event tab for the home panel's event. The panel travels as JSON under "panel"; without
     * one the tab falls back to the home data's panel, then to the saved panel id.
     */
    @JvmStatic
    fun createEventFragment(panel: Panel?): EventFragment = EventFragment().apply {
        arguments = Bundle().apply {
            if (panel != null) putString("panel", Json.encodeToString(Panel.Companion.serializer(), panel))
        }
    }
}
