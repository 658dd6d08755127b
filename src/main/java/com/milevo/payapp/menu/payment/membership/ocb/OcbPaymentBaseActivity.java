/*
 * Shows a temporary payment password with a 30-second countdown. The password is fetched directly
 * with a stored session key, or through a keypad password confirmation flow when no key exists.
 * Every lifecycle and helper method forwards to one id-based dispatcher, whose cases build the
 * layout, request the password, display the result, and start or stop a Timer. Subclasses supply
 * the content, loading and password views and the password type. onCreate must run before the
 * display cases because it caches the views they touch. The timer, the start and deadline times
 * and the session key are shared instance state, and the activity itself is handed to
 * OcbTimerTask.
 */
package com.milevo.payapp.menu.payment.membership.ocb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.ActivityCloseListener;
import app.ui.ActivityRouter;
import app.ui.ActivityTransition;
import app.ui.ApkCertLoader;
import app.ui.LoginCredentials2;
import app.ui.MersenneRandom;
import app.ui.OcbPaymentListener;
import app.ui.OcbTimerTask;
import app.ui.PaymentFlow;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.RequestParams3;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StepKinds;
import app.ui.StringCursor;
import app.ui.TempPasswordRequester;
import app.ui.TryCountResultData;

import java.io.Serializable;
import java.util.Timer;

public abstract class OcbPaymentBaseActivity extends LoginBaseActivity {
    public static final int TIMEOUT_SECONDS = 30;
    /**
     * 30 * 1000 = 30000 ms, added to the start time to get each deadline.
     */
    public static final int TIMEOUT_MILLIS = TIMEOUT_SECONDS * 1000;

    public static final String KEY;
    public static final String NAME;

    public TextView timeoutText;
    /**
     * Set to startMillis + TIMEOUT_MILLIS every time a countdown starts.
     */
    public long deadlineMillis;
    public long startMillis;
    public View loadingView;
    public View tempPwView;
    public ProgressBar timeoutProgress;
    public TextView tempPwText;
    /**
     * Null when no countdown exists. cancelTimer resets it, and a fresh Timer is created for each
     * start, because a cancelled java.util.Timer cannot schedule again.
     */
    public Timer timer;
    /**
     * Token from the last password result. While it is null or empty, the request case goes
     * through the keypad confirmation flow instead.
     */
    public String sessionKey = null;

    // Decodes the obfuscated constants
    static {
        int seed = RegisterBank.nextInt();
        int mask = (0x58f4a3dc | 0x96619f95) & (~1492427740 | ~-1771987051);
        // keyBase is seed XOR mask, written in the (a|b)&(~a|~b) form; key on the next lines is
        // seed2 XOR keyBase in the same form.
        int keyBase = (seed | mask) & (~seed | ~mask);
        int seed2 = RegisterBank.nextInt();
        short key = (short) ((seed2 | keyBase) & (~seed2 | ~keyBase));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            // shift equals 2*key + index, since (k&k)+(k|k) is k+k. The next line adds shift to
            // the character value, because (a&b)+(a|b) equals a+b.
            int shift = (key & key) + (key | key) + index;
            chars[index] = strategy.transform((shift & value) + (shift | value));
            index++;
        }
        KEY = new String(chars, 0, index);
        int mask2 = (0x2d1bd3ee | 0x1158d20d) & (~756798446 | ~291033613);
        int mask3 = MersenneRandom.nextInt() ^ 0xa79322be;
        // Both 16-bit keys are a random-source value XORed with a mask.
        NAME = ApkCertLoader.decodeWithKeys("",
                (short) (PcgRandom.nextInt() ^ (~-1011047012 & mask2 | ~mask2 & 0xc3bca59c)),
                (short) (PcgRandom.nextInt() ^ mask3));
    }

    /**
     * Stops and clears the countdown. It is called on destroy, so no scheduled tick outlives the
     * activity.
     */
    public static void cancelTimer(OcbPaymentBaseActivity activity) {
        dispatchStatic(400307, activity);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // The modulus is computed at run time, so the case reached depends on that value as well
        // as on the id.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 17:
                {
                    OcbPaymentBaseActivity activity = (OcbPaymentBaseActivity) args[0];
                    Timer timer = activity.timer;
                    // With no timer present, only the field is cleared. purge drops the cancelled
                    // tasks from the timer's queue.
                    if (timer != null) {
                        timer.cancel();
                        activity.timer.purge();
                    }
                    activity.timer = null;
                    return null;
                }
            default:
                return null;
        }
    }

    // Runs the action selected by the id; unknown ids go to the superclass
    private Object dispatchCase(int id, Object... args) {
        int action = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 7:
                {
                    if (!TextUtils.isEmpty(sessionKey)) {
                        // A non-dismissable progress dialog covers the request. OcbPaymentListener
                        // is given this activity for the reply.
                        ProgressDialogs.showProgress(this, "", false, 1291845632);
                        ActivityRouter.route(this, new RequestParams3(), getTempPwType(), null, null, sessionKey, new OcbPaymentListener(this));
                    } else {
                        Bundle data = new Bundle();
                        int seed = RegisterBank.nextInt();
                        int seed2 = RegisterBank.nextInt();
                        // Without a session key, a keypad confirmation flow is started instead,
                        // with the password type placed in its extras under a decoded key.
                        data.putSerializable(Sha256Util.decode("", (short) (~25363 & seed | ~seed & 0x6313),
                                (short) ((seed2 | 0x129d) & (~seed2 | ~4765))), getTempPwType());
                        PaymentFlow.startFlow(this, StepKinds.CreateKeyPadApiType.PASSWORD_CONFIRM_V4, data, false, false,
                                new TempPasswordRequester(), null, null);
                    }
                    break;
                }
            case 8:
                ProgressDialogs.showProgress(this, "", false, 1291845632);
                // This path skips the emptiness check and passes sessionKey as it currently
                // stands.
                ActivityRouter.route(this, new RequestParams3(), getTempPwType(), null, null, sessionKey, new OcbPaymentListener(this));
                break;
            case 11:
                timer = new Timer();
                startMillis = System.currentTimeMillis();
                deadlineMillis = startMillis + TIMEOUT_MILLIS;
                // The first tick runs at once, then one runs every 1000 ms until cancelTimer.
                timer.schedule(new OcbTimerTask(this), 0, 1000);
                break;
            case 12:
                {
                    TryCountResultData result = (TryCountResultData) args[0];
                    // A null result or a null inner result leaves the views, the session key and
                    // the timer unchanged.
                    if (result != null) {
                        LoginCredentials2 originalObj = result.result;
                        if (originalObj != null) {
                            // The returned token replaces the session key, so a later refresh can
                            // go straight to the router.
                            sessionKey = originalObj.token;
                            String tempPw = originalObj.password;

                            loadingView.setVisibility(View.GONE);
                            tempPwView.setVisibility(View.VISIBLE);

                            tempPwText.setText(tempPw);
                            // The bar counts seconds and starts full, at 30 of 30.
                            timeoutProgress.setMax(TIMEOUT_SECONDS);
                            timeoutProgress.setProgress(TIMEOUT_SECONDS);
                            // The format arguments are minutes and seconds: 30 / 60 = 0 and 30 %
                            // 60 = 30.
                            timeoutText.setText(String.format(ApkCertLoader.decodeString("", (short) (RandomGenerator.nextInt() ^ 0xffffd6da)),
                                    TIMEOUT_SECONDS / 60, TIMEOUT_SECONDS % 60));

                            // The countdown restarts from the moment the password is shown.
                            timer = new Timer();
                            startMillis = System.currentTimeMillis();
                            deadlineMillis = startMillis + TIMEOUT_MILLIS;
                            timer.schedule(new OcbTimerTask(this), 0, 1000);
                        }
                    }
                    break;
                }
            case 18:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    // The superclass handles the result first, whatever the codes are.
                    super.onActivityResult(requestCode, resultCode, data);
                    // -1 is Activity.RESULT_OK. Only that result, for this one request code and
                    // with data, is unpacked.
                    if (resultCode == -1 && requestCode == 33649 && data != null) {
                        short key = (short) (RegisterBank.nextInt() ^ 0x4dcd);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            // Here shift is key XOR index, unlike the sum used in the static
                            // block.
                            int shift = key ^ index;
                            chars[index] = strategy.transform((shift & value) + (shift | value));
                            index++;
                        }
                        Bundle bundle = data.getBundleExtra(new String(chars, 0, index));
                        if (bundle != null) {
                            int seed = SecureSeed.nextInt();
                            short key2 = (short) (~10735 & seed | ~seed & 0x29ef);
                            int[] chars2 = new int["".length()];
                            StringCursor cursor2 = new StringCursor("");
                            int index2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int value = strategy.measure(ch);
                                short tableValue = ShortTable.values[index2 % ShortTable.values.length];
                                int doubled = key2 + key2;
                                int shift = (doubled & index2) + (doubled | index2);
                                // shift is 2*key2 + index2. It is XORed with a table entry picked
                                // cyclically by index, and the result is added to the character
                                // value.
                                chars2[index2] = strategy.transform((~shift & tableValue | ~tableValue & shift) + value);
                                // The same as index2 + 1.
                                index2 = (index2 & 1) + (index2 | 1);
                            }
                            Serializable ret = bundle.getSerializable(new String(chars2, 0, index2));
                            // instanceof already rejects null. A matching result is displayed
                            // through showTempPw, which also restarts the timer.
                            if (ret != null && ret instanceof TryCountResultData) {
                                showTempPw((TryCountResultData) ret);
                            }
                        }
                    }
                    break;
                }
            case 19:
                {
                    // The superclass setup must run before setContentView and the view lookups.
                    super.onCreate((Bundle) args[0]);
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.DEFAULT);
                    setContentView(ResourceIds6.layout.ocb_payment_base_activity);

                    ScrollView scrollView = (ScrollView) findViewById(ResourceIds6.id.scroll_contents);
                    View contentView = getContentView();
                    if (contentView != null) {
                        // Subclass content is optional, so a null view leaves the scroll area
                        // empty.
                        scrollView.addView(contentView);
                    }
                    loadingView = getLoadingView();
                    tempPwView = getTempPwView();
                    // getTempPwView must return a non-null view, because its children are looked
                    // up directly.
                    tempPwText = (TextView) tempPwView.findViewById(ResourceIds6.id.txt_temp_pw);
                    timeoutProgress = (ProgressBar) tempPwView.findViewById(ResourceIds6.id.prog_timeout);
                    timeoutText = (TextView) tempPwView.findViewById(ResourceIds6.id.txt_timeout);

                    findViewById(ResourceIds6.id.frame_back).setOnClickListener(new ActivityCloseListener(this));

                    // initViews runs last, so subclass code sees every cached view field already
                    // set.
                    initViews();
                    break;
                }
            case 20:
                // The timer stops before the superclass teardown.
                cancelTimer(this);
                super.onDestroy();
                break;
            case 21:
                {
                    int resId = (Integer) args[0];
                    super.setTitle(resId);
                    ((TextView) findViewById(ResourceIds6.id.txt_title)).setText(resId);
                    break;
                }
            case 22:
                {
                    CharSequence title = (CharSequence) args[0];
                    super.setTitle(title);
                    ((TextView) findViewById(ResourceIds6.id.txt_title)).setText(title);
                    break;
                }
            default:
                // Forwards the reduced action value, not the original id.
                return super.dispatch(action, args);
        }
        return null;
    }

    public void refreshTempPw() {
        dispatchCase(109178);
    }

    public abstract View getTempPwView();

    public abstract ActivityRouter.OcbTempPwType getTempPwType();

    public abstract View getContentView();

    public void requestTempPw() {
        dispatchCase(133437);
    }

    public abstract void initViews();

    public abstract View getLoadingView();

    public void showTempPw(TryCountResultData result) {
        dispatchCase(739942, result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchCase(909768, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchCase(655039, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchCase(291140);
    }

    public void startTimer() {
        dispatchCase(861241);
    }

    @Override
    public void setTitle(int resId) {
        dispatchCase(849121, resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        dispatchCase(22, title);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCase(id, args);
    }
}
