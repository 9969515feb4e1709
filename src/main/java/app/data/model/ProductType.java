/*
 * Lists product categories with one-letter codes and a lazily built serializer.
 */
package app.data.model;

import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum ProductType {
    TYPE_M("M"),
    TYPE_P("P"),
    TYPE_P_CAMPAIGN("C"),
    TYPE_ALL("A");

    public static final LazySerializerCompanion Companion = new LazySerializerCompanion();
    /**
     * PUBLICATION mode may run the factory on several threads at once, but only the first result
     * is kept.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ProductTypeSerializerFactory.INSTANCE);

    ProductType(String code) {
    }
}
