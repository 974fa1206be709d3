/*
 * Drives AdsNativeView through its ad choices with the ad config cached in ConfigLoader, recording
 * each load result in a list. The AdMob and Audience Network fill switches decide whether a
 * request fills. Each case checks which container ends up visible: the template for a Google ad,
 * the native container for a Facebook ad, and neither when nothing fills or today's click limit is
 * reached. Fill is switched off after each test so a filled case does not leak into the next.
 */
package com.calmeren.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bmicalculator.bmiindex.lossweight.R;
import com.calmeren.app.data.mode.AdsResponse;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util.ConfigLoader;
import entity.AdClickRecord;
import storage.DeviceInfoStore;
import util.AssetReader;

@RunWith(RobolectricTestRunner.class)
public class AdsNativeViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds every callback result in call order; each test expects exactly one entry, so a second
     * or missing callback fails the check.
     */
    private final List<Boolean> results = new ArrayList<>();
    private AdsNativeView view;

    @After
    public void tearDown() {
        MobileAds.setFillForTest(false);
        AudienceNetworkAds.setFillForTest(false);
    }

    // The view reads the cached config when it is made, as PopupAdsManager.initNativeView does.
    private void load(String json) {
        ConfigLoader.save(context, AdsResponse.class, new Gson().fromJson(json, AdsResponse.class));
        view = new AdsNativeView(context);
        view.loadAd(results::add);
        // Idling the main looper runs the posted ad callbacks, so the results and visibilities are
        // final before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int visibility(int id) {
        return view.findViewById(id).getVisibility();
    }

    @Test
    public void noFillStaysHidden() {
        // Both networks are listed but fill is off for each, so the loader reports false once and
        // both containers stay GONE.
        load("{'ads':[{'type':'admob','key':{'thumbai':'a'}},{'type':'facebook','key':{'thumbai':'f'}}],"
                + "'config':{'type_admob_static':1}}");
        assertEquals(List.of(false), results);
        assertEquals(View.GONE, visibility(R.id.templateViewAds));
        assertEquals(View.GONE, visibility(R.id.native_ad_container_one));
    }

    @Test
    public void filledGoogleAdIsShownInTheTemplate() {
        MobileAds.setFillForTest(true);
        load(AssetReader.readAsset(context, "config_vmb.json"));
        assertEquals(List.of(true), results);
        assertEquals(View.VISIBLE, visibility(R.id.templateViewAds));
    }

    @Test
    public void unsupportedNetworkIsSkippedAndFacebookAdIsRendered() {
        // Only Audience Network fill is on. The first entry names a network the view does not
        // handle, so the view must move on to the facebook entry and add exactly one ad view to
        // the native container.
        AudienceNetworkAds.setFillForTest(true);
        load("{'ads':[{'type':'ironsource','key':{'thumbai':'i'}},{'type':'facebook','key':{'thumbai':'f'}}]}");
        assertEquals(List.of(true), results);
        assertEquals(View.VISIBLE, visibility(R.id.native_ad_container_one));
        assertEquals(1, ((ViewGroup) view.findViewById(R.id.native_ad_container_one)).getChildCount());
        assertEquals(View.GONE, visibility(R.id.templateViewAds));
    }

    @Test
    public void noAdIsAskedOnceTodaysClicksReachTheLimit() {
        // Three clicks against a maximum of three today: the count has reached the limit, so even
        // with Google fill on, the view asks for no ad and reports false.
        AdClickRecord clicks = new AdClickRecord();
        clicks.clickCount = 3;
        clicks.maxClickAdsToday = 3;
        DeviceInfoStore.getInstance(context).saveClickRecord(clicks);
        MobileAds.setFillForTest(true);
        load(AssetReader.readAsset(context, "config_vmb.json"));
        assertEquals(List.of(false), results);
        assertEquals(View.GONE, visibility(R.id.templateViewAds));
    }
}
