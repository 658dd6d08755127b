/*
 * Runs a screen that waits on a pending overseas payment reservation. Each public entry point
 * passes a fixed code to one of two dispatchers, which pick a switch branch by the remainder of
 * that code. onCreate reads the reservation model from the launching intent and starts a
 * countdown. The countdown owns a java.util.Timer and a Handler check that repeats every second
 * while the timer exists. Each check either reschedules itself or sends a request with the
 * reservation key. Stopping the timer sets it to null, which ends the checks, and a later onResume
 * then closes the screen.
 */
package com.milevo.payapp.menu.payment.overseas.linepay.pay.mpm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import java.util.Timer;

import app.ui.ReserveButtonClickListener;
import app.ui.CharCodec;
import app.ui.ReserveRequestCallback;
import app.ui.CodePointIterator;
import app.ui.ApiRequester;
import app.ui.ReserveCheckRunnable;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.LinepayReserveInfo;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.CountdownTimerTask;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;

public class OverseasPaymentLinepayMpmReserveActivity extends PaycoCompatActivity {
    /**
     * Set once in the static block from the code-point loop, so it is fixed before any instance
     * exists.
     */
    public static final String DECODED_TEXT;
    public static final int REQUEST_DELAY_SECONDS = 1000;

    public View confirmButton;
    public LottieAnimationView loadingAnimation;
    public LinepayReserveInfo reserveInfo;
    public Timer countdownTimer;
    public View statusView;
    /**
     * Both values are written when a countdown starts and stay as they are until the next start.
     */
    public long startTimeMillis;
    public long deadlineMillis;
    /**
     * Kept in step with the lifecycle: onResume sets it to true and onPause sets it to false.
     */
    public boolean isResumed;

    static {
        // Decode the string at class load time
        int seed = IntMath.mix(SeedProvider2.seed(), 1659513566);
        short key = (short) IntMath.mix(KeyProvider.key(), seed);
        int[] chars = new int["\u0014<,:</,?\u001d/H=6@G >D<H:S(LJ0DSFTYI&I[Q_S_e".length()];
        CodePointIterator iterator = new CodePointIterator("\u0014<,:</,?\u001d/H=6@G >D<H:S(LJ0DSFTYI&I[Q_S_e");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // key & key and key | key both equal key, so the first argument is always twice the
            // key; for key 3 it is 6.
            chars[index] = codec.encode(codec.decode(codePoint) - StringDecoderD.offset((key & key) + (key | key), index));
            // index += 1 by carry addition
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first index slots are used, one for each code point the iterator returned.
        DECODED_TEXT = new String(chars, 0, index);
    }

    public static void start(Activity activity, LinepayReserveInfo model) {
        dispatchStatic(491562, activity, model);
    }

    private static Object dispatchStatic(int op, Object... args) {
        // The divisor comes from DispatchSeed at run time, so which case runs depends on that
        // value as well as on op.
        int opcode = op % (0xA00FFC5F ^ DispatchSeed.seed());
        switch (opcode) {
            case 42:
                Activity activity = (Activity) args[0];
                LinepayReserveInfo model = (LinepayReserveInfo) args[1];
                Intent intent = new Intent(activity, OverseasPaymentLinepayMpmReserveActivity.class);
                int seed = SecretKeys.value();
                intent.putExtra(IntMath2.decode("qweqqb]nJZqd[ch?[_U_Of9[W8ZKKW2XOCEQ",
                        (short) (~-24428 & seed | ~seed & ~0x5f6b), (short) IntMath2.mix(SecretKeys.value(), -20521)), model);
                activity.startActivity(intent);
                return null;
            case 43:
                OverseasPaymentLinepayMpmReserveActivity self = (OverseasPaymentLinepayMpmReserveActivity) args[0];
                int seconds = ((Integer) args[1]).intValue();
                // An older timer is cancelled first, so calling this again leaves only one timer
                // running.
                stopTimer(self);
                self.loadingAnimation.playAnimation();
                self.countdownTimer = new Timer();
                // The deadline is built from the start time and seconds * 1000; a 10-second
                // countdown passes 10000 ms.
                self.deadlineMillis = StringDecoderD.sum(self.startTimeMillis = System.currentTimeMillis(), seconds * 1000);
                // This must run after the new Timer is assigned, because the check branch returns
                // at once while countdownTimer is null.
                postDelayedCheck(self);
                // The task runs at once and then every 1000 ms, on the Timer's own thread rather
                // than the UI thread.
                self.countdownTimer.schedule(new CountdownTimerTask(self), 0, 1000);
                return null;
            case 44:
                OverseasPaymentLinepayMpmReserveActivity timerOwner = (OverseasPaymentLinepayMpmReserveActivity) args[0];
                Timer timer = timerOwner.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                    timerOwner.countdownTimer.purge();
                }
                // The null is also the signal that the countdown is over: later checks return
                // early and onResume finishes the screen.
                timerOwner.countdownTimer = null;
                return null;
            case 45:
                OverseasPaymentLinepayMpmReserveActivity checkOwner = (OverseasPaymentLinepayMpmReserveActivity) args[0];
                if (checkOwner.countdownTimer == null) {
                    return null;
                }
                // The runnable fires once after 1000 ms. A new Handler() binds to the calling
                // thread's Looper, so this has to be called on a thread that has one.
                new Handler().postDelayed(new ReserveCheckRunnable(checkOwner), 1000);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(253486, savedInstanceState);
    }

    @Override
    public void onPause() {
        dispatchInstance(437807);
    }

    @Override
    public void onResume() {
        dispatchInstance(307248);
    }

    private Object dispatchInstance(int op, Object... args) {
        int opcode = op % (0xA00FFC5F ^ DispatchSeed.seed());
        switch (opcode) {
            case 46:
                Bundle savedInstanceState = (Bundle) args[0];
                super.onCreate(savedInstanceState);
                setContentView(2131494662);
                loadingAnimation = findViewById(2131300587);
                statusView = findViewById(2131297216);
                confirmButton = findViewById(2131302622);
                confirmButton.setOnClickListener(new ReserveButtonClickListener(this));
                Intent intent = getIntent();
                if (intent != null) {
                    // Decode the extra name at runtime
                    short key = (short) (SeedProvider2.seed() ^ 0x72b6);
                    int[] chars = new int["PXHVXKH[9KdYR\\c<Z`XdVoDhfIm`bpMundhv".length()];
                    CodePointIterator iterator = new CodePointIterator("PXHVXKH[9KdYR\\c<Z`XdVoDhfIm`bpMundhv");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int shift = IntMath.combine(IntMath.combine(key, key), key);
                        // shift += index by carry addition
                        int carry = index;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        chars[index] = codec.encode(decoded - shift);
                        index = StringDecoder2.add(index, 1);
                    }
                    // If the intent is null, reserveInfo stays null, and every check only reposts
                    // itself until the timer is stopped.
                    reserveInfo = (LinepayReserveInfo) intent.getSerializableExtra(new String(chars, 0, index));
                }
                // Starts right after setup, with 10 seconds as the countdown length.
                startCountdown(this, 10);
                return null;
            case 47:
                super.onPause();
                isResumed = false;
                return null;
            case 48:
                super.onResume();
                isResumed = true;
                if (countdownTimer == null) {
                    // A screen that comes back after its countdown was stopped closes instead of
                    // staying on a finished wait.
                    finish();
                    return null;
                }
                return null;
            case 41:
                // With no model or no key, the check is retried after another second rather than
                // sending an empty request.
                if (reserveInfo == null || TextUtils.isEmpty(reserveInfo.reserveKey)) {
                    postDelayedCheck(this);
                    return null;
                }
                // The reply is handled by ReserveRequestCallback, which keeps a reference to this
                // activity.
                ApiRequester.request(this, new RequestParams3(), reserveInfo.reserveKey, "", new ReserveRequestCallback(this));
                return null;
        }
        // Any code not matched above is handed to the parent's dispatcher with the same arguments.
        return super.dispatch(opcode, args);
    }

    public Object invokeMethod(int m, Object... args) {
        // Lets other classes reach the instance branches through the same code-based switch.
        return dispatchInstance(m, args);
    }

    public static void startCountdown(OverseasPaymentLinepayMpmReserveActivity self, int seconds) {
        dispatchStatic(15403, self, seconds);
    }

    public static void stopTimer(OverseasPaymentLinepayMpmReserveActivity self) {
        dispatchStatic(23084, self);
    }

    public static void postDelayedCheck(OverseasPaymentLinepayMpmReserveActivity self) {
        dispatchStatic(491565, self);
    }

    private void requestPayment() {
        dispatchInstance(184361);
    }
}
