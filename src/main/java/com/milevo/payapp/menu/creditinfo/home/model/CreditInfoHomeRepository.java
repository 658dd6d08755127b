/*
 * Holds an Android context, a key and either a plain value or FIDO data, and loads credit-info
 * home data through one of three RequestHelper fetch paths chosen by which of these are set. The
 * fetch paths that use a key build the CREDIT_INFO_HOME_V4 URL and pass it, with this repository,
 * to a new success listener. The keyless path instead passes this repository to an ErrorHandler.
 * The same operations and getters are also reachable by integer code through last, which forwards
 * to dispatch. The static block and each constructor derive string fields from runtime-provided
 * numeric seeds.
 */
package com.milevo.payapp.menu.creditinfo.home.model;

import android.content.Context;

import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;
import com.milevo.payapp.model.creditinfo.home.FidoData;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DualKeyStringDecoder;
import app.ui.ErrorHandler;
import app.ui.FidoSuccessListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.MaskProvider;
import app.ui.ModulusProvider;
import app.ui.RequestHelper;
import app.ui.ResponseHolder;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.SuccessListener;

public class CreditInfoHomeRepository {
    public String key;
    public String value;
    public FidoData fidoData;
    public CreditInfoHome response;
    public Context context;
    public String token;

    public static final String keyPrefix;
    public static final int defaultTag = 30000;

    // Decodes keyPrefix from its encoded form.
    static {
        int seedA = IntMath.combine(1831046099, 1831074171);
        int seedB = SeedProvider.value();
        // This expression is the XOR of seedA and seedB, kept to its low 16 bits.
        short mask = (short) (~seedA & seedB | ~seedB & seedA);
        // The array is sized by the input's char count, and a string never has more code points
        // than chars, so the write index cannot run past the end.
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charKey = codec.toKey(codePoint);
            int shift = IntMath2.combine(mask, mask);
            // Because (a & b) + (a | b) equals a + b, the key is lowered by shift + mask + the
            // position. For example, with shift + mask = 5, the third code point (length 2) is
            // lowered by 7.
            codePoints[length] = codec.fromKey(charKey - ((shift & mask) + (shift | mask) + length));
            length++;
        }
        // Only the first length entries are used, which skips any slots left over by surrogate
        // pairs.
        keyPrefix = new String(codePoints, 0, length);
    }

    /**
     * Does the same thing as the keyless branch of reload.
     */
    private void refresh() {
        RequestHelper.fetchWithoutKey(this.context, new ErrorHandler(this));
    }

    /**
     * Leaves key, value and fidoData unset.
     */
    public CreditInfoHomeRepository(Context context) {
        token = StringDecoder.decode("",
                (short) (KeyProvider2.value() ^ 0x7e88));
        this.context = context;
    }

    public CreditInfoHomeRepository(Context context, String key, String value) {
        token = DualKeyStringDecoder.decode("",
                (short) IntMath2.mix(ModulusProvider.value(), -20679), (short) (ModulusProvider.value() ^ 0xffff9738));
        this.context = context;
        this.key = key;
        this.value = value;
    }

    public CreditInfoHomeRepository(Context context, String key, FidoData fidoData) {
        int maskSeed = MaskProvider.value();
        // The key works out to maskSeed XOR 0xffff9bf8, since -25608 is that same bit pattern.
        token = IntMath2.decode("",
                (short) ((maskSeed | 0xffff9bf8) & (~maskSeed | ~-25608)));
        this.context = context;
        this.key = key;
        this.fidoData = fidoData;
    }

    public String getValue() {
        return value;
    }

    /**
     * The order of checks matters: the key is checked before fidoData, so FIDO data is ignored
     * when the key is empty. The value path is used only when there is a key but no FIDO data.
     */
    public void reload() {
        if (StringUtils2.isEmpty(key)) {
            RequestHelper.fetchWithoutKey(context, new ErrorHandler(this));
        } else if (fidoData == null) {
            requestFallback();
        } else {
            requestWithFido();
        }
    }

    private void requestFallback() {
        String url = ApiUrlV2.CREDIT_INFO_HOME_V4.getUrl(this.context);
        // A fresh RequestParams3 is built for every call, so no parameters carry over between
        // requests.
        RequestHelper.fetchWithValue(this.context, this.key, this.value, new RequestParams3(), new SuccessListener(this, url));
    }

    private void requestWithFido() {
        String url = ApiUrlV2.CREDIT_INFO_HOME_V4.getUrl(this.context);
        RequestHelper.fetchWithFido(this.context, this.key, this.fidoData, new RequestParams3(), new FidoSuccessListener(this, url));
    }

    public FidoData getFidoData() {
        return this.fidoData;
    }

    public void setResponse(CreditInfoHome response) {
        this.response = response;
    }

    public ResponseHolder<CreditInfoHome> collapsedLimit;

    public ResponseHolder<CreditInfoHome> getCollapsedLimit() {
        return this.collapsedLimit;
    }

    // Routes a call code to the matching repository operation.
    private Object dispatch(int i, Object... params) {
        // A negative i gives a negative remainder, so it matches no case and returns null.
        switch (i % (0xa00ffc5f ^ ModulusProvider.value())) {
            // Repeats reload's three-way choice.
            case 1: {
                if (StringUtils2.isEmpty(key)) {
                    RequestHelper.fetchWithoutKey(context, new ErrorHandler(this));
                } else if (fidoData == null) {
                    String url = ApiUrlV2.CREDIT_INFO_HOME_V4.getUrl(this.context);
                    RequestHelper.fetchWithValue(context, key, value, new RequestParams3(), new SuccessListener(this, url));
                } else {
                    String url = ApiUrlV2.CREDIT_INFO_HOME_V4.getUrl(this.context);
                    RequestHelper.fetchWithFido(context, key, fidoData, new RequestParams3(), new FidoSuccessListener(this, url));
                }
                return null;
            }
            case 2: {
                return value;
            }
            case 3: {
                return fidoData;
            }
            case 4: {
                return collapsedLimit;
            }
            case 5: {
                // Requires at least one argument, and params[0] must be a CreditInfoHome or null.
                this.response = (CreditInfoHome) params[0];
                return null;
            }
            // Codes 10 to 12 each run a single fetch path directly, without reload's checks on the
            // key or FIDO data.
            case 10: {
                RequestHelper.fetchWithoutKey(context, new ErrorHandler(this));
                return null;
            }
            case 11: {
                String url = ApiUrlV2.CREDIT_INFO_HOME_V4.getUrl(this.context);
                RequestHelper.fetchWithFido(context, key, fidoData, new RequestParams3(), new FidoSuccessListener(this, url));
                return null;
            }
            case 12: {
                String url = ApiUrlV2.CREDIT_INFO_HOME_V4.getUrl(this.context);
                RequestHelper.fetchWithValue(context, key, value, new RequestParams3(), new SuccessListener(this, url));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Returns null for codes that trigger a fetch or that match no case.
     */
    public Object last(int i, Object... params) {
        return dispatch(i, params);
    }
}
