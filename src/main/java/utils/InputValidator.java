package utils;

import java.util.Collection;

public class InputValidator {

    /**
     * At most nine digits, so any match fits an int: 999,999,999 is below 2,147,483,647.
     */
    private static final String INTEGER = "[-+]?[0-9]{1,9}";

    /**
     * "5." and ".5" match; "." and "" do not. There is no length limit.
     */
    private static final String DECIMAL = "[-+]?([0-9]+\\.?[0-9]*|\\.[0-9]+)";

    /**
     * A plain decimal number, such as "70" or "70.5", which Float.parseFloat reads.
     */
    public static boolean isValid(String text) {
        return text != null && text.matches(DECIMAL);
    }

    /**
     * A whole number, which Integer.parseInt reads; "1.5" is refused.
     */
    public static boolean isNumber(String text) {
        return text != null && text.matches(INTEGER);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }
}
