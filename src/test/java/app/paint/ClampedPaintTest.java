/*
 * Checks that ClampedPaint keeps alpha within 0..255: setting 300 reads back 255 and setting -5
 * reads back 0. It runs under Robolectric because Paint is an Android class.
 */
package app.paint;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClampedPaintTest {

    @Test
    public void alphaIsClampedToByteRange() {
        ClampedPaint paint = new ClampedPaint();
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-5);
        assertEquals(0, paint.getAlpha());
    }
}
