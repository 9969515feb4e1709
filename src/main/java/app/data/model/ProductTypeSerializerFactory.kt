@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for ProductType, the first time ProductType's lazy holder is read.
object ProductTypeSerializerFactory : () -> Any {
    override fun invoke(): Any =
        createSimpleEnumSerializer("com.callenia.run2gather.data.model.ProductType", ProductType.values())
}
