/*
 * Receives the outcome of a token request made for VtsRenewService. onError and onSuccess box
 * their arguments into an Object array and pass them to handle. handle picks a branch from the
 * id's remainder modulo a value built from MersenneRandom.nextInt(), and ids that match no branch
 * return null without acting.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.payment.visa.service.VtsRenewService;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

public class FidoRenewCallback implements ResponseCallback {
    public final VtsRenewService vtsRenewService;
    /**
     * This intent is the one handed to stopService in both outcome branches.
     */
    public final Intent whiteCardsIntentData;

    public FidoRenewCallback(VtsRenewService vtsRenewService, Intent intent) {
        this.vtsRenewService = vtsRenewService;
        this.whiteCardsIntentData = intent;
    }

    // Both outcomes stop the renew service.
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                ((Integer) args[0]).intValue();
                String message = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                this.vtsRenewService.stopService(this.whiteCardsIntentData);
                return null;
            }
            case 8493: {
                // onSuccess delivers a plain Object, so this cast throws ClassCastException if the
                // value is not a TokenKey.
                TokenKey tokenKey = (TokenKey) args[0];
                this.vtsRenewService.stopService(this.whiteCardsIntentData);
                return null;
            }
            default:
                return null;
        }
    }

    @Override 
    public void onError(int i, String str, Bundle bundle) {
        // The int code is boxed so that it fits in the Object varargs array.
        handle(588389, Integer.valueOf(i), str, bundle);
    }

    @Override 
    public void onSuccess(Object obj) {
        handle(687773, obj);
    }

    @Override 
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
