/*
 * Tests the update dialog and the ads-removed dialog on ListAppActivity. Tests store an
 * AdsResponse through ConfigLoader, or drive billing, then open the screen with Robolectric. They
 * find each dialog in the fragment manager by its class name used as the tag. tearDown calls
 * AppResetHelper.clearAppState so that one test's stored state and once-only checks do not reach
 * the next.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bmicalculator.bmiindex.lossweight.R;
import com.calmeren.app.data.mode.AdsResponse;
import com.calmeren.app.ui.ListAppActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import app.factory.TaskFactory;
import app.util.ConfigLoader;
import dialogs.AdsRemovedDialog;

@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppResetHelper.clearAppState();
    }

    private ListAppActivity openScreen() {
        // setup runs create, start and resume. Idling then lets the posted dialog transaction
        // commit before any lookup.
        ListAppActivity activity = Robolectric.buildActivity(ListAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DialogFragment dialog(AppActivityBase activity, Class<?> type) {
        // Returns null when no dialog of that type was added under its class-name tag.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private void storeConfig(String lastVersion, int updateStatus) {
        // Title and url come from the JSON, and version and status are set on the parsed object
        // afterwards.
        AdsResponse config = new Gson().fromJson("{\"update_title\":\"New version\",\"update_url\":\"https://apps.example/bmi\"}", AdsResponse.class);
        config.lastVersion = lastVersion;
        config.updateStatus = updateStatus;
        ConfigLoader.save(context, AdsResponse.class, config);
    }

    @Test
    public void updateDialogShowsWhenTheConfigVersionIsNewer() {
        // Status 1 and version 1.2, newer than the app's 1.1, so the dialog is expected.
        storeConfig("1.2", 1);
        ListAppActivity activity = openScreen();

        DialogFragment update = dialog(activity, TaskFactory.UpdateAppDialog.class);
        assertTrue(update.getDialog().isShowing());
        assertEquals("New version", ((TextView) update.getView().findViewById(R.id.title)).getText().toString());
        update.getView().findViewById(R.id.update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping update starts an intent whose data is the config's update_url, and the screen
        // finishes.
        assertEquals("https://apps.example/bmi", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionsCompareByTheirDottedParts() {
        // The app is 1.1
        storeConfig("1.1.1", 1);
        // 1.1.1 against 1.1: the first two parts are equal and the extra third part makes the
        // config newer.
        assertNotNull(dialog(openScreen(), TaskFactory.UpdateAppDialog.class));
    }

    @Test
    public void updateDialogFollowsTheStatusAndIsCheckedOnce() {
        storeConfig("1.2", 0);
        // Status 0 shows no dialog even though 1.2 is newer.
        assertNull(dialog(openScreen(), TaskFactory.UpdateAppDialog.class));

        // The splash clears the once-flag on each start
        AppResetHelper.clearAppState();
        storeConfig("1.0", 2);
        // Status 2 shows the dialog even though 1.0 is older than the app.
        assertNotNull(dialog(openScreen(), TaskFactory.UpdateAppDialog.class));
        // A second open without clearing state shows nothing, because the check runs once.
        assertNull(dialog(openScreen(), TaskFactory.UpdateAppDialog.class));
    }

    @Test
    public void removeAdsDialogShowsAfterAnAcknowledgedPurchase() {
        ListAppActivity activity = openScreen();
        // What the acknowledge callback calls once the store has acknowledged the purchase
        activity.markAdsRemoved();
        shadowOf(Looper.getMainLooper()).idle();

        // The removal is stored as the string "1" under key_remove_ads.
        assertEquals("1", ConfigLoader.getString(context, "key_remove_ads"));
        DialogFragment removed = dialog(activity, AdsRemovedDialog.class);
        assertTrue(removed.getDialog().isShowing());
        removed.getView().findViewById(R.id.tvYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tvYes dismisses the dialog, leaving no fragment under its tag.
        assertNull(dialog(activity, AdsRemovedDialog.class));
    }

    @Test
    public void aPurchaseTheStoreDoesNotAcknowledgeRemovesNoAds() {
        ListAppActivity activity = openScreen();
        activity.startBillingConnection();
        activity.queryRemoveAdsProduct();
        // Billing is connected and the product queried first, and idling lets their replies arrive
        // before the purchase update is sent.
        shadowOf(Looper.getMainLooper()).idle();

        // The store's purchase update: bought, not yet acknowledged
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(
                        "{\"productId\":\"vmb_remove_ads_app\",\"purchaseToken\":\"token\",\"purchaseState\":0,\"acknowledged\":false}")))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("signature")));
        context.sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();

        // key_remove_ads stays empty rather than "1", and no dialog is added.
        assertEquals("", ConfigLoader.getString(context, "key_remove_ads"));
        assertNull(dialog(activity, AdsRemovedDialog.class));
    }
}
