package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;

/**
 * The base classes learn their binding and view model classes from the type arguments that a
 * screen or adapter gives them.
 */
final class TypeArguments {

    static Class<?> get(Object owner, int index) {
        // Only the direct superclass is read, so the class must extend the base with concrete type
        // arguments; a deeper subclass or a raw type fails the cast.
        ParameterizedType type = (ParameterizedType) owner.getClass().getGenericSuperclass();
        return (Class<?>) type.getActualTypeArguments()[index];
    }

    // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean), not attached.
    @SuppressWarnings("unchecked")
    static <B> B inflate(Object owner, int index, LayoutInflater inflater, ViewGroup parent) {
        try {
            return (B) get(owner, index)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            // A missing or failing inflate method becomes an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
