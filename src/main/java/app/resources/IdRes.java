/*
 * Supplies int constants named for individual view elements, so other code can refer to a view by
 * a shared number rather than a repeated literal. Every value is a compile-time constant inlined
 * into readers, and the list ascends by value in the names' text order. Several names are close
 * variants of one another yet carry distinct numbers, so each lookup finds only views marked with
 * that exact constant.
 */
package app.resources;

public final class IdRes {

    public static final int activity_splash_pb_loading = 2131361864;
    public static final int activity_splash_tvLoading = 2131361865;
    /**
     * adView is numbered 2131361866, just before the ad_ block, since uppercase V sorts ahead of
     * the underscore in the name order.
     */
    public static final int adView = 2131361866;
    public static final int ad_advertiser = 2131361867;
    public static final int ad_app_icon = 2131361868;
    public static final int ad_bar = 2131361869;
    public static final int ad_body = 2131361870;
    /**
     * ad_call_to_action, native_ad_call_to_action and cta are three separate values (2131361871,
     * 2131362236, 2131361984), so code reading a view must use the same constant the view was
     * tagged with.
     */
    public static final int ad_call_to_action = 2131361871;
    public static final int ad_choices_container = 2131361872;
    public static final int ad_headline = 2131361875;
    public static final int ad_media = 2131361876;
    public static final int ad_notification_view = 2131361877;
    public static final int ad_stars = 2131361879;
    public static final int ad_unit = 2131361880;
    public static final int appbar = 2131361895;
    public static final int background = 2131361907;
    public static final int body = 2131361918;
    public static final int bottom = 2131361921;
    public static final int btnBack = 2131361934;
    public static final int cancel = 2131361941;
    public static final int cardAds = 2131361944;
    public static final int cardView = 2131361945;
    public static final int content = 2131361977;
    public static final int cta = 2131361984;
    public static final int cta_parent = 2131361985;
    public static final int error = 2131362050;
    public static final int exit = 2131362051;
    public static final int headline = 2131362088;
    public static final int icon = 2131362096;
    public static final int image = 2131362106;
    public static final int itemMoreApp = 2131362129;
    public static final int itemPolicy = 2131362130;
    public static final int itemRate = 2131362131;
    public static final int itemShare = 2131362132;
    public static final int ivClose = 2131362134;
    public static final int ivIconInstall = 2131362135;
    public static final int ivTextIcon = 2131362136;
    public static final int lineContent = 2131362151;
    public static final int llInApp = 2131362156;
    public static final int llTxtView = 2131362157;
    public static final int loading = 2131362162;
    public static final int loadingBar = 2131362163;
    public static final int main = 2131362165;
    public static final int media_view = 2131362191;
    public static final int message = 2131362196;
    public static final int middle = 2131362197;
    public static final int more = 2131362205;
    public static final int myTemplate = 2131362234;
    public static final int native_ad_body = 2131362235;
    public static final int native_ad_call_to_action = 2131362236;
    public static final int native_ad_container_one = 2131362237;
    /**
     * The numbering skips 2131362238 between native_ad_container_one and native_ad_icon, so adding
     * one to an identifier is not a way to reach the next entry.
     */
    public static final int native_ad_icon = 2131362239;
    public static final int native_ad_media = 2131362240;
    public static final int native_ad_social_context = 2131362241;
    public static final int native_ad_sponsored_label = 2131362242;
    public static final int native_ad_title = 2131362243;
    public static final int native_ad_view = 2131362244;
    public static final int ok = 2131362279;
    public static final int parent = 2131362290;
    public static final int primary = 2131362302;
    public static final int progress_bar = 2131362303;
    public static final int rate = 2131362307;
    /**
     * ratingBar (2131362308) and rating_bar (2131362309) differ only by case and underscore but
     * are two identifiers, and a search for one never matches a view tagged with the other.
     */
    public static final int ratingBar = 2131362308;
    public static final int rating_bar = 2131362309;
    public static final int recycler = 2131362312;
    /**
     * recycler and recyclerViewBase are distinct values, 2131362312 and 2131362314.
     */
    public static final int recyclerViewBase = 2131362314;
    public static final int retry = 2131362320;
    public static final int root = 2131362331;
    public static final int row_two = 2131362334;
    public static final int secondary = 2131362355;
    public static final int shimmer_text = 2131362361;
    public static final int statusNetwork = 2131362399;
    public static final int swipeRefreshLayout = 2131362408;
    public static final int templateViewAds = 2131362428;
    public static final int tertiary = 2131362429;
    public static final int textResult = 2131362437;
    public static final int third_line = 2131362459;
    public static final int title = 2131362461;
    public static final int toolbar = 2131362472;
    public static final int tvYes = 2131362503;
    public static final int txtCost = 2131362504;
    public static final int txtTitle = 2131362505;
    public static final int update = 2131362512;
    public static final int viewAds = 2131362526;
    /**
     * viewAds, viewHeader and viewLineHeader are consecutive, 2131362526 to 2131362528, and
     * webView then closes the list at 2131362538, the highest value.
     */
    public static final int viewHeader = 2131362527;
    public static final int viewLineHeader = 2131362528;
    public static final int webView = 2131362538;
}
