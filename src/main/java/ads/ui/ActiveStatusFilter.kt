/*
 * Keeps benefit items whose status is 2 or 3 and rejects every other status value.
 */
package ads.ui

import model.BenefitItem
import kotlin.Function1

import kotlin.jvm.internal.Lambda

internal object ActiveStatusFilter : Lambda<kotlin.Boolean>(1),
    Function1<BenefitItem, kotlin.Boolean> {
    override fun invoke(c: BenefitItem): kotlin.Boolean {
        val status: Int = c.status
        return status == 3 || status == 2
    }
}
