/*
 * Checks that FloatFormatter writes a dot decimal that Float.parseFloat reads back while the
 * default locale is Germany, and which strings InputValidator's isNumber and isValid accept.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Locale;

public class FormatAndValidateTest {

    @Test
    public void formattedNumbersParseBackInAnyLocale() {
        Locale saved = Locale.getDefault();
        // Germany's locale uses a decimal comma, so a formatter following the locale would fail
        // here; the finally restores the locale for other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("170", FloatFormatter.format(170f));
            assertEquals("-2", FloatFormatter.format(-2f));
            assertEquals("1234.5", FloatFormatter.format(1234.5f));
            // Rounded to two decimals, with trailing zeros dropped, as "170" shows.
            assertEquals("22.86", FloatFormatter.format(22.857f));
            for (float value : new float[]{0f, 0.44f, 3.5f, 70.25f, -12.75f, 1234.5f}) {
                assertEquals(value, Float.parseFloat(FloatFormatter.format(value)), 0f);
            }
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void validatorsPassOnlyWhatParsesWithoutThrowing() {
        for (String bad : new String[]{null, "", "-", ".", "+", "abc", "1,5", "1.2.3", "9999999999"}) {
            assertFalse(bad, InputValidator.isNumber(bad));
        }
        assertFalse(InputValidator.isNumber("1.5"));
        for (String good : new String[]{"7", "170", "-3", "+5"}) {
            assertTrue(good, InputValidator.isNumber(good));
            // Each accepted string must also parse, else the parse throws and the test fails.
            Integer.parseInt(good);
        }
        for (String bad : new String[]{null, "", "-", ".", "abc", "1,5", "1.2.3", "NaN"}) {
            assertFalse(bad, InputValidator.isValid(bad));
        }
        for (String good : new String[]{"70", "70.5", "170.", ".5", "-2"}) {
            assertTrue(good, InputValidator.isValid(good));
            Float.parseFloat(good);
        }
    }
}
