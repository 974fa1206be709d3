package app.util;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Saves one value of a type as JSON in the default preferences, under its class name.
 */
public class PrefsStore<T> {

    private final Type type;
    private final Class<T> clazz;

    public PrefsStore(Type type, Class<T> clazz) {
        this.type = type;
        this.clazz = clazz;
    }

    public void save(Context context, T value) {
        // type lets Gson write generic values in full; the key is clazz's name, the same key
        // ConfigLoader.getObject reads with.
        ConfigLoader.putString(context, clazz.getName(), new Gson().toJson(value, type));
    }
}
