/*
 * A login-based activity that hosts a payment screen. During creation it sets the layout,
 * registers a local broadcast receiver and requests the phone-state permission with rationale
 * texts. Activity results go to the superclass and then to paymentView when one is set. On destroy
 * it unregisters the receiver and clears an AppSession flag before calling the superclass. Every
 * lifecycle override forwards a numeric code to dispatch, and unmatched codes go to
 * super.dispatch.
 */
package com.milevo.payapp.menu.zeropay;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.ixdatro.payco.permission.Permission;

import app.ui.AppSession;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.PaymentResultReceiver;
import app.ui.PaymentView;
import app.ui.PermissionCallback;
import app.ui.PermissionRequester;
import app.ui.SaltSeed;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;

public class ZeropayPaymentActivity extends LoginBaseActivity {

    public static final String resultKey;
    public static final String resultValue;

    /**
     * Stays null until assigned outside these cases, which is why result forwarding checks it
     * first.
     */
    public PaymentView paymentView = null;
    public String pendingData = "";
    /**
     * Registered in the creation case and unregistered in the destroy case; the two must stay
     * paired so the receiver does not outlive the activity.
     */
    public BroadcastReceiver resultReceiver = new PaymentResultReceiver(this);

    static {
        int seed = IntMath.combine(0x3fcff885 ^ 0x660aeb4c, -1506105155);
        short key = (short) IntMath2.mix(SaltSeed.seed(), seed);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Because (key & index) + (key | index) equals key + index, each value is lowered by
            // the key plus its position.
            codes[index] = codec.toChar(codec.toValue(codePoint) - ((key & index) + (key | index)));
            index = StringDecoder2.add(index, 1);
        }
        resultKey = new String(codes, 0, index);
        int seed2 = IntMath.combine(1810567930, 182390895);
        resultValue = IntMath.decode("",
                (short) IntMath2.mix(SaltSeed.seed(), (seed2 | 0x9ecbfe69) & (~seed2 | ~-1630798231)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(568326, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(483847, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatch(314888);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    // Routes a call code to the matching member
    public Object dispatch(int i, Object... args) {
        // The remainder after the seed-derived modulus picks the case; the reduced code is what
        // reaches super.dispatch.
        int code = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (code) {
            case 6:
                super.onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                // Results reach paymentView only after the superclass has seen them, and only when
                // it exists.
                if (paymentView != null) {
                    paymentView.onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                }
                break;
            case 7: {
                super.onCreate((Bundle) args[0]);
                setContentView(2131495156);

                int seed;
                // The receiver listens for one action whose name comes from
                // StringDecoder.decodeName.
                LocalBroadcastManager.getInstance(this).registerReceiver(resultReceiver, new IntentFilter(StringDecoder
                        .decodeName("", (short) StringDecoder.select(KeyProvider2.seed(), -6732),
                        (short) (~-12618 & (seed = KeyProvider2.seed()) | ~seed & ~0x3149))));

                // The two string resources are passed as the request texts, and PermissionCallback
                // receives the outcome.
                new PermissionRequester(this).request(Permission.READ_PHONE_STATE.getPermissions(),
                        getResources().getString(2131823894), getResources().getString(2131823895),
                        new PermissionCallback(this));
                break;
            }
            case 8: {
                // The receiver is removed and the session flag set to false before super.onDestroy
                // runs.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver);
                int seed = SeedProvider.seed();
                AppSession.get().setFlag(StringDecoder2.decodeKey("", (short) ((seed | 0x77f) & (~seed | ~1919))), false);
                super.onDestroy();
                break;
            }
            default:
                return super.dispatch(code, args);
        }
        return null;
    }
}
