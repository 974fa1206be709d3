/*
 * Pins the exact results of f_2's f, h, C, R and s0 for fixed inputs, including values just past
 * the int and long limits and empty or sign-only strings.
 */
package kotlin.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringHelpersTest {

    @Test
    public void toIntOrNullKeepsToItsRangeAndMaskBitsGiveTheDefaultArguments() {
        assertEquals(Integer.valueOf(Integer.MAX_VALUE), f_2.f("2147483647"));
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), f_2.f("-2147483648"));
        assertEquals(Integer.valueOf(42), f_2.f("+42"));
        // One past Integer.MAX_VALUE, which must give null, not a wrapped number.
        assertNull(f_2.f("2147483648"));
        assertNull(f_2.f(""));
        assertNull(f_2.f("-"));
        assertNull(f_2.f("4a"));
        assertEquals(Long.valueOf(Long.MIN_VALUE), f_2.h("-9223372036854775808"));
        // One past Long.MAX_VALUE, likewise null.
        assertNull(f_2.h("9223372036854775808"));
        assertTrue(f_2.C("Weight", "WEIGHT", true, 0, null));
        assertFalse(f_2.C("Weight", "WEIGHT", true, 2, null));
        assertEquals(5, f_2.R("a,b,c,", ',', 0, false, 2, null));
        assertEquals("kg", f_2.s0("kg/m2", '/', "none", 0, null));
        assertEquals("kg", f_2.s0("kg", '/', "none", 2, null));
    }
}
