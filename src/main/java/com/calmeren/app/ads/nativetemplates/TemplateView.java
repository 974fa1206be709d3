package com.calmeren.app.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.templates.NativeAdStyle;

/**
 * Shows one Google native ad in a template layout. The layout comes from the gnt_template_type
 * attribute (a gnt_*_template_view layout) and defaults to the medium template.
 */
public class TemplateView extends FrameLayout {

    private NativeAdView nativeAdView;
    private View background;
    private TextView headlineView;
    private TextView bodyView;
    private Button callToActionView;
    private ImageView iconView;
    private View mediaView;

    public TemplateView(Context context) {
        super(context);
        initView(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, the attribute is absent and the
        // medium template is used.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        int templateType;
        try {
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type,
                    LayoutRes.gnt_medium_template_view);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading the attribute
            // throws.
            attributes.recycle();
        }
        // Attached to this FrameLayout, so the lookups below search the inflated template.
        LayoutInflater.from(context).inflate(templateType, this, true);
        // Each lookup gives null if the chosen template has no view with that id.
        nativeAdView = findViewById(IdRes.native_ad_view);
        background = findViewById(IdRes.background);
        headlineView = findViewById(IdRes.primary);
        bodyView = findViewById(IdRes.body);
        callToActionView = findViewById(IdRes.cta);
        iconView = findViewById(IdRes.icon);
        // Only the medium template has a media view.
        mediaView = findViewById(IdRes.media_view);
    }

    /**
     * Only the background is styled. A null background keeps the template's own.
     */
    public void setStyles(NativeAdStyle styles) {
        if (styles.getBackgroundColor() != null) {
            background.setBackground(styles.getBackgroundColor());
        }
    }

    /**
     * Fills the template from the ad's assets. A missing asset leaves its view empty, and a missing
     * icon hides the icon.
     */
    public void setNativeAd(NativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            // Set visible again because a view that showed an earlier ad without an icon is still
            // hidden.
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(GONE);
        }
        // The asset views are registered before setNativeAd(), so clicks on the headline and
        // button count as clicks on this ad.
        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Sets the media view's height in pixels. 0 is ignored, and so is a template without media.
     */
    public void setHeightMediaView(int height) {
        if (height == 0 || mediaView == null) {
            return;
        }
        // The existing layout params are changed in place, so requestLayout() is needed for the
        // new height to apply.
        mediaView.getLayoutParams().height = height;
        mediaView.requestLayout();
    }
}
