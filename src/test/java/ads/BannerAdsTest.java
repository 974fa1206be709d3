/*
 * Checks BannerAds.loadBanner under Robolectric against a saved ad config. Each test stores a JSON
 * config through ConfigLoader and turns on fill for chosen ad SDKs through their setFillForTest
 * hooks. It then loads the banner into the adView place of a BMI layout and checks what ends up
 * there. The tests cover fallback through the networks in config order, a total no-fill followed
 * by a retry, and the daily click limit kept in DeviceInfoStore.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bmicalculator.bmiindex.lossweight.R;
import com.calmeren.app.data.mode.AdsResponse;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.ConfigLoader;
import entity.AdClickRecord;
import storage.DeviceInfoStore;
import util.AssetReader;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {

    /**
     * Five networks in a fixed order with one-letter keys. The ironsource entry carries an appid
     * rather than a banner key. Gson reads the single-quoted JSON because fromJson(String) parses
     * leniently.
     */
    private static final String ALL_NETWORKS = "{'ads':["
            + "{'type':'admob','key':{'banner':'a'}},{'type':'richadx','key':{'banner':'r'}},"
            + "{'type':'ironsource','key':{'appid':'i'}},{'type':'facebook','key':{'banner':'f'}},"
            + "{'type':'unity','key':{'banner':'u'}}],'config':{'type_admob_static':1}}";

    private AppCompatActivity activity;
    private RelativeLayout adView;
    /**
     * A fresh BannerAds per test, since JUnit builds a new test-class instance for each test
     * method.
     */
    private final BannerAds banner = new BannerAds();

    @Before
    public void setUp() {
        // A BMI screen's layout, with its adView place.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_metabolic_review);
        adView = activity.findViewById(R.id.adView);
    }

    @After
    public void tearDown() {
        // The fill flags are set through static calls, so every one is switched back off here or
        // it would carry into the next test.
        MobileAds.setFillForTest(false);
        AudienceNetworkAds.setFillForTest(false);
        IronSource.setFillForTest(false);
        UnityAds.setFillForTest(false);
    }

    private void saveConfig(String json) {
        // Parses the JSON into AdsResponse and stores it through ConfigLoader, keyed by that
        // class.
        ConfigLoader.save(activity, AdsResponse.class, new Gson().fromJson(json, AdsResponse.class));
    }

    private void load() {
        banner.loadBanner(activity, R.id.adView);
        // Idling the main looper runs the callbacks that the load posted, so the asserts see where
        // the waterfall ended, not a load still in progress.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledBannerOfTheShippedConfigIsPlacedInTheAdView() {
        // The bundled config's admob entry has no server key: the unit id comes from the resources.
        saveConfig(AssetReader.readAsset(activity, "config_vmb.json"));
        // Only AdMob fills, so the single child must be an AdMob AdView.
        MobileAds.setFillForTest(true);
        load();
        assertEquals(1, adView.getChildCount());
        assertTrue(adView.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void failedNetworksAreSkippedInConfigOrderUntilOneFills() {
        saveConfig(ALL_NETWORKS);
        AudienceNetworkAds.setFillForTest(true);
        UnityAds.setFillForTest(true);
        load();
        // admob, richadx and ironsource fail; facebook comes before unity. The failed IronSource
        // layout is cleared.
        assertEquals(1, adView.getChildCount());
        // Both facebook and unity could fill, so a Facebook view shows that the first filling
        // network in config order wins. A single child shows that no earlier attempt stayed in the
        // place.
        assertTrue(adView.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void noFillLeavesThePlaceEmptyAndTheNextLoadStartsAgainFromTheFirstNetwork() {
        saveConfig(ALL_NETWORKS);
        load();
        assertEquals(0, adView.getChildCount());
        // A total no-fill leaves the screen open.
        assertFalse(activity.isFinishing());
        MobileAds.setFillForTest(true);
        // With AdMob now filling, an AdMob view shows that the second load starts again from the
        // first network rather than after the last one that failed.
        load();
        assertTrue(adView.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void noBannerOnceTodaysClicksReachTheLimit() {
        saveConfig(ALL_NETWORKS);
        AdClickRecord clicks = new AdClickRecord();
        clicks.clickCount = 10;
        // A count equal to the limit (10 of 10) already blocks the banner, even though AdMob would
        // fill.
        clicks.maxClickAdsToday = 10;
        DeviceInfoStore.getInstance(activity).saveClickRecord(clicks);
        MobileAds.setFillForTest(true);
        load();
        assertEquals(0, adView.getChildCount());
    }
}
