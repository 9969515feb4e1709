/*
 * Lists five type codes, each carrying a one-letter label. The serializer is built lazily by
 * TypeCodeSerializerFactory in PUBLICATION mode. In that mode, concurrent first accesses may each
 * run the factory, but every caller gets the first value stored.
 */
package app.data.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable
public enum TypeCode {
    TYPE_U("U"),
    TYPE_P("P"),
    TYPE_L("L"),
    TYPE_I("I"),
    TYPE_A("A");

    public static final LazySerializerProvider Companion = new LazySerializerProvider();
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TypeCodeSerializerFactory.INSTANCE);
    public final String label;

    TypeCode(String label) {
        this.label = label;
    }
}
