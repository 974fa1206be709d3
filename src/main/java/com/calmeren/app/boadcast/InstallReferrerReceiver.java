/*
 * Handles a broadcast that carries a "referrer" extra, but only while ConfigLoader holds no
 * referrer value. It stores the extra, or "unknown" when the extra is null or empty. It then
 * passes that value to ReferrerSender, unless the "referrer_sender" flag already reads true.
 */
package com.calmeren.app.boadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import referrer.ReferrerSender;

import app.util.ConfigLoader;
import app.util.ObjectUtils;

public class InstallReferrerReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (ObjectUtils.isEmpty(ConfigLoader.getString(context,"referrer"))) {
                String referrer = intent.getStringExtra("referrer");
                if (referrer == null || referrer.equals("")) {
                    referrer = "unknown";
                }
                System.out.println("checkSendReferrerRead" + referrer);
                ConfigLoader.putString(context,"referrer", referrer);
                if (!ConfigLoader.getBoolean(context,"referrer_sender")) {
                    ReferrerSender.sendReferrer(context, referrer);
                }
            }



        }catch (Exception e){
        }
    }
}
