/*
 * Requests the app-home extra info and holds a callback for list results. setResultCallback and
 * openExtraInfo both route through one coded switch. One branch stores the callback, and another
 * sends a common home request for the extra-info URL with an InfoRequestCallback that holds this
 * loader and that URL. No code in this class assigns items.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public class PaymentInfoLoader {
    /**
     * Built once in the static block; this class does not read it.
     */
    public static final String keyName;

    public Context context;
    public LoadCallback2<List<ButtonState>> resultCallback;
    public List<ButtonState> items;

    static {
        int hashValue = RegisterBank.computeIntHash();
        int mask0 = ~-1264239851 & 0x7a305324 | ~2049987364 & 0xb4a53b15;
        // The AND/OR form is XOR, so mixed0 is the hash XOR mask0.
        int mixed0 = ~mask0 & hashValue | ~hashValue & mask0;
        // XOR of three constants, so mask1 is fixed when the class loads.
        int mask1 = 0x4791c6ae ^ 0x818622f ^ 0x4f89f9ba;
        int secureValue0 = SecureSeed.randomInt();
        int secureValue1 = SecureSeed.randomInt();
        // Both seeds are a mask XOR a secure value, cut to 16 bits by the cast.
        short seed0 = (short) (~mixed0 & secureValue0 | ~secureValue0 & mixed0);
        short seed1 = (short) (~mask1 & secureValue1 | ~secureValue1 & mask1);

        String raw = "";
        keyName = Sha256Util.decodeString(raw, seed0, seed1);
    }

    public PaymentInfoLoader(Context context) {
        this.context = context;
    }

    public void setResultCallback(LoadCallback2<List<ButtonState>> callback) {
        dispatchPrivate(291123, callback);
    }

    public List<ButtonState> getItems() {
        return this.items;
    }

    private Object dispatchPrivate(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String url = ApiEndpoints.PAYCO_PARTNER_URL.APP_HOME_EXTRA_INFO.getURL();
                RequestParams3 options = new RequestParams3();
                Context ctx = context;
                // The request callback receives this loader and the URL, so a response can be tied
                // back to both.
                HomeRequests.requestHomeCommon(ctx, options, new InfoRequestCallback(this, url));
                break;
            }
            case 3: {
                LoadCallback2<List<ButtonState>> callback = (LoadCallback2<List<ButtonState>>) args[0];
                // Each call replaces any earlier callback, and null is stored as given.
                resultCallback = callback;
                break;
            }
        }
        return null;
    }

    public void openExtraInfo() {
        dispatchPrivate(254731);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchPrivate(op, args);
    }
}
