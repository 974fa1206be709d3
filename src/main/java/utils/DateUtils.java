package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Today as "yyyy-MM-dd": the weight table keeps one row per such text, and SQLite's date()
     * reads it.
     */
    public static String getCurrentDate() {
        // Locale.US keeps ASCII digits whatever the device locale, so the text stays in that form.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
