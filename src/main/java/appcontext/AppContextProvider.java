package appcontext;

import android.content.Context;

/** The application context of a context; a context without one (as in some tests) stands for itself. */
public final class AppContextProvider {
    private AppContextProvider() {}

    public static Context getAppContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }
}
