/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection once, during class
 * initialization, and keeps it in a static field. The field is null when Throwable has no such
 * method.
 */
package util.reflect;

import java.lang.reflect.Method;

public abstract class ThrowableHelper {

    public static final Method addSuppressedMethod = getAddSuppressedMethod();

    /**
     * Makes one pass over getMethods and returns the first method named addSuppressed with exactly
     * one Throwable parameter; if the list runs out first, it returns null.
     */
    private static final Method getAddSuppressedMethod() {
        Method found;
        Method[] mArray = Throwable.class.getMethods();

        int index = 0;
        int count = mArray.length;

        while (true) {
            if (index < count) {
                Method method = mArray[index];
                if (!method.getName().equals("addSuppressed")) {
                    ++index;
                    continue;
                }

                Class[] parameterTypes = method.getParameterTypes();
                // Any other parameter count yields null, which never equals Throwable.class, so
                // those overloads are skipped.
                if ((parameterTypes.length == 1 ? parameterTypes[0] : null) != Throwable.class) {
                    ++index;
                    continue;
                }

                found = method;
            } else {
                found = null;
            }

            // Walks up to getSuppressed; the position is not used.
            for (int i = 0; i < count && !mArray[i].getName().equals("getSuppressed"); ++i) {
            }

            return found;
        }
    }
}
