package ads.ui

import ag.BenefitItem
import ai.BooleanFunction

import kotlin.jvm.internal.Lambda

/**
 * Accepts only items whose status is exactly 1.
 */
internal object PendingStatusFilter : Lambda<kotlin.Boolean>(1),
    BooleanFunction<BenefitItem, kotlin.Boolean> {
    override fun invoke(c: BenefitItem): kotlin.Boolean {
        return c.status == 1
    }
}
