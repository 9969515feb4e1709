package app.core;

import bk.d0_2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y7_2;

import fk.a0_2;
import fk.l0_2;
import fk.n1_2;
import fk.q1_2;

import gi.w_2;

import h0.h_2;
import h0.j_2;
import h0.k_2;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import oi.o_2;

import pi.z_2;
import pi.z0_2;

import pm.i_2;

import ql.l_2;

import flow.operators.e1_2;

import app.analytics.FlagSupplier;
import app.analytics.v_2;

public final class TypeAndTextHelper
        implements h_2,
                mk.a_2,
                l_2,
                i_2,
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

    public static l0_2 eraseTypeParameterUpperBound(
            z0_2 typeParameter,
            fk.c_2 typeAttr,
            fk.e1_2 typeParameterUpperBoundEraser,
            a0_2 erasedUpperBound) {
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");

        // Attributes of any other type always give an out-projected upper bound.
        if (!(typeAttr instanceof dj.a_2)) {
            return new l0_2(erasedUpperBound, q1_2.OUT_VARIANCE);
        }
        dj.a_2 typeAttribute = (dj.a_2) typeAttr;
        if (!typeAttribute.c) {
            typeAttribute = typeAttribute.g(1);
        }
        // Only results 0 to 2 are handled; 2 gives an invariant projection, anything above throws.
        int i = r.i_2.d(typeAttribute.b);
        if (i != 0 && i != 1) {
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
            return new l0_2(erasedUpperBound, q1_2.INVARIANT);
        }
        boolean isRaw = typeParameter.F().c;
        if (!isRaw) {
            return new l0_2(vj.d_2.e(typeParameter).o(), q1_2.INVARIANT);
        }
        List parameters = erasedUpperBound.y0().getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "erasedUpperBound.constructor.parameters");
        // A bound with type parameters is out-projected; only a bound with none reaches n1_2.m.
        if (!((Collection) parameters).isEmpty()) {
            return new l0_2(erasedUpperBound, q1_2.OUT_VARIANCE);
        }
        return n1_2.m(typeParameter, typeAttribute);
    }

    public static z_2 toModality(jj.a0_2 modality) {
        // Null maps to -1 and falls through to FINAL, as does any label outside 1 to 4.
        int i = modality == null ? -1 : d0_2.$SwitchMap$jj$a0_2[modality.ordinal()];
        return i != 1
                ? (i != 2
                        ? (i != 3
                                ? (i != 4 ? z_2.FINAL : z_2.SEALED)
                                : z_2.ABSTRACT)
                        : z_2.OPEN)
                : z_2.FINAL;
    }

    @Override
    public Object b(Object value) {
        // Any value other than a ql.l0_2 throws ClassCastException.
        return Float.valueOf(((ql.l0_2) value).g());
    }

    @Override
    public Iterable d(Object value) {
        pi.d_2 classDesc = (pi.d_2) value;
        w_2[] properties = o_2.j;
        return (Iterable) classDesc.a().i();
    }

    @Override
    public Object i() {
        List defaults = v_2.a;
        ((x7_2) (y7_2) v7_2.c.get()).getClass();
        return ((Long) x7_2.q.a()).longValue();
    }

    /** Returns 0 for a strong left-to-right character, 1 for right-to-left, 2 if none is found. */
    @Override
    public int a(CharSequence charSequence, int i) {
        // Scans the first i characters; i beyond the sequence length makes charAt throw.
        int charCount = i + 0;
        int status = 2;
        // Stops at the first strong character; i of 0 gives 2.
        for (int index = 0; index < charCount && status == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            j_2 defaultAlgorithm = k_2.a;
            // Directionalities 0, 14 and 15 are left-to-right classes and give 1; 1, 2, 16 and 17
            // are right-to-left and give 0.
            status = (directionality == 0 || directionality == 14 || directionality == 15) ? 1 : (directionality == 1 || directionality == 2 || directionality == 16 || directionality == 17) ? 0 : 2;
        }
        return status;
    }

}
