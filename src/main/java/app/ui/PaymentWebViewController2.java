/*
 * Permission callback for the payment WebView screen. Once all permissions are granted, it
 * configures the activity's WebView (clients, JavaScript, DOM storage, cookies, cache) and then
 * starts payment. A non-empty url goes to LoginBridge asynchronously behind a progress dialog.
 * Otherwise an extra from the launch intent is used: an authenticated user gets a KAF log and a
 * notice request, and any other user is handed to AuthFlowManager and the screen closes. The other
 * branch, remainder 8258, only finishes the activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.milevo.payapp.model.kaf.KafLogType;
import com.milevo.payapp.payment.PaycoPaymentWebViewActivity;

// 결제 WebView 화면의 권한 요청 콜백
public class PaymentWebViewController2 implements PermissionCallback6 {

    public final PaycoPaymentWebViewActivity activity;
    /**
     * Payment URL. When it is empty, the launch intent's extras drive the flow instead.
     */
    public final String url;

    /**
     * Constructor
     *
     * @param activity 결제 WebView 화면 활동
     * @param url 결제 URL
     */
    public PaymentWebViewController2(PaycoPaymentWebViewActivity activity, String url) {
        super();

        this.activity = activity;
        this.url = url;
    }

    @Override
    // 필수 권한 요청 결과 처리 콜백
    public void onAllPermissionGranted() {
        dispatchEvent(92671);
    }

    @Override
    public void onPermissionDenied(String[] deniedPermissions) {
        // The array is wrapped in an Object[] so that varargs receives it as a single argument.
        // Passed directly, the String[] would itself become args.
        dispatchEvent(651148, new Object[]{deniedPermissions});
    }

    private Object dispatchEvent(int eventId, Object... args) {
        Object result = null;

        // Remainder 7761 sets up the WebView and starts payment, and remainder 8258 only finishes
        // the screen. The result is null either way.
        switch(eventId % (0x586c8949 ^ DispatchSeed.value())) {
            case 7761: {
                // 웹뷰 초기화
                activity.webView.setWebViewClient(new PaycoWebViewClient(activity));
                activity.webView.getSettings().setJavaScriptEnabled(true);
                activity.webView.getSettings().setDomStorageEnabled(true);
                activity.webView.getSettings().setLoadWithOverviewMode(true);
                activity.webView.getSettings().setUseWideViewPort(true);
                activity.webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(activity.webView.getSettings()));
                // HTTP resources are blocked inside HTTPS pages.
                activity.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // setAcceptCookie applies process-wide through the CookieManager singleton.
                // Third-party cookies are enabled for this WebView only.
                cookieManager.setAcceptThirdPartyCookies(activity.webView, true);
                // clearCache(true) also removes on-disk cache files before any page is loaded.
                activity.webView.clearCache(true);
                activity.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                PaymentChromeClient webChromeClient = new PaymentChromeClient(activity);
                activity.webView.setWebChromeClient(webChromeClient);

                // 결제 처리 시작
                Intent intent = activity.getIntent();
                // url takes priority, and when it is non-empty the intent is not read. If url is
                // empty and the intent is null, nothing starts and the screen stays open.
                if(!TextUtils.isEmpty(url)) {
                    // The progress dialog is shown before the asynchronous login call.
                    // PaymentWebViewBridge is handed to that call as its callback.
                    activity.showProgressDialog(true);

                    LoginBridge.startLoginAsync(url, false, false, new PaymentWebViewBridge(activity));
                } else if(intent != null) {
                    // 난독화된 extra 키 복원
                    short extraKeySeed = (short) (KeyShift.value() ^ 0x2bd2);
                    int[] extraKeyCodes = new int["".length()];
                    CodePointIterator extraKeyChars = new CodePointIterator("");
                    int extraKeyLength = 0;
                    while(extraKeyChars.hasNext()) {
                        int codePoint = extraKeyChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by seed XOR index. For example, seed 6 and
                        // index 3 subtract 5.
                        extraKeyCodes[extraKeyLength] = codec.charOf(codec.codeOf(codePoint) - (extraKeySeed ^ extraKeyLength));
                        extraKeyLength++;
                    }
                    String extraKey = new String(extraKeyCodes, 0, extraKeyLength);
                    // The same key both reads the extra and stores it in the bundle, so the bundle
                    // passed on carries the value, possibly null, under that key.
                    String extraValue = intent.getStringExtra(extraKey);
                    Bundle bundle = new Bundle();
                    bundle.putString(extraKey, extraValue);

                    // An authenticated user goes straight to payment: a KAF app-payment request
                    // with the extra value, plus a notice-start API call that carries the bundle
                    // and PaymentErrorCallback. The screen stays open.
                    if(AuthFlowManager.getInstance().isAuthenticated()) {
                        KafLauncher.requestPaymentWithListener(activity, KafLogType.APP_PAYMENT, extraValue, new PaymentLogCallback(activity));
                        RequestParams3 params = new RequestParams3();
                        PaymentErrorCallback errorCallback = new PaymentErrorCallback(activity);
                        int responseSeed = KeyOffset.value();
                        PaymentApi2.requestNoticeStartApp(activity,
                                                         params,
                                                         extraValue,
                                                         errorCallback,
                                                         MaskedTextDecoder.decode("",
                                                                 (short) (~10422 & responseSeed | ~responseSeed & 0x28b6),
                                                                 (short) (KeyOffset.value() ^ 0x5315)),
                                                         bundle);
                    } else {
                        // This is the unauthenticated path. A second, optional extra is copied
                        // into the bundle only when it is non-empty.
                        short optionalKeySeed = (short) (KeyMask.value() ^ 0x3d15);
                        int optionalSeed = KeyMask.value();
                        String optionalExtraKey = PairKeyDecoder.decode("", optionalKeySeed, (short) (~15095 & optionalSeed | ~optionalSeed & 0x3af7));
                        String optionalExtraValue = intent.getStringExtra(optionalExtraKey);
                        if(!TextUtils.isEmpty(optionalExtraValue)) {
                            bundle.putString(optionalExtraKey, optionalExtraValue);
                        }

                        AuthFlowManager authManager = AuthFlowManager.getInstance();
                        // 난독화된 문자열 복원
                        int targetSeed = KeySalt.value();
                        short targetKey = (short) (~-22540 & targetSeed | ~targetSeed & ~0x580b);
                        int[] targetCodes = new int["".length()];
                        CodePointIterator targetChars = new CodePointIterator("");
                        int targetLength = 0;
                        while(targetChars.hasNext()) {
                            int codePoint = targetChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.codeOf(codePoint);
                            short tableKey = KeyTable.values[targetLength % KeyTable.values.length];
                            int mixed = (targetKey & targetLength) + (targetKey | targetLength);
                            // (~m & t | ~t & m) is t XOR m, and m = (key & i) + (key | i) equals
                            // key + i. For example, table entry 10, key 4 and index 1 subtract 10
                            // ^ 5 = 15.
                            targetCodes[targetLength] = codec.charOf(code - (~mixed & tableKey | ~tableKey & mixed));
                            targetLength++;
                        }
                        authManager.launchAuthIfNeeded(activity, new String(targetCodes, 0, targetLength), bundle);

                        // The screen closes right after the auth request and does not wait for the
                        // auth result.
                        activity.finish();
                    }
                }
                break;
            }
            case 8258:
                // Finishes the screen without any WebView setup.
                activity.finish();
                break;
        }

        return result;
    }

    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }
}
