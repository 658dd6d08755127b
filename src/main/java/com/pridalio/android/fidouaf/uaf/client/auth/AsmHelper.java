/*
 * Hands a request message to the ASM side in one of two ways. It can launch
 * ToastFidoUafAsmActivity for a result, or it can run AsmSilentProcessor directly with no activity
 * switch. Both paths carry the request text in an intent extra named message. isExistIntentFilter
 * reports whether the explicit ASM intent resolves to any activity on this device.
 */
package com.pridalio.android.fidouaf.uaf.client.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.asm.ToastFidoUafAsmActivity;
import com.pridalio.android.fidouaf.uaf.asm.auth.AsmSilentProcessor;
import com.pridalio.android.fidouaf.uaf.asm.auth.OnAsmSilentProcessorListener;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoReadyStatus;

import java.util.Iterator;
import java.util.List;

public class AsmHelper {
    public static final String TAG = "AsmHelper";

    public static final String FIDOUAF_ASM_INTENT_ACTION = "org.fidoalliance.intent.FIDO_OPERATION";
    public static final String FIDOUAF_ASM_INTENT_TYPE = "application/fido.uaf_asm+json";

    public static boolean isExistIntentFilter(Activity activity) {
        boolean isExist = false;

        PackageManager packageManager = activity.getApplicationContext().getPackageManager();
        // Only whether the list is non-empty matters; the loop stops at the first entry without
        // using it.
        List activities = packageManager.queryIntentActivities(makeIntent(activity), 32);
        for (Iterator iterator = activities.iterator(); iterator.hasNext(); ) {
            ResolveInfo info = (ResolveInfo) iterator.next();

            isExist = true;
            break;
        }

        return isExist;
    }

    public static void callFidoUafAsm(Activity activity, int requestCode, String asmRequestMessage) {
        Intent intent = makeIntent(activity);

        Bundle bundle = new Bundle();
        bundle.putString("message", asmRequestMessage);
        intent.putExtras(bundle);
        // REORDER_TO_FRONT brings an already running ASM activity to the top instead of stacking a
        // new one; the result returns to the caller's onActivityResult with this requestCode.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Explicit intent that targets the ASM activity class by name, so it sets no action or MIME
     * type.
     */
    public static Intent makeIntent(Activity activity) {
        Intent intent = new Intent(activity, ToastFidoUafAsmActivity.class);
        return intent;
    }

    public static void callFidoUafAsmSilent(Activity activity, int requestCode, String asmRequestMessage, final ToastFidoReadyStatus processStatus, final OnAsmSilentProcessorListener processorListener) {
        // This bare intent only carries the message into AsmSilentProcessor and is never started
        // as an activity here.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("message", asmRequestMessage);
        intent.putExtras(bundle);

        new AsmSilentProcessor(activity, intent, requestCode, processStatus, processorListener).doAction();
    }
}
