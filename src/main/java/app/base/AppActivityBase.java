/*
 * Base activity that registers itself with ActivityHolder, optionally connects to Play Billing,
 * shows dialog fragments and routes navigation through a popup ad. The remove-ads flow runs
 * startBillingConnection from onCreate when billingEnabled is true, then queryRemoveAdsProduct
 * once billingReady, which launches the purchase screen for the first product returned. Purchase
 * updates are acknowledged, and a successful acknowledgement stores the remove-ads flag and shows
 * a dialog. Navigation calls end in openActivityAfterAd, which starts the target after the ad is
 * dismissed or when none was shown, throttled by shouldHandleClick.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import com.calmeren.app.ads.PopupAdsManager;

import java.util.ArrayList;
import java.util.List;

import dialogs.AdsRemovedDialog;
import ui.dialog.InfoDialogFragment;
import app.util.ConfigLoader;
import app.util.UpdateChecker;

public class AppActivityBase extends AppCompatActivity {
    /**
     * Time in milliseconds of the last accepted click, read and updated by shouldHandleClick.
     */
    protected long lastClickTime;

    // Set by the splash before onCreate, which then skips the update check.
    protected boolean isSplash;

    protected BillingClient billingClient;

    /**
     * A subclass has to set this before super.onCreate, because onCreate reads it once to decide
     * whether to connect billing.
     */
    protected boolean billingEnabled;
    /**
     * Written only from the connection callbacks in startBillingConnection; queryRemoveAdsProduct
     * does nothing while it is false.
     */
    protected boolean billingReady;

    /**
     * Handed to the BillingClient builder, so every purchase update for this client arrives in
     * onPurchasesUpdated.
     */
    private PurchasesUpdatedListener purchasesListener =
            (billingResult, purchases) ->
                    onPurchasesUpdated(billingResult, purchases);

    private void onSkuDetailsReceived(BillingResult billingResult,
                                      List<SkuDetails> skuDetailsList) {
        System.out.println("DKMMMM" + skuDetailsList);
        // A null list launches nothing and gives the user no feedback.
        if (skuDetailsList != null) {
            // only the first product is offered
            for (SkuDetails skuDetails : skuDetailsList) {
                BillingFlowParams flowParams =
                        BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails)
                                .build();

                // Opens the purchase screen over this activity; its outcome comes back through
                // purchasesListener.
                billingClient.launchBillingFlow(this, flowParams);

                break;
            }
        }
    }

    private void onPurchasesUpdated(BillingResult billingResult,
                                                     List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // Only OK and ITEM_ALREADY_OWNED lead to any work; cancellations and errors fall through
        // with no action.
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        handleUnacknowledgedPurchase(purchase);
                    }
                }
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                // For an item already owned, the client's cached purchases are queried so an
                // earlier purchase that was never acknowledged can still be acknowledged and set
                // the flag.
                Purchase.PurchasesResult result =
                        billingClient.queryPurchases("inapp");

                if (purchases != null) {
                    purchases.clear();
                }
                List<Purchase> purchaseList = result.getPurchasesList();

                if (purchaseList != null) {
                    for (Purchase purchase : purchaseList) {
                        handleUnacknowledgedPurchase(purchase);
                    }
                }

                break;
        }
    }


    public void queryRemoveAdsProduct() {

        // Returns silently before the connection is ready, so callers must wait until billingReady
        // is true.
        if (!billingReady) return;

        List<String> productIds = new ArrayList<String>();
        productIds.add("vmb_remove_ads_app");

        SkuDetailsParams params =
                SkuDetailsParams.newBuilder()
                        .setSkusList(productIds)
                        .setType("inapp")
                        .build();

        billingClient.querySkuDetailsAsync(
                params,
                (billingResult,
                 skuDetailsList) -> onSkuDetailsReceived(billingResult, skuDetailsList));
    }

    private void handleUnacknowledgedPurchase(Purchase purchase) {
        // Only purchases in PURCHASED state that are not yet acknowledged are sent for
        // acknowledgement; pending ones are skipped.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams,
                        this::onPurchaseAcknowledged);
            }
        }
    }

    private void onPurchaseAcknowledged(BillingResult billingResult) {
        // Any response other than OK leaves the remove-ads flag unset and shows no dialog.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        markAdsRemoved();
    }


    public BaseBindingFragment currentFragment() {
        Fragment frg = getSupportFragmentManager().findFragmentById(getContainerId());
        if (frg instanceof BaseBindingFragment) {
            return (BaseBindingFragment) frg;
        }
        return null;
    }

    /**
     * Activities that host fragments override this with their container view id, which
     * currentFragment uses for its lookup.
     */
    public int getContainerId() {
        return 0;
    }

    public void showDialog(final InfoDialogFragment dialog) {
        showDialogWithArgs(dialog, null);
    }

    public void showDialogWithArgs(final InfoDialogFragment dialog, final Bundle newBundle) {
        // No dialog is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FragmentManager fm = getSupportFragmentManager();
                dialog.setArguments(newBundle);
                // The dialog's class name serves as the fragment tag.
                dialog.show(fm, dialog.getClass().getName());
            }
        });
    }


    public void markAdsRemoved() {
        // Stores "1" under key_remove_ads through ConfigLoader before the confirmation dialog is
        // shown.
        ConfigLoader.putString(this, "key_remove_ads", "1");
        showDialog(AdsRemovedDialog.newInstance());
    }


    public void startBillingConnection() {
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesListener).enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                billingReady = true;
            }

            @Override
            public void onBillingServiceDisconnected() {
                billingReady = false;
            }
        });
    }

    public boolean shouldHandleClick() {
        // Example: clicks at 1000 ms and 1300 ms give true then false (300 is not above 500); a
        // click at 1600 ms is accepted, measured from the last accepted click at 1000 ms.
        if ((System.currentTimeMillis() - lastClickTime) > 500) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public void openActivity(final Class<? extends Activity> _class) {
        openActivity(_class, null);
    }

    public void openActivity(final Class<? extends Activity> _class, final Bundle bundle) {
        openActivityAfterAd(_class, bundle, false);
    }

    public void openActivityAfterAd(final Class<? extends Activity> _class, final Bundle bundle,
                                    final boolean finish) {
        // The target starts from one of two callbacks: after the popup is dismissed, or at once
        // when the result says no ad was shown. Both go through shouldHandleClick, so a second
        // trigger within 500 ms of an accepted click is dropped; when finish is true this activity
        // is finished after starting the target.
        PopupAdsManager.getInstance().showPopupAds(new PopupAdsManager.PopupListener() {
            @Override
            public void onPopupDismissed() {
                System.out.println("BaseCoreActivity_openActivity_onCloseAds");
                // Also drops the navigation if a click was accepted less than 500 ms earlier.
                if (!shouldHandleClick()) return;
                Intent intent = new Intent(AppActivityBase.this, _class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                if (finish) {
                    finish();
                }
            }

            @Override
            public void onPopupResult(boolean showed) {
                System.out.println("BaseCoreActivity_openActivity" + showed);
                if (!shouldHandleClick()) return;
                if (!showed) {
                    Intent intent = new Intent(AppActivityBase.this, _class);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    startActivity(intent);
                    if (finish) {
                        finish();
                    }
                }
            }
        });
    }

    protected void goToActivity(Class<? extends Activity> _class) {
        openActivityWithExtrasAndFinish(_class, null);
    }

    protected void openActivityWithExtrasAndFinish(Class<? extends Activity> _class, Bundle bundle) {
        // Finishes every tracked activity between the root and the top before opening the target,
        // then finishes this one too; if this activity is the top, only the root and the new
        // screen remain.
        ActivityHolder.finishBelowTop();
        openActivityAfterAd(_class, bundle, true);
    }

    public <K> Bundle createBundle(K value) {
        Bundle bundle = new Bundle();
        // A null value gives an empty bundle: the screen it opens then finds no extra (SettingAppActivity
        // opens the policy screen that way when it was started without a VmbAppInfo).
        if (value != null) {
            // The key is the value's runtime class name, so the receiving screen must read the
            // extra under that same name; a value that is not Parcelable throws ClassCastException
            // here.
            bundle.putParcelable(value.getClass().getName(), (Parcelable) value);
        }
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered with ActivityHolder until onDestroy removes it.
        ActivityHolder.push(this);
        System.out.println("DKMMMM_" + billingEnabled);
        if (billingEnabled) {
            startBillingConnection();
        }
        if (!isSplash) {
            // Runs on the creation of every activity that is not the splash.
            UpdateChecker.checkForUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        ActivityHolder.remove(this);
        super.onDestroy();
    }
}
