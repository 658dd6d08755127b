/*
 * Reacts to Firebase Instance ID token refreshes: it reads the new token, logs a fixed message
 * under a tag, and passes the token with the application context to
 * PushTokenManager.sendTokenToServer. The tag and message strings are built at runtime by
 * StringDecoder helpers from keys supplied by the key providers.
 */
package com.milevo.payapp.push;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import app.ui.PushTokenManager;
import app.ui.StringDecoder;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.SeedProvider;
import app.ui.StringDecoder2;

public class PaycoInstanceIdService extends FirebaseInstanceIdService {

    public static final String TAG;

    static {
        // TAG is set once, when the class loads, from this seed and KeyProvider.key().
        int seed = IntMath.combine(1786034210, 1786020774);
        TAG = StringDecoder.decode("",
                (short) IntMath.combine(KeyProvider.key(), 0x6a8ef011 ^ 0x6a8ec655), (short) StringDecoder.combine(KeyProvider.key(), seed));
    }

    @Override
    public void onTokenRefresh() {

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // The token itself is kept out of the log.
        String str = StringDecoder2.decode("", (short) IntMath.combine(SeedProvider2.key(), 2295));

        short tagKey = (short) StringDecoder.combine(KeyProvider2.key(), -22658);
        int key = KeyProvider2.key();
        Logger2.log(StringDecoder.decodeAlternate("",
                tagKey, (short) ((key | 0xffff81e8) & (~key | ~-32280))), str);


        PushTokenManager.sendTokenToServer(getApplicationContext(), refreshedToken);


    }

    // Runs the member selected by the given operation code.
    public Object dispatch(int i, Object... os) {
        // Remainder 1 triggers the same refresh handling; any other remainder returns null.
        switch (i % (0xa00ffc5f ^ SeedProvider.key())) {
            case 1:
                onTokenRefresh();
                return null;
            default:
                return null;
        }
    }
}
