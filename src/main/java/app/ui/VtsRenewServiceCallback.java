/*
 * Response callback for a Visa token renewal run by VtsPaymentRenewService. It stops the service
 * with the stored intent whether the call succeeds or fails.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.payment.visa.service.VtsPaymentRenewService;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

public class VtsRenewServiceCallback
        implements ResponseCallback {
    public final VtsPaymentRenewService service;
    public final Intent intent;

    public VtsRenewServiceCallback(VtsPaymentRenewService vtsPaymentRenewService, Intent intent) {
        this.service = vtsPaymentRenewService;
        this.intent = intent;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 8493: {
                TokenKey tokenKey = (TokenKey) objectArray[0];
                // Success ends the same way as an error: the service is stopped once a response
                // arrives.
                this.service.stopService(this.intent);
                return null;
            }
            case 6149: {
                // Error arguments arrive boxed in the order code, message, Bundle, and are
                // unpacked before the service stops.
                int n2 = (Integer) objectArray[0];
                String string = (String) objectArray[1];
                Bundle bundle = (Bundle) objectArray[2];
                this.service.stopService(this.intent);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onError(int n, String string, Bundle bundle) {
        // The int is autoboxed into the varargs array along with the message and Bundle.
        this.handle(1073589, n, string, bundle);
    }

    @Override
    public void onSuccess(Object object) {
        this.handle(893983, object);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
