/*
 * Fetches the push configuration for targeted coupons from a server endpoint. Both
 * requestPushConfig and dispatch go through runAction, which picks its branch from an action code
 * reduced modulo a seed-derived value. The branch that sends the request uses the Context passed
 * to the constructor. TAG is built once in a static initializer that shifts each input code point
 * by a key and by its position.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.model;

import app.ui.LoadCallback2;

import android.content.Context;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.PushConfig;
import app.ui.PushConfigCallback;
import app.ui.RequestExecutor;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder;

public class TargetCouponPushConfigRepository {
    public static final String TAG;
    public final Context context;
    public PushConfig pushConfig;
    public LoadCallback2<PushConfig> configHolder;

    // Decoded once when the class is loaded
    static {
        int seed = IntMath.mix(SeedProviderJK.seed(), IntMath2.combine(1374793748, -1579745426));
        short key = (short) StringDecoder.combine(SeedProviderJK.seed(), seed);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Equals twice the key plus the position, so key 3 at index 0 gives 6.
            int shift = (key & key) + (key | key) + index;
            // (a & b) + (a | b) equals a + b, so a decoded value of 10 with a shift of 6 gives 16.
            codePoints[index] = codec.encode((shift & decoded) + (shift | decoded));
            int carry = 1;
            // Adds one to index using only XOR and a shifted AND, looping until no carry remains.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index counts the code points written and never passes the array, which is sized from the
        // input length.
        TAG = new String(codePoints, 0, index);
    }

    public TargetCouponPushConfigRepository(Context context) {
        this.context = context;
    }

    /**
     * PUSH 설정 새로 가져오기
     */
    public void requestPushConfig() {
        runAction(706561);
    }

    private Object runAction(int actionCode, Object... args) {
        // Only a remainder of 1 sends the request; every other code returns null and does nothing.
        switch (actionCode % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 1:
                String url = ApiEndpoint.PAYCO_NOTI_URL.GET_PUSH_CONFIG.getURL();
                RequestExecutor.request(this.context, new RequestParams3(), new PushConfigCallback(this, url));
                return null;
        }
        return null;
    }

    public Object dispatch(int actionCode, Object... args) {
        return runAction(actionCode, args);
    }
}
