/*
 * Reports the display height in pixels from the context's resources, returning 1280 when the
 * context or its resources are null.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null)
            return 1280;
        if (context.getResources() == null)
            return 1280;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
