/*
 * Keeps only benefit items whose status equals 5 and rejects every other status value.
 */
package ads.ui

import model.BenefitItem
import kotlin.Function1

import kotlin.jvm.internal.Lambda

internal object CompletedStatusFilter : Lambda<kotlin.Boolean>(1),
    Function1<BenefitItem, kotlin.Boolean> {
    override fun invoke(c: BenefitItem): kotlin.Boolean {
        return c.status == 5
    }
}
