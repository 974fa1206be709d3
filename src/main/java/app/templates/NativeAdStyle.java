package app.templates;

import android.graphics.drawable.ColorDrawable;

/**
 * Colours a TemplateView applies to its native ad. Built with NativeAdStyleBuilder; a value left
 * unset keeps the template's own look.
 */
public class NativeAdStyle {

    private ColorDrawable backgroundColor;

    public ColorDrawable getBackgroundColor() {
        return backgroundColor;
    }

    public static class NativeAdStyleBuilder {

        /**
         * The builder edits one instance, so build returns that same object each time and later
         * setter calls still change it.
         */
        private final NativeAdStyle styles = new NativeAdStyle();

        public NativeAdStyleBuilder withBackgroundColor(ColorDrawable backgroundColor) {
            styles.backgroundColor = backgroundColor;
            return this;
        }

        public NativeAdStyle build() {
            return styles;
        }
    }
}
