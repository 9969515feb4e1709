/*
 * The suppression lets this object call kotlinx.serialization's internal
 * createSimpleEnumSerializer, passing PolicyType's values under a fixed serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for PolicyType.
object PolicyTypeProvider : () -> Any {
    override fun invoke(): Any =
        createSimpleEnumSerializer("com.callenia.run2gather.data.model.PolicyType", PolicyType.values())
}
