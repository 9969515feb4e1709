@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for SocialProvider, the first time SocialProvider's lazy holder is read.
object SocialProviderSerializerFactory : () -> Any {
    override fun invoke(): Any =
        createSimpleEnumSerializer("com.callenia.run2gather.data.model.SocialProvider", SocialProvider.values())
}
