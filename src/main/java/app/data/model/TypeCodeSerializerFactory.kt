@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for TypeCode, the first time TypeCode's lazy holder is read.
object TypeCodeSerializerFactory : () -> Any {
    override fun invoke(): Any =
        createSimpleEnumSerializer("com.callenia.run2gather.data.model.TypeCode", TypeCode.values())
}
