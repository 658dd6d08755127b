/*
 * Handles two kinds of broadcast: on boot it rebuilds the saved persisted schedule, and on each
 * alarm it arms the next alarm from the extras and then starts the scan service. Each schedule
 * call writes the same extras it receives, so every delivery passes them on to the next alarm.
 */
package com.telsarix.enginesdk.back;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telsarix.enginesdk.SDKLogger;

/**
 * BroadcastReceiver used by {@link SchedulerLegacy}
 */
public class SchedulerLegacyReceiver extends BroadcastReceiver {

    public static final String TAG = "SchedulerLegacyReceiver";

    public SchedulerLegacyReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle;

        // The boot branch acts only when the persisted flag was saved true and the license, a
        // non-zero period and the class name all load.
        if (intent.getAction() != null && intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            if (!SchedulerSavedState.persisted(context)) {
                return;
            }

            String license = SchedulerSavedState.license(context);
            long period = SchedulerSavedState.period(context);
            boolean persisted = SchedulerSavedState.persisted(context);
            String className = SchedulerSavedState.classObject(context);

            if (license == null || period == 0 || className == null) {
                SDKLogger.normalLog(TAG, "Device rebooted : Failed to load saved state");
                return;
            }

            SchedulerLegacy alarm = new SchedulerLegacy(context);
            // The new alarm counts from now, so the first scan after boot comes one full period
            // later.
            if (alarm.schedule(period, license, persisted, className) == 0) {
                SDKLogger.normalLog(TAG, "Device rebooted : Scheduled");
            } else {
                SDKLogger.normalLog(TAG, "Device rebooted : Failed to schedule");
            }
            return;
        }

        // Case of scheduled task
        bundle = intent.getExtras();
        if (bundle == null) {
            SchedulerLegacy alarm = new SchedulerLegacy(context);
            alarm.sendError();
            return;
        }

        String license = bundle.getString(SchedulerConstants.INTENT_LICENSE);
        long period = bundle.getLong(SchedulerConstants.INTENT_PERIOD, 0);
        boolean persisted = bundle.getBoolean(SchedulerConstants.INTENT_PERSISTED, false);
        String className = bundle.getString(SchedulerConstants.INTENT_CLASS);

        // Missing extras end the chain here: no next alarm is set and no scan starts.
        if (license == null || period == 0 || className == null) {
            return;
        }

        // schedule runs before doScan because doScan reads the license and class name that
        // schedule stored on this same instance; a failed start sends the error intent instead.
        SchedulerLegacy alarm = new SchedulerLegacy(context);
        if (alarm.schedule(period, license, persisted, className) == 0) {
            if (alarm.doScan() != 0) {
                alarm.sendError();
            }
        } else {
            SDKLogger.normalLog(TAG, "Failed to schedule next task (Legacy), terminate");
        }
    }
}
