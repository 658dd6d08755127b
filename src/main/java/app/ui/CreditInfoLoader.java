/*
 * Picks one credit-info request based on which fields the chosen constructor filled in. load()
 * sends a PayID request first when payId is empty. Otherwise it submits fidoData, or the token
 * when fidoData is null, to the CREDIT_INFO URL. Each request gets a callback object holding this
 * loader, so responses come back through that object. dispatch() reaches the same actions and
 * getters by integer id.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;
import com.milevo.payapp.model.creditinfo.home.FidoData;
import com.ixdatro.payco.api.ApiUrlV2;

/**
 * 신용 정보 API 호출에 사용되는
 * CreditInfoLoader 클래스입니다.
 * 1. PayID 값이 없으면 PayID 요청을 먼저 수행합니다.
 * 2. 지문 정보가 없으면 토큰값으로 신용 정보 API를 호출합니다.
 * 3. 지문 정보가 있으면 지문 정보와 함께 신용 정보 API를 호출합니다.
 */
public class CreditInfoLoader {

    public static final int TIMEOUT_MS = 30000;
    public static final String DEFAULT_KEY;
    static {
        // (a | b) & (~a | ~b) is a XOR b, so mask is the XOR of the two constants, 0x14D.
        int mask = (0x78febc64 | 0x78febd29) & (~0x78febc64 | ~0x78febd29);
        int hash = RegisterBank.computeIntHash();
        // (~mask & hash) | (~hash & mask) is hash XOR mask; the result is cut to 16 bits and used
        // as the decode key.
        DEFAULT_KEY = ApkCertLoader.decodeString("", (short)((~mask & hash) | (~hash & mask)));
    }

    public CreditInfoHome creditInfoHome;
    public LoadCallback2<CreditInfoHome> callback;
    public String decodedText;
    public Context context;
    public String payId;
    public FidoData fidoData;
    public String token;

    public CreditInfoLoader(Context context) {
        // Only the low 16 bits of the seed XOR constant remain after the cast to short.
        short key = (short) (SeedGenerator.getCachedInt() ^ 0x6AA6);
        int[] codePoints = new int["".length()];
        int i = 0;
        for (StringCursor cursor = new StringCursor(""); cursor.hasNext();) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int delta = strategy.measure(codePoint);
            // (key & i) + (key | i) always equals key + i, so each code point is shifted by the
            // key plus its own index.
            int state = (key & i) + (key | i);
            codePoints[i++] = strategy.transform(delta + state);
        }
        // i counts the code points the cursor produced, so only the filled part of the array
        // becomes the string.
        decodedText = new String(codePoints, 0, i);
        this.context = context;
    }

    public CreditInfoLoader(Context context, String payId, FidoData fidoData) {
        short key = (short) (RegisterBank.computeIntHash() ^ 0x24AC);
        int[] codePoints = new int["".length()];
        int i = 0;
        for (StringCursor cursor = new StringCursor(""); cursor.hasNext();) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int delta = strategy.measure(codePoint);
            // Here the shift is three times the key plus the index.
            int state = key + key + key + i;
            codePoints[i++] = strategy.transform(state + delta);
        }
        decodedText = new String(codePoints, 0, i);
        this.context = context;
        this.payId = payId;
        this.fidoData = fidoData;
    }


    public CreditInfoLoader(Context context, String payId, String token) {
        short first = (short) (KeySeed.getCachedInt() ^ 0xffffa3a8);
        short second = (short) (KeySeed.getCachedInt() ^ 0xffffe253);
        int[] codePoints = new int["".length()];
        int i = 0;
        for (StringCursor cursor = new StringCursor(""); cursor.hasNext();) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Each code point is shifted by second minus first minus its index.
            codePoints[i] = strategy.transform(strategy.measure(codePoint) - (first + i) + second);
            i++;
        }
        decodedText = new String(codePoints, 0, i);
        this.context = context;
        this.payId = payId;
        this.token = token;
    }

    private void requestFidoData(){
        String MY_ENDPOINT = ApiUrlV2.CREDIT_INFO.getUrl(context);
        // CreditInfoHomeRequest receives both the loader and the endpoint URL, so the response is
        // handled there.
        CreditInfoApi.submitFidoData(context, payId, fidoData, new RequestParams3(), new CreditInfoHomeRequest(CreditInfoLoader.this, MY_ENDPOINT));
    }

    private void requestCreditInfo(){
        String MY_ENDPOINT = ApiUrlV2.CREDIT_INFO.getUrl(context);
        // This is the token-based request; SecretRequestCallback receives the loader and the same
        // CREDIT_INFO URL as the FIDO path.
        CreditInfoApi.submitCredit(context, payId, token, new RequestParams3(), new SecretRequestCallback(CreditInfoLoader.this, MY_ENDPOINT));

    }

    public void showError() {
        // Sends a PayID request instead of a credit request; PayIdRequestCallback is given this
        // loader.
        CreditInfoApi.requestPayId(context, new PayIdRequestCallback(this));
    }

    public FidoData getFidoData() {
        return fidoData;
    }

    public void setCreditInfoHome(CreditInfoHome creditInfoHome) {
        this.creditInfoHome = creditInfoHome;
    }

    public String getToken() {
        return token;
    }

    public LoadCallback2<CreditInfoHome> getCallback() {
        return callback;
    }


    public void load() {
        // The payId check comes first, so neither credit request is sent from here until a PayID
        // exists.
        if (StringUtils2.isEmpty(payId)) {
            showError();
            return;
        }
        if (fidoData == null) {
            requestCreditInfo();

        } else {
            requestFidoData();
        }
    }

    /**
     * 정수 식별자로 각 동작을 호출하는 진입점입니다.
     */
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a seed-derived divisor, and a zero divisor throws
        // ArithmeticException. Negative ids leave negative remainders, and these fall through to
        // default like unknown ids. Case 6 needs a CreditInfoHome in args[0].
        switch (id % (0x586c8949 ^ DispatchSeed.getCachedInt())) {
            case 1:
                load();
                return null;
            case 2:
                showError();
                return null;
            case 3:
                return token;
            case 4:
                return fidoData;
            case 5:
                return callback;
            case 6:
                creditInfoHome = (CreditInfoHome) args[0];
                return null;
            case 11:
                requestFidoData();
                return null;
            case 12:
                requestCreditInfo();
                return null;
            default:
                return null;
        }
    }
}
