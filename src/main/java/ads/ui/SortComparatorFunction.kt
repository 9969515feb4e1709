/*
 * Packs three unrelated two-argument behaviours into one function object, chosen by the type fixed
 * at construction, with first and second cast differently in each branch. The type 0 branch
 * compares campaign items. sortOrder 1 is checked first, then the sort label is matched against
 * the adapter's string resources to order by priority, first-image date or score. Type 1 fills a
 * CoroutineContext array through a shared IntRef counter, and other types return a Boolean.
 */
package ads.ui

import com.callenia.run2gather.R

import model.BenefitItem
import model.CampaignImages
import kotlin.Function2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlin.Unit

import pi.DeclarationNode
import pi.MemberNode

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext

// Type 0 compares campaign items by the sort label in [first] for the list adapter in [second];
// type 1 stores each element into the array [first] at the counter [second];
// any other type checks a pair against [first] and [second].
internal class SortComparatorFunction(
    type: Int,
    first: Any?,
    second: Any?
) : Lambda<Any>(2),
    Function2<Any?, Any?, Any> {
    val type: Int
    val first: Any?
    val second: Any?

    init {
        this.type = type
        this.first = first
        this.second = second
    }

    override fun invoke(o1: Any?, o2: Any?): Any {
        when (this.type) {
            0 -> {
                val c1: BenefitItem = o1 as BenefitItem
                val c2: BenefitItem = o2 as BenefitItem
                val priority1: Int = c1.priority
                val priority2: Int = c2.priority
                val score1: Double = c1.score
                val score2: Double = c2.score
                val sortOrder1: Int = c1.sortOrder
                val sortOrder2: Int = c2.sortOrder
                val b1: CampaignImages? = c1.images.getOrNull(0) as CampaignImages?
                val b2: CampaignImages? = c2.images.getOrNull(0) as CampaignImages?
                // Items whose sort order is 1 are separated from the others first
                if ((sortOrder1 == 1 && sortOrder2 != 1) || (sortOrder1 != 1 && sortOrder2 == 1)) {
                    // Ordering is by descending sortOrder here, so sortOrders 1 and 0 give
                    // 0.compareTo(1) = -1, which places the sortOrder-1 item first.
                    return sortOrder2.compareTo(sortOrder1)
                }
                val sortLabel: String? = first as String?
                val adapter: CampaignListAdapter = second as CampaignListAdapter
                // With the initial label, list display type 2 sorts by priority alone, and
                // otherwise the first image's date is used, with a missing image counted as an
                // empty date.
                if (sortLabel == adapter.context.getString(R.string.ns_sort_init)) {
                    if (adapter.listDisplayType == 2) {
                        return priority1.compareTo(priority2)
                    }
                    val dateB: String = if (b1 == null) "" else b1.date!!
                    val dateA: String = if (b2 == null) "" else b2.date!!
                    // Items whose first image has a date sort before those without one: dates "x"
                    // and "" give "".compareTo("x") < 0, so c1 comes first. When both or neither
                    // have a date, priority decides.
                    if (dateB.length != 0 && dateA.length == 0) {
                        return dateA.compareTo(dateB)
                    } else if (dateB.length != 0) {
                        return priority1.compareTo(priority2)
                    } else if (dateA.length == 0) {
                        return priority1.compareTo(priority2)
                    } else {
                        return dateA.compareTo(dateB)
                    }
                } else if (sortLabel == adapter.context.getString(R.string.ns_sort_low)) {
                    // The low label orders by ascending score, and any other label falls through
                    // to descending score.
                    return score1.compareTo(score2)
                }
                return score2.compareTo(score1)
            }

            1 -> {
                o1 as Unit
                // Each call stores the element at the counter's current value and then increments
                // it, so successive calls fill consecutive slots, and the array must have room or
                // indexing throws.
                val element: Element = o2 as Element
                (first as Array<CoroutineContext?>)[(second as Ref.IntRef).element++] = element
                return Unit
            }

            else -> {
                val node1: DeclarationNode = o1 as DeclarationNode
                val node2: DeclarationNode = o2 as DeclarationNode
                // True only when node1 equals first and node2 equals second, in that order.
                return node1 == (first as MemberNode) && node2 == (second as MemberNode)
            }
        }
    }
}
