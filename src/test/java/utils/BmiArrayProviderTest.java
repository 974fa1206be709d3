/*
 * Checks getBmiValues for both sexes at every age from 7 to 18: four strings, the middle two being
 * "low–high" ranges split on an en dash, where each boundary equals the start of the next band and
 * each range rises.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BmiArrayProviderTest {

    @Test
    public void everyChildAgeHasFourAdjoiningBandsWithPlainEnds() {
        Context context = RuntimeEnvironment.getApplication();
        for (boolean male : new boolean[]{true, false}) {
            for (int age = 7; age <= 18; age++) {
                String[] bands = BmiArrayProvider.getBmiValues(context, age, male);
                // Prefixed to each message so a failure names the sex and age.
                String where = (male ? "boys " : "girls ") + age;
                assertEquals(where, 4, bands.length);
                String[] healthy = bands[1].split("\u2013");
                String[] over = bands[2].split("\u2013");
                assertEquals(where, 2, healthy.length);
                assertEquals(where, 2, over.length);
                // The gauge and the band marking parse the ends as plain numbers.
                assertEquals(where, Float.parseFloat(bands[0]), Float.parseFloat(healthy[0]), 0f);
                assertEquals(where, Float.parseFloat(healthy[1]), Float.parseFloat(over[0]), 0f);
                assertEquals(where, Float.parseFloat(over[1]), Float.parseFloat(bands[3]), 0f);
                assertTrue(where, Float.parseFloat(healthy[0]) < Float.parseFloat(healthy[1]));
                assertTrue(where, Float.parseFloat(over[0]) < Float.parseFloat(over[1]));
            }
        }
    }
}
