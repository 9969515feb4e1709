/*
 * Collects unrelated helpers in one class: static methods working on Kotlin reflection type
 * descriptors, and instance methods implementing the listed interfaces. The instance methods parse
 * a response body as a Float, list a callable's overridden descriptors for a DFS walk, return a
 * Long from a flag source, and find the first strong text direction in a character prefix. The
 * class has no instance fields, so its static instances all behave alike.
 */
package app.core;

import bk.d0_2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y7_2;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.reflect.KProperty;

import h0.h_2;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes;

import kotlin.NoWhenBranchMatchedException;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import retrofit2.Converter;
import okhttp3.ResponseBody;

import ql.l_2;

import flow.operators.e1_2;

import app.analytics.FlagSupplier;
import app.analytics.v_2;

public final class TypeAndTextHelper
        implements h_2,
                DFS.Neighbors,
                l_2,
                Converter,
                FlagSupplier {
    public static final int DEFAULT_LEVEL = 0;
    public static final TypeAndTextHelper primaryInstance = new TypeAndTextHelper();
    public static final TypeAndTextHelper secondaryInstance = new TypeAndTextHelper();
    public static final TypeAndTextHelper tertiaryInstance = new TypeAndTextHelper();
    public static final TypeAndTextHelper quaternaryInstance = new TypeAndTextHelper();

    public static final e1_2 firstEraser = new e1_2(0);

    public static final e1_2 secondEraser = new e1_2(1);
    public static final TypeAndTextHelper fallbackInstance = new TypeAndTextHelper();

    public static boolean enabled;

    public static TypeProjectionImpl eraseTypeParameterUpperBound(
            TypeParameterDescriptor typeParameter,
            ErasureTypeAttributes typeAttr,
            TypeParameterUpperBoundEraser typeParameterUpperBoundEraser,
            KotlinType erasedUpperBound) {
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");

        // Attributes not of the Java kind always get an out-projection of the bound as given, so
        // an erased bound Number becomes out Number.
        if (!(typeAttr instanceof JavaTypeAttributes)) {
            return new TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE);
        }
        JavaTypeAttributes typeAttribute = (JavaTypeAttributes) typeAttr;
        if (!typeAttribute.c) {
            typeAttribute = typeAttribute.g(1);
        }
        // r.i_2.d turns b into an index: 0 or 1 go on to the checks below, 2 returns an invariant
        // projection of the bound, and anything else throws NoWhenBranchMatchedException.
        int i = r.i_2.d(typeAttribute.b);
        if (i != 0 && i != 1) {
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
            return new TypeProjectionImpl(erasedUpperBound, Variance.INVARIANT);
        }
        // When c of typeParameter.F() is false, the result is an invariant projection of the
        // Nothing type from the parameter's built-ins.
        boolean isRaw = typeParameter.F().c;
        if (!isRaw) {
            return new TypeProjectionImpl(DescriptorUtilsKt.getBuiltIns(typeParameter).getNothingType(), Variance.INVARIANT);
        }
        List parameters = erasedUpperBound.y0().getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "erasedUpperBound.constructor.parameters");
        // A bound whose constructor has type parameters, such as List<E>, keeps an out-projection;
        // only a parameterless bound falls through to a star projection.
        if (!((Collection) parameters).isEmpty()) {
            return new TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE);
        }
        return TypeUtils.makeStarProjection(typeParameter, typeAttribute);
    }

    public static Modality toModality(ProtoBuf.Modality modality) {
        // A null modality gives -1 and so FINAL; otherwise entries 1 to 4 of the d0_2 table give
        // FINAL, OPEN, ABSTRACT and SEALED, and any other entry gives FINAL.
        int i = modality == null ? -1 : d0_2.$SwitchMap$jj$a0_2[modality.ordinal()];
        return i != 1
                ? (i != 2
                        ? (i != 3
                                ? (i != 4 ? Modality.FINAL : Modality.SEALED)
                                : Modality.ABSTRACT)
                        : Modality.OPEN)
                : Modality.FINAL;
    }

    /**
     * The whole body is read as text and parsed, so " 1.5 " gives 1.5 because Float.valueOf trims
     * whitespace, while "abc" throws NumberFormatException.
     */
    @Override
    public Object convert(Object value) throws java.io.IOException {
        // Any value other than a ResponseBody throws ClassCastException.
        return Float.valueOf(((ResponseBody) value).string());
    }

    @Override
    public Iterable getNeighbors(Object value) {
        CallableMemberDescriptor classDesc = (CallableMemberDescriptor) value;
        KProperty[] properties = JvmBuiltInsCustomizer.j;
        return (Iterable) classDesc.getOriginal().getOverriddenDescriptors();
    }

    @Override
    public Object i() {
        List defaults = v_2.a;
        ((x7_2) (y7_2) v7_2.c.get()).getClass();
        // The getClass call above only forces the cast, failing with NullPointerException or
        // ClassCastException on a bad result; the returned value comes from x7_2.q.
        return ((Long) x7_2.q.a()).longValue();
    }

    /** Returns 0 for a strong left-to-right character, 1 for right-to-left, 2 if none is found. */
    @Override
    public int a(CharSequence charSequence, int i) {
        // Only the first i characters are scanned from index 0; i of 0 or less returns 2 at once,
        // and i beyond the length makes charAt throw.
        int charCount = i + 0;
        int status = 2;
        for (int index = 0; index < charCount && status == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            TextDirectionHeuristicCompat defaultAlgorithm = TextDirectionHeuristicsCompat.a;
            // Directionality 0, 14 and 15 give 1, while 1, 2, 16 and 17 give 0, ending the loop;
            // other characters keep 2, so "1a" with i of 2 skips the digit and returns 1.
            status = (directionality == 0 || directionality == 14 || directionality == 15) ? 1 : (directionality == 1 || directionality == 2 || directionality == 16 || directionality == 17) ? 0 : 2;
        }
        return status;
    }

}
