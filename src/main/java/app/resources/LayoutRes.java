/*
 * Declares int constants for screen, dialog, list-item and ad layout names, each inlined into
 * callers at compile time. Only identifiers live here, not the layouts. Values ascend in the
 * names' text order.
 */
package app.resources;

public final class LayoutRes {

    public static final int activity_base_splash = 2131558428;
    public static final int activity_finish = 2131558431;
    public static final int activity_list_app = 2131558434;
    public static final int activity_reset_lock_service = 2131558437;
    public static final int ad_unified = 2131558441;
    public static final int dialog_in_app_pc = 2131558461;
    public static final int fragment_ads = 2131558462;
    public static final int fragment_ads_native = 2131558463;
    public static final int fragment_exit_dialog = 2131558464;
    public static final int fragment_more_app = 2131558468;
    public static final int fragment_rate_dialog = 2131558469;
    public static final int fragment_rate_store_dialog = 2131558470;
    public static final int fragment_remove_ads_dialog = 2131558471;
    public static final int fragment_system_dialog = 2131558475;
    public static final int fragment_update_app = 2131558476;
    /**
     * The gmob_gnt_ and gnt_ template names are four separate consecutive values, 2131558478 to
     * 2131558481, so the medium and small variants with and without the gmob_ prefix are not
     * interchangeable.
     */
    public static final int gmob_gnt_medium_template_view = 2131558478;
    public static final int gmob_gnt_small_template_view = 2131558479;
    public static final int gnt_medium_template_view = 2131558480;
    public static final int gnt_small_template_view = 2131558481;
    public static final int item_list_more_app = 2131558487;
    public static final int item_more_app = 2131558489;
    /**
     * The three layout_item_ads_vmb variants are consecutive, 2131558492 to 2131558494, and
     * choosing the plain, _no_card or _small name selects a different identifier each time.
     */
    public static final int layout_item_ads_vmb = 2131558492;
    public static final int layout_item_ads_vmb_no_card = 2131558493;
    public static final int layout_item_ads_vmb_small = 2131558494;
    public static final int layout_item_banner = 2131558495;
    public static final int lib_loading_dialog_ads = 2131558496;
    public static final int lib_vmb_base_recycler_view = 2131558497;
    public static final int lib_vmb_item_status_network = 2131558498;
    public static final int native_ad_layout = 2131558564;
    public static final int native_ads_service = 2131558565;
    public static final int vmb_activity_policy = 2131558602;
    public static final int vmb_activity_setting_app = 2131558603;
}
