/*
 * Emptiness checks for optional values: any other type, arrays and numbers included, counts as
 * non-empty, and a text of only spaces is not empty because only its length is checked.
 */
package app.util;

import java.util.Collection;
import java.util.Map;

public class ObjectUtils {

    /**
     * True for null, an empty text, an empty collection and an empty map.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}
