/*
 * Returns Int.compareTo of the two priorities, so equal priorities give 0 and a lower first
 * priority gives a negative result.
 */
package ads.ui

import model.BenefitItem
import kotlin.Function2

import kotlin.jvm.internal.Lambda

// Orders items by ascending priority
internal object PriorityComparator : Lambda<kotlin.Int>(2),
    Function2<BenefitItem, BenefitItem, kotlin.Int> {
    override fun invoke(c1: BenefitItem, c2: BenefitItem): Int {
        return c1.priority.compareTo(c2.priority)
    }
}
