/*
 * Static helpers over the default SharedPreferences. Each getter falls back to false, 0, "" or
 * null when the context is null or the key is unset, and each setter skips the write for a null
 * context and persists with commit. Objects are stored as Gson JSON strings, under either a
 * caller-given key or a class's fully qualified name, and getObject decodes them with the same
 * key.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

public class ConfigLoader {

    /**
     * Returns null for a null context or an absent or empty string. Otherwise Gson decodes the
     * JSON into clazz, so a value written by save(context, X.class, v) is read back with key
     * X.class.getName().
     */
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        if (context == null)
            return null;
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, clazz);
        }
        return null;
    }


    public static boolean getBoolean(Context context, String key) {
        if (context == null)
            return false;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            return sp.getBoolean(key, false);
        }
        return false;
    }

    /**
     * An unset key yields 0, so AdShowTimer's first elapsed-time check measures from the epoch and
     * always passes the interval test.
     */
    public static long getLong(Context context, String key) {
        if (context == null)
            return 0;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            return sp.getLong(key, 0);
        }
        return 0;
    }

    public static String getString(Context context, String key) {
        if (context == null)
            return "";
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            return sp.getString(key, "");
        }
        return "";
    }


    /**
     * Keys the JSON by modelClass.getName(), which is the key getObject expects. A null value or
     * context skips the write, so this method can never clear a stored entry.
     */
    public static <T> void save(Context context, Class modelClass, T value) {
        if (value == null || context == null)
            return;
        String json = new Gson().toJson(value);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(modelClass.getName(), json);
        // commit writes synchronously, so the value is persisted before the method returns.
        editor.commit();
    }

    /**
     * Same as the class-keyed save but under an arbitrary id; unlike the put methods, it does not
     * reject an empty id.
     */
    public static <T> void save(Context context, String id, T value) {
        if (value == null || context == null)
            return;
        String json = new Gson().toJson(value);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(id, json);
        editor.commit();
    }

    /**
     * A null or empty key is ignored. value is unboxed for putBoolean, so a null Boolean raises
     * NullPointerException.
     */
    public static void putBoolean(Context context, String key, Boolean value) {
        if (context == null)
            return;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public static void saveLong(Context context, String key, long value) {
        if (context == null)
            return;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    /**
     * The key check matches putBoolean and saveLong, but value is passed through without a null
     * check.
     */
    public static void putString(Context context, String key, String value) {
        if (context == null)
            return;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }
}
