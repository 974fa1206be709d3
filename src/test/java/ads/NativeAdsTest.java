/*
 * Exercises native ad loading through AdsManager.loadAdWithCallback and NativeAdLoader.loadAd,
 * inside the layout_item_ads_vmb item view. Every result the loader reports is appended to
 * results, so each test asserts the exact sequence of success flags. A config saved through
 * ConfigLoader before each AdsManager is built sets the network order, and AdsManager.adType shows
 * which network served.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bmicalculator.bmiindex.lossweight.R;
import com.calmeren.app.data.mode.AdsResponse;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.ConfigLoader;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    private AppCompatActivity activity;
    private View container;
    /**
     * Holds the onResult flags in call order. A test that expects one entry also proves that the
     * callback fired once for that load.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        container = LayoutInflater.from(activity).inflate(R.layout.layout_item_ads_vmb, null);
    }

    @After
    public void tearDown() {
        MobileAds.setFillForTest(false);
    }

    private AdsManager manager(String json) {
        ConfigLoader.save(activity, AdsResponse.class, new Gson().fromJson(json, AdsResponse.class));
        // The manager is built only after the config is saved, so it is created with this config
        // already stored.
        return new AdsManager(activity);
    }

    private void load(AdsManager manager) {
        // results::add is the result callback, so each reported flag lands in results.
        manager.loadAdWithCallback(activity, container, R.id.templateViewAds, R.id.native_ad_container_one, results::add);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unsupportedNetworksInARowAreSkippedToTheNextOne() {
        // ironsource and unity come first, and only admob can fill. A single true result with
        // adType "admob" means both entries were passed over without a failure being reported in
        // between.
        AdsManager manager = manager("{'ads':[{'type':'ironsource','key':{'thumbai':'i'}},"
                + "{'type':'unity','key':{'thumbai':'u'}},{'type':'admob','key':{'thumbai':'a'}}],"
                + "'config':{'type_admob_static':1}}");
        MobileAds.setFillForTest(true);
        load(manager);
        assertEquals(Arrays.asList(true), results);
        assertEquals("admob", manager.adType);
    }

    @Test
    public void aLoadAfterEveryNetworkFailedStartsAgainFromTheFirst() {
        AdsManager manager = manager("{'ads':[{'type':'admob','key':{'thumbai':'a'}}],"
                + "'config':{'type_admob_static':1}}");
        // AdMob has no fill, so the first load reports false.
        load(manager);
        MobileAds.setFillForTest(true);
        // The second load must try admob again from the top of the list, which gives the expected
        // false, true.
        load(manager);
        assertEquals(Arrays.asList(false, true), results);
    }

    @Test
    public void aNativeAdLoadedWithoutAViewReportsNoAd() {
        MobileAds.setFillForTest(true);
        // A null container: even with AdMob filling, the loader must report false rather than
        // success without a view to show the ad in.
        new NativeAdLoader().loadAd(activity, "admob", null, R.id.templateViewAds, "a", new AdActionListener() {
            @Override
            public void onResult(boolean isSuccess) {
                results.add(isSuccess);
            }

            @Override
            public void onClick() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, results.get(0));
    }
}
