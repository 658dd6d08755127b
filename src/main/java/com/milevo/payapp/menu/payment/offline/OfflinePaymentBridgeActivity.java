/*
 * Sits between an entry point and the offline payment password screen, turning the payment it was
 * given into a password step. The create case resets the static flags and reads the bridge type
 * and, for WIDGET, a PaymentInfo from the intent; every onResume then runs the resume step. The
 * quick-payment case checks login, then POSTs the session id and one more parameter to the offline
 * quick-payment endpoint, with a PaymentCallback that holds this activity. The payment-flow case
 * opens the password activity directly for the PAYCO point PG code and otherwise first requests
 * PASSWORD certification. Each method hands an id to handleStaticCall or handleCall, where a
 * seed-derived remainder selects the case.
 */
package com.milevo.payapp.menu.payment.offline;

import com.milevo.payapp.network.RequestMethod;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.base.BaseActivity;
import com.ixdatro.payco.entity.payment.PgCode;

import java.util.HashMap;
import java.util.Map;

import app.ui.ApiEndpoint;
import app.ui.AppSession;
import app.ui.AuthHelper;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.KeyProvider4;
import app.ui.MessageDialogBuilder;
import app.ui.MessageDialogCancelListener;
import app.ui.MessageDialogPositiveListener;
import app.ui.PasswordCallback;
import app.ui.PaymentCallback;
import app.ui.PaymentInfo;
import app.ui.ResourceDialogCancelListener;
import app.ui.ResourceDialogPositiveListener;
import app.ui.SeedProvider;
import app.ui.SessionUtil;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;

public class OfflinePaymentBridgeActivity extends BaseActivity {
    /**
     * Static, so it spans instances; the create case resets it, and while it is true the
     * quick-payment request is not started again.
     */
    public static boolean isRedirecting = false;
    /**
     * Chooses between two button-label resources in both dialog cases.
     */
    public static boolean showAlternateButton = false;
    public static final String lookupKey;
    public OfflinePaymentBridgeType bridgeType = OfflinePaymentBridgeType.WIDGET;
    /**
     * Filled in the create case only for the WIDGET bridge type and null otherwise.
     */
    public PaymentInfo paymentInfo = null;

    static {
        // 키 문자열 복원
        short seed = (short) (KeyProvider4.seed() ^ 0x6e0d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[length] = codec.fromValue(StringDecoder2.combine(StringDecoder2.combine((seed & seed) + (seed | seed) + seed, length), value));
            // The carry loop adds 1 to length without +. From 3 it passes (2,2) and (0,4) to reach
            // 4.
            int carry = 1;
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        lookupKey = new String(codePoints, 0, length);
    }

    // 호출 번호에 따라 실제 동작을 분기
    public static Object handleStaticCall(int methodId, Object... args) {
        // The id's remainder by a seed-derived divisor selects the case; ids matching no case
        // return null.
        switch (methodId % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 6:
                OfflinePaymentBridgeActivity activity = (OfflinePaymentBridgeActivity) args[0];
                String paymentSeq = (String) args[1];
                String paymentToken = (String) args[2];
                PaymentInfo paymentInfo = (PaymentInfo) args[3];

                // Only the PAYCO point PG code skips the certification request and opens the
                // password screen with an empty OTC input.
                boolean isPaycoPoint = PgCode.PAYCO_POINT == PgCode.fromString(paymentInfo.getPgCode());

                if(isPaycoPoint) {
                    launchPasswordActivity(activity, "", paymentSeq, paymentToken, paymentInfo);
                }else {
                    // For any other PG code, a loading indicator is shown and AuthHelper requests
                    // PASSWORD certification; PasswordCallback carries the sequence, token and
                    // info with the request.
                    ProgressDialogs.showLoading(activity, false);
                    RequestParams3 param = new RequestParams3();
                    PasswordCallback callback = new PasswordCallback(activity, paymentSeq, paymentToken, paymentInfo);
                    System.currentTimeMillis();
                    AuthHelper.requestAuth(activity, param, OfflineOtcCertificationType.PASSWORD, callback);
                }
                return null;
            case 7:
                OfflinePaymentBridgeActivity context = (OfflinePaymentBridgeActivity) args[0];
                String otcInput = (String) args[1];
                String paymentSeq2 = (String) args[2];
                String paymentToken2 = (String) args[3];
                PaymentInfo paymentInfo2 = (PaymentInfo) args[4];
                // Dismisses the progress indicator before leaving this screen.
                ProgressDialogs.hideProgress();
                Intent intent = new Intent(context, OfflinePaymentPwActivity.class);
                // 67108864 is 0x04000000, the value of Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing
                // password activity in the task is brought forward, and the activities above it
                // are closed.
                intent.addFlags(67108864);
                int infoSeed = KeyProvider.seed();
                int infoSeed2 = KeyProvider.seed();
                // This extra carries the activity's paymentInfo field. Its key and the OTC key
                // come from StringDecoder calls on seed-derived shorts.
                intent.putExtra(StringDecoder.decode("", (short) (~6975 & infoSeed | ~infoSeed & 0x1b3f), (short) (~31776 & infoSeed2 | ~infoSeed2 & 0x7c20)), context.paymentInfo);
                intent.putExtra(StringDecoder2.decode("", (short) StringDecoder.combine(DispatchSeed.get(), -24592)), otcInput);
                // 토큰 키 문자열 복원
                short tokenShift = (short) IntMath.combine(DispatchSeed.seed(), -10301);
                int tokenSeed = DispatchSeed.seed();
                // (s | k) & (~s | ~k) is s XOR k, so tokenMask is the seed XOR 0xffff8270.
                short tokenMask = (short) ((tokenSeed | 0xffff8270) & (~tokenSeed | ~-32144));
                int[] tokenKeyCodePoints = new int["".length()];
                CodePointIterator tokenKeyIterator = new CodePointIterator("");
                int tokenKeyLength = 0;
                while (tokenKeyIterator.hasNext()) {
                    int codePoint = tokenKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each value is lowered by tokenShift plus the index, then combined with
                    // tokenMask through StringDecoder2.combine.
                    tokenKeyCodePoints[tokenKeyLength] = codec.fromValue(StringDecoder2.combine(codec.toValue(codePoint) - (tokenShift + tokenKeyLength), tokenMask));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = tokenKeyLength ^ carry;
                        carry = (tokenKeyLength & carry) << 1;
                        tokenKeyLength = partial;
                    }
                }
                intent.putExtra(new String(tokenKeyCodePoints, 0, tokenKeyLength), paymentToken2);
                int seqSeed = KeyProvider2.seed();
                // ~k & s | ~s & k is also s XOR k, here with 0x5a97.
                intent.putExtra(StringDecoder3.decode("", (short) (~23191 & seqSeed | ~seqSeed & 0x5a97)), paymentSeq2);
                context.startActivity(intent);
                // The 0,0 transition and finish make the hand-off run without animation and leave
                // this activity off the back stack.
                context.overridePendingTransition(0, 0);
                context.finish();
                return null;
            case 8:
                OfflinePaymentBridgeActivity context2 = (OfflinePaymentBridgeActivity) args[0];
                ProgressDialogs.hideProgress();
                // On this error path, progress is hidden and the fixed message resource is shown
                // in a dialog.
                showResourceDialog(context2, 2131823173);
                return null;
            case 12:
                OfflinePaymentBridgeActivity activity2 = (OfflinePaymentBridgeActivity) args[0];
                int resId = (Integer) args[1];
                // The positive-button label switches on showAlternateButton; the positive and
                // cancel listeners both receive this activity.
                int buttonResId = showAlternateButton ? 2131821241 : 2131825304;

                MessageDialogBuilder builder = new MessageDialogBuilder(activity2);
                builder.setTitle(activity2.getResources().getString(2131823161))
                        .setMessage(activity2.getResources().getString(resId))
                        .setPositiveButton(buttonResId, new ResourceDialogPositiveListener(activity2))
                        .setOnCancelListener(new ResourceDialogCancelListener(activity2))
                        .show();
                return null;
            case 13:
                OfflinePaymentBridgeActivity activity3 = (OfflinePaymentBridgeActivity) args[0];
                ProgressDialogs.hideProgress();
                // Same as the other error path, with a different message resource.
                showResourceDialog(activity3, 2131823221);
                return null;
        }
        return null;
    }

    private void resumePayment() {
        handleCall(168970, new Object[0]);
    }

    private void requestQuickPayment() {
        handleCall(491529, new Object[0]);
    }

    public static void launchPasswordActivity(OfflinePaymentBridgeActivity activity, String otcInput, String paymentSeq, String paymentToken, PaymentInfo paymentInfo) {
        handleStaticCall(468487, activity, otcInput, paymentSeq, paymentToken, paymentInfo);
    }

    public static void finishWithError(OfflinePaymentBridgeActivity activity) {
        handleStaticCall(115208, activity);
    }

    public static void startPaymentFlow(OfflinePaymentBridgeActivity activity, String paymentSeq, String paymentToken, PaymentInfo paymentInfo) {
        handleStaticCall(61446, activity, paymentSeq, paymentToken, paymentInfo);
    }

    private void showMessageDialog(String msg) {
        handleCall(422411, msg);
    }

    public static void showResourceDialog(OfflinePaymentBridgeActivity activity, int resId) {
        handleStaticCall(23052, activity, resId);
    }

    public static void navigateToLogin(OfflinePaymentBridgeActivity activity) {
        handleStaticCall(299533, activity);
    }

    private Object handleCall(int methodId, Object... args) {
        int callId = methodId % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (callId) {
            case 9:
                // Without a login, no request is sent and navigateToLogin is called instead.
                if (!AppSession.getInstance().isLoggedIn()) {
                    navigateToLogin(this);
                    return null;
                }

                ProgressHelper.showProgressWithMessage(this, "", false, 1291845632);
                RequestParams3 requestParam = new RequestParams3();
                String sessionId = SessionUtil.getSessionId(this);
                PaymentCallback callback = new PaymentCallback(this);

                Map<String, String> params = new HashMap<>();

                // 요청 파라미터 키 복원
                short sessionShift = (short) (KeyProvider2.seed() ^ 0x2565);
                int sessionSeed = KeyProvider2.seed();
                short sessionMask = (short) (~3895 & sessionSeed | ~sessionSeed & 0xf37);
                int[] sessionKeyCodePoints = new int["".length()];
                CodePointIterator sessionKeyIterator = new CodePointIterator("");
                int sessionKeyLength = 0;
                while (sessionKeyIterator.hasNext()) {
                    int codePoint = sessionKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    sessionKeyCodePoints[sessionKeyLength] = codec.fromValue(IntMath2.add(IntMath2.add(sessionShift, sessionKeyLength), value) - sessionMask);
                    sessionKeyLength = IntMath2.add(sessionKeyLength, 1);
                }
                params.put(new String(sessionKeyCodePoints, 0, sessionKeyLength), sessionId);

                short paramShift = (short) StringDecoder3.combine(KeyProvider2.seed(), 12657);
                int[] paramKeyCodePoints = new int["".length()];
                CodePointIterator paramKeyIterator = new CodePointIterator("");
                int paramKeyLength = 0;
                while (paramKeyIterator.hasNext()) {
                    int codePoint = paramKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop doubles paramShift, and (d & i) + (d | i) is d + i. So each
                    // value is lowered by twice the shift plus the index: for shift 5 and index 2,
                    // by 12.
                    int doubled = paramShift;
                    int carry = paramShift;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    paramKeyCodePoints[paramKeyLength] = codec.fromValue(value - ((doubled & paramKeyLength) + (doubled | paramKeyLength)));
                    int step = 1;
                    while (step != 0) {
                        int next = paramKeyLength ^ step;
                        step = (paramKeyLength & step) << 1;
                        paramKeyLength = next;
                    }
                }
                String paramKey = new String(paramKeyCodePoints, 0, paramKeyLength);
                int valueSeed = DispatchSeed.get();
                int valueSeed2 = DispatchSeed.get();
                // This parameter's value comes from StringDecoder3.decodePair with two
                // seed-derived shorts.
                params.put(paramKey,
                        StringDecoder3.decodePair("",
                        (short) ((valueSeed | 0xffff8d01) & (~valueSeed | ~-29439)), (short) (~-28988 & valueSeed2 | ~valueSeed2 & ~0x713b)));

                // POST to the offline quick-payment URL; the response goes to PaymentCallback.
                requestParam.sendRequest(
                        this,
                        RequestMethod.POST,
                        ApiEndpoint.PAYCO_PAYMENT_2_URL.OFFLINE_QUICK_PAYMENT.getURL(),
                        params,
                        "",
                        callback
                );
                return null;
            case 10:
                // The flag is set before the request, so later calls do nothing until the create
                // case clears it. showAlternateButton is reset for any dialog that follows.
                if (!isRedirecting) {
                    isRedirecting = true;
                    showAlternateButton = false;
                    requestQuickPayment();
                }
                return null;
            case 11:
                String message = (String) args[0];
                // Shows the given message text as is, with the same title and button choice as the
                // resource dialog.
                ProgressDialogs.hideProgress();
                MessageDialogBuilder builder = new MessageDialogBuilder(this);
                String title = getResources().getString(2131823161);
                int alternateBtn;
                if(showAlternateButton) {
                    alternateBtn = 2131821241;
                }else {
                    alternateBtn = 2131825304;
                }
                builder.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(alternateBtn, new MessageDialogPositiveListener(this))
                        .setOnCancelListener(new MessageDialogCancelListener(this))
                        .show();
                return null;
            case 14:
                Bundle savedInstanceState = (Bundle) args[0];
                super.onCreate(savedInstanceState);
                setContentView(2131494607);
                needAnimationForFinish = false;
                // These statics outlive earlier instances of this screen, so each creation clears
                // them.
                isRedirecting = false;
                showAlternateButton = false;
                paymentInfo = null;

                // WIDGET 모드일 경우 Intent로 전달된 결제 정보를 받음
                bridgeType = OfflinePaymentBridgeType.WIDGET;
                if (getIntent() != null) {
                    bridgeType = (OfflinePaymentBridgeType) getIntent().getSerializableExtra(IntMath.decode("", (short) IntMath.combine(KeyProvider.seed(), 22393)));
                    if (bridgeType == OfflinePaymentBridgeType.WIDGET) {
                        Intent intent = getIntent();
                        int infoSeed = SeedProvider.seed();
                        short infoShift = (short) (~1526 & infoSeed | ~infoSeed & 0x5f6);
                        int[] infoKeyCodePoints = new int["".length()];
                        CodePointIterator infoKeyIterator = new CodePointIterator("");
                        int infoKeyLength = 0;
                        while (infoKeyIterator.hasNext()) {
                            int codePoint = infoKeyIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each value is lowered by infoShift plus the index, using (a & b) +
                            // (a | b) = a + b; infoShift is the seed XOR 0x5f6.
                            infoKeyCodePoints[infoKeyLength] = codec.fromValue(codec.toValue(codePoint) - ((infoShift & infoKeyLength) + (infoShift | infoKeyLength)));
                            int step = 1;
                            while (step != 0) {
                                int next = infoKeyLength ^ step;
                                step = (infoKeyLength & step) << 1;
                                infoKeyLength = next;
                            }
                        }
                        paymentInfo = (PaymentInfo) intent.getSerializableExtra(new String(infoKeyCodePoints, 0, infoKeyLength));
                        getIntent().getExtras().getInt(IntMath.decode("", (short) (DispatchSeed.seed() ^ 0xffffc9fd)), 0);
                    }
                }

                return null;
            case 15:
                // Runs on every resume, not just the first.
                super.onResume();
                resumePayment();
                return null;
            case 2490:
                // Calls Activity.finish directly, with a 0,0 transition so closing shows no
                // animation.
                super.finish();
                overridePendingTransition(0, 0);
                return null;
            default:
                // Ids outside these cases go to the BaseActivity dispatcher.
                return super.dispatch(callId, args);
        }
    }

    /**
     * Public entry into the private handleCall for callers outside this class.
     */
    public Object dispatchCall(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCall(576014, savedInstanceState);
    }

    @Override
    public void onResume() {
        handleCall(84495, new Object[0]);
    }

    @Override
    public void finish() {
        handleCall(186810, new Object[0]);
    }
}
