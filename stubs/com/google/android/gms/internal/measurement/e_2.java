// Stands in for a statement list of the Firebase measurement rule interpreter (Firebase Analytics is not served).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class e_2 {
    private final List<n_2> statements = new ArrayList<>();

    /** The statement indices, in order. */
    public Iterator<Integer> E() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < statements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    /** The statement at index. */
    public n_2 r(int index) {
        return statements.get(index);
    }
}
