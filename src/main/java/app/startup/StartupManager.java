/*
 * Process-wide singleton that finds ComponentInitializer classes listed in a metadata Bundle and
 * creates each of them once, dependencies first. discoverInitializers collects every key whose
 * string value equals the androidx_startup resource text. It then calls initializeComponent for
 * each of them with one shared `initializing` set. initializeComponent recurses into dependencies
 * depth-first and caches each result in initializedComponents, so a component reached several
 * times is created only once. A class that is reached again while still in the initializing set is
 * treated as a dependency cycle.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import app.trace.TraceHelper;

import com.callenia.run2gather.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {
    public static final Object lock = new Object();
    public static volatile StartupManager instance;
    public final Context context;
    public final HashSet discoveredInitializers;
    public final HashMap initializedComponents;

    public StartupManager(Context context) {
        // Stores the application context rather than the context passed in, and hands it to every
        // initializer's create().
        this.context = context.getApplicationContext();
        discoveredInitializers = new HashSet();
        initializedComponents = new HashMap();
    }

    public static StartupManager getInstance(Context context) {
        // Double-checked locking on a volatile field: only the first caller constructs the
        // instance, and the contexts of later callers are ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String string = context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    // getString returns the null default for keys whose values are not strings, so
                    // such entries never match. Classes that match but do not implement
                    // ComponentInitializer are skipped silently.
                    if (string.equals(bundle.getString(key, null))) {
                        Class cls = Class.forName(key);
                        if (ComponentInitializer.class.isAssignableFrom(cls)) {
                            discoveredInitializers.add(cls);
                        }
                    }
                }
                // A single initializing set is shared across the whole pass, so cycle detection
                // covers chains that start from different discovered classes.
                Iterator it = discoveredInitializers.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                // A listed class name that cannot be loaded aborts discovery with
                // StartupException.
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet initializing) {
        boolean tracing = TraceHelper.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            // Example: if A depends on B and B depends on A, then A enters the set, B enters the
            // set, and A is reached again, which triggers this exception.
            if (initializing.contains(component)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
            }
            Object result;
            // containsKey is used rather than a null test, so a component whose create() returned
            // null still counts as initialized and is not created again.
            if (!initializedComponents.containsKey(component)) {
                initializing.add(component);
                try {
                    // Each initializer needs a no-argument constructor. Any failure from
                    // instantiation, a dependency, or create() is wrapped in StartupException, and
                    // that includes the cycle exception thrown by a nested call.
                    ComponentInitializer initializer = (ComponentInitializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(context);
                    // The component leaves the in-progress set and enters the cache only after
                    // create() succeeds. A failed component is therefore not cached.
                    initializing.remove(component);
                    initializedComponents.put(component, result);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                result = initializedComponents.get(component);
            }
            return result;
        } finally {
            // Runs on every path, whether the method returns or throws.
            Trace.endSection();
        }
    }
}
