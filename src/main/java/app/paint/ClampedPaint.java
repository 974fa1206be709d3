/*
 * A Paint whose setAlpha clamps its argument to the range 0 to 255 before applying it, and whose
 * setTextLocales ignores its input. The mode constructors also install a PorterDuffXfermode.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public class ClampedPaint extends Paint {

    public ClampedPaint() {
    }

    public ClampedPaint(int flags) {
        super(flags);
    }

    public ClampedPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ClampedPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.R) {
            // Below API 30 the clamped alpha is written into the color's top byte
            int color = getColor();
            color &= 0x00ffffff;
            // Example: color 0x80FF0000 with a = 300 is masked to 0x00FF0000, the alpha is clamped
            // to 255, and the result is 0xFFFF0000.
            color |= MiscUtils.clamp(a, 0, 255) << 24;
            setColor(color);
        } else {
            super.setAlpha(MiscUtils.clamp(a, 0, 255));
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        // Text locales are ignored
    }
}
