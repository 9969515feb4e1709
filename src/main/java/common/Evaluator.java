package common;

import com.google.android.gms.internal.measurement.n_2;

/** Evaluates one value of a rule in a scope (a Registry of kind 6, which holds it as its table). */
public interface Evaluator {
    n_2 evaluate(Object scope, n_2 value);
}
