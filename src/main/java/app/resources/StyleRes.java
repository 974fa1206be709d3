/*
 * Gives style and theme names fixed int values that callers inline at compile time, and this class
 * carries only those identifiers. Values ascend, with capitalised names first because uppercase
 * letters sort before lowercase.
 */
package app.resources;

public final class StyleRes {

    public static final int ActivityAnimation = 2131951619;
    public static final int AppTheme_AppBarOverlay = 2131951628;
    public static final int AppTheme_NoActionBar_Transparent = 2131951630;
    public static final int AppVMBADSTheme = 2131951631;
    public static final int AppVMBTheme = 2131951632;
    public static final int DialogTransparent = 2131951899;
    public static final int LoadingDialog = 2131951902;
    public static final int ProgressBarTwo = 2131951937;
    public static final int StyleButtonApp = 2131952006;
    public static final int StyleTextViewApp = 2131952007;
    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131952165;
    public static final int TintedProgressBar = 2131952349;
    public static final int TintedProgressBarWhite = 2131952350;
    public static final int TranslucentThemeAdsMobile = 2131952351;
    /**
     * match_match, match_wrap, textBaseSplash and wrap_wrap take the top four consecutive values,
     * 2131952721 to 2131952724.
     */
    public static final int match_match = 2131952721;
    public static final int match_wrap = 2131952722;
    public static final int textBaseSplash = 2131952723;
    public static final int wrap_wrap = 2131952724;
}
