package utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FloatFormatter {

    /**
     * At most two decimals, trailing zeros dropped, '.' as separator and no grouping whatever the
     * locale, so that Float.parseFloat reads the text back: 170 gives "170", 3.5 gives "3.5",
     * -2 gives "-2".
     */
    public static String format(double value) {
        // DecimalFormat rounds half-even, so 0.125 gives "0.12". A new instance per call avoids
        // sharing one across threads.
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
