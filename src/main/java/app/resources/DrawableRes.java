/*
 * Lists image and shape names as int constants that callers inline when compiled. Each value is
 * only an identifier, and the picture behind it is not described by this class. Values ascend in
 * the same order as the names sorted as text.
 */
package app.resources;

public final class DrawableRes {

    public static final int back_button = 2131230858;
    public static final int background_interact_noti = 2131230859;
    public static final int bg_base_dialog_in_app = 2131230861;
    public static final int bg_border_in_app = 2131230862;
    public static final int bg_button_app = 2131230863;
    public static final int bg_button_in_app = 2131230865;
    public static final int bg_dialog_exit_app = 2131230874;
    public static final int bg_loading_dialog = 2131230877;
    public static final int bg_selector_button_dialog = 2131230885;
    public static final int bg_selector_button_dialog_rate = 2131230886;
    public static final int bg_selector_button_dialog_rate_store = 2131230887;
    public static final int bg_title_dialog_system = 2131230890;
    public static final int bt_rate_store = 2131230894;
    public static final int button_close = 2131230903;
    public static final int button_install = 2131230904;
    /**
     * button_retry_connect and its _normal and _pressed variants hold three consecutive values,
     * 2131230905 to 2131230907, and are separate identifiers, so referring to one does not select
     * the others.
     */
    public static final int button_retry_connect = 2131230905;
    public static final int button_retry_connect_normal = 2131230906;
    public static final int button_retry_connect_pressed = 2131230907;
    public static final int gnt_outline_shape = 2131230932;
    public static final int gnt_rounded_corners_shape = 2131230933;
    public static final int ic_ads_congratulations = 2131230938;
    public static final int ic_crown = 2131230949;
    public static final int ic_diamond = 2131230950;
    public static final int ic_icon_default = 2131230964;
    public static final int ic_mail = 2131230975;
    public static final int ic_no_ads = 2131230994;
    public static final int ic_null_stubload_xxxads = 2131230996;
    /**
     * ic_rate_store (2131231001) and bt_rate_store (2131230894) are different identifiers despite
     * the shared suffix, so swapping them selects a different entry.
     */
    public static final int ic_rate_store = 2131231001;
    public static final int ic_star = 2131231008;
    public static final int ic_stars_app = 2131231009;
    public static final int ic_support = 2131231010;
    public static final int ic_text_splash = 2131231016;
    public static final int ic_unlock_all_feature = 2131231018;
    public static final int ic_vmb_more_app = 2131231020;
    public static final int ic_vmb_policy = 2131231021;
    public static final int ic_vmb_rate = 2131231022;
    public static final int ic_vmb_share = 2131231023;
    public static final int icon_app = 2131231029;
    public static final int progress_bar_splash = 2131231076;
    public static final int star = 2131231079;
    /**
     * The three vmb_bg_click_item_menu entries are likewise consecutive, 2131231085 to 2131231087,
     * and end the class.
     */
    public static final int vmb_bg_click_item_menu = 2131231085;
    public static final int vmb_bg_click_item_menu_nomarl = 2131231086;
    public static final int vmb_bg_click_item_menu_press = 2131231087;
}
