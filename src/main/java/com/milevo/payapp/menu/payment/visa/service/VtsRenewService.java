/*
 * Handles start requests by reading a token id from the start intent and, when it matches the
 * token id VisaTokenHelper finds for AuthFlowManager's saved token, handing both to
 * VisaTokenHelper.processTokenRequest with a FidoRenewCallback; otherwise it stops the service.
 * Both lifecycle entry points route through dispatch0, which picks a branch from the caller's
 * selector reduced modulo a value mixed with MersenneRandom.nextInt().
 */
package com.milevo.payapp.menu.payment.visa.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.milevo.payapp.PaycoApplication;

import app.ui.AuthFlowManager;
import app.ui.FidoRenewCallback;
import app.ui.MersenneRandom;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.VisaTokenHelper;

public class VtsRenewService extends Service {
    public VtsRenewService() {
    }
    private Object dispatch0(int selector, Object... args) {
        Intent intent;
        // The switch runs on the remainder, not the raw selector, so each caller's constant only
        // reaches a case through this computation; any unmatched remainder returns null.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                intent = (Intent) args[0];
                // A null binder leaves clients unable to bind to this service.
                return null;
            case 3:
                Intent startIntent = (Intent) args[0];
                int flags = ((Integer) args[1]).intValue();
                int startId = ((Integer) args[2]).intValue();
                // Decodes the name of the intent extra.
                int seed = SeedGenerator.getCachedInt();
                // Equivalent to seed XOR 17433 truncated to a short; a seed of 1 gives 17432.
                short key = (short) ((seed | 17433) & (~seed | ~17433));
                int[] extraChars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int extraLength = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    // Each character is shifted by the key plus its position, so the first gets
                    // key + 0 and the second key + 1.
                    extraChars[extraLength] = strategy.transform(strategy.measure(nextChar) + key + extraLength);
                    extraLength++;
                }
                String tokenId = startIntent.getStringExtra(new String(extraChars, 0, extraLength));
                VisaTokenHelper.clearCachedData(PaycoApplication.instance);
                // A missing extra makes tokenId null, which never equals the found id, so the else
                // branch stops the service.
                if (VisaTokenHelper.findTokenId(getApplicationContext(), AuthFlowManager.getInstance().getSavedToken()).equals(tokenId)) {
                    VisaTokenHelper.processTokenRequest(getApplicationContext(), AuthFlowManager.getInstance().getSavedToken(), tokenId, new FidoRenewCallback(this, startIntent));
                } else {
                    stopService(startIntent);
                }
                // 2 is Service.START_NOT_STICKY, so the system does not recreate the service after
                // killing it unless starts are pending.
                return 2;
            default:
                return null;
        }
    }
    public IBinder onBind(Intent intent) {
        return (IBinder) dispatch0(485202, intent);
    }
    public int onStartCommand(Intent intent, int flags, int startId) {
        return ((Integer) dispatch0(145563, intent, flags, startId)).intValue();
    }
    public Object dispatch(int selector, Object... args) {
        return dispatch0(selector, args);
    }
}
