package app.util;

import android.content.Context;

public class InstallerUtils {

    /**
     * The package of the store that installed the app, or "" when it was not installed by one.
     */
    public static String getInstallerSource(Context context) {
        // Callers can compare the result with "" and need no null check.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
