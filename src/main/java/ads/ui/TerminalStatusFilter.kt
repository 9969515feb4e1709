/*
 * Keeps benefit items whose status is 6, 7 or 8 and rejects every other status value.
 */
package ads.ui

import model.BenefitItem
import kotlin.Function1

import kotlin.jvm.internal.Lambda

internal object TerminalStatusFilter : Lambda<kotlin.Boolean>(1),
    Function1<BenefitItem, kotlin.Boolean> {
    override fun invoke(c: BenefitItem): kotlin.Boolean {
        val status: Int = c.status
        return status == 7 || status == 8 || status == 6
    }
}
