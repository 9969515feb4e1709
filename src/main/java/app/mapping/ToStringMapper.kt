/*
 * Maps an Item to its own toString text, as an (Item) -> String function.
 */
package app.mapping

import model.Item

object ToStringMapper : (Item) -> String {
    override fun invoke(p1: Item): String {
        return p1.toString()
    }
}
