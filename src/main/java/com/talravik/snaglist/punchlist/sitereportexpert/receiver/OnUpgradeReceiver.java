package com.talravik.snaglist.punchlist.sitereportexpert.receiver;

import android.content.Context;
import android.content.Intent;

import unnamed.UpgradeReceiverBase;

/** Receives MY_PACKAGE_REPLACED after an app update; the base injects it through the application's component. */
public class OnUpgradeReceiver extends UpgradeReceiverBase {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
