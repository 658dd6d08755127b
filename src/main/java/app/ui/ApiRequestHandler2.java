package app.ui;

import android.content.Context;

import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public class ApiRequestHandler2 {
    public void requestAccountApi(Context context, JSONObject jSONObject, OnUpdateListener onUpdateListener) {
        new ApiRequestFactory();
        CallbackRequest4 callback = new CallbackRequest4(this,
                ResultResponse12.class,
                onUpdateListener, onUpdateListener);
        Object[] args = new Object[]{jSONObject.toString()};
        int a = RegisterBank.computeIntHash();
        String tag = StringDecoder.decode("", (short) ((a | 0x7b49) & (~a | ~31561)));
        int b = SecureSeed.randomInt();
        short s1 = (short) ((b | 0x380e) & (~b | ~14350));
        int c = SecureSeed.randomInt();
        short s2 = (short) ((c | 0x480f) & (~c | ~18447));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i1 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i3 = s1;
            int i4 = i1;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            iArr[i1] = forCode.transform((i3 & measure) + (i3 | measure) - s2);
            i1 = (i1 & 1) + (i1 | 1);
        }
        ErrorLogger.warnf(tag, new String(iArr, 0, i1), args);
        new RequestParams3().sendRequest(context, ApiUrlV2.ACCOUNT_API.resolveUrl(context), jSONObject, "", true, callback);
    }

    public void requestCardApi(Context context, JSONObject jsonObject, ViewEventListener viewEventListener) {
        new ApiRequestFactory();
        ProxyMethodInvoker callback = new ProxyMethodInvoker(this,
                ResultHolder2.class,
                viewEventListener, viewEventListener);
        Object[] args = new Object[]{jsonObject.toString()};
        int a = SeedProvider.currentSeed();
        String tag = CertificateUtil.decodeStringA("", (short) ((a | 0xffffb059) & (~a | ~-20391)));
        short s1 = (short) (SecureSeed.randomInt() ^ 0x4a09);
        int b = SecureSeed.randomInt();
        ErrorLogger.warnf(tag, DualKeyDecoder.decode("", s1, (short) (~29615 & b | ~b & 0x73af)), args);
        new RequestParams3().sendRequest(context, ApiUrlV2.CARD_API.resolveUrl(context), jsonObject, "", true, callback);
    }

    public void requestLoanChargeApi(Context context, JSONObject jsonObject, ResultListener12 resultListener12) {
        new ApiRequestFactory();
        DispatchingListener callback = new DispatchingListener(this,
                LoanChargeResponse.class,
                resultListener12, resultListener12);
        new RequestParams3().sendRequest(context, ServiceApiUrl.LOAN_POINT_CHARGE.IDENTIFICATION_LOAN_CHARGE.getUrl(), jsonObject, "", true,
                callback);
    }
}
