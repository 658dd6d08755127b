/*
 * Six-digit passcode entry screen that collects digits from an on-screen keypad and sends the
 * encrypted result through a request. onCreate reads the extras bundle, the order and merchant
 * ids, the request and the card info from the launching intent. It then binds six check boxes,
 * eleven keypad buttons, delete and close, and registers a local broadcast receiver. failCount
 * counts the digits entered so far. inputKey stores each digit and ticks the check boxes, and at
 * the sixth digit continueConfirmation joins the digits, encrypts them with oid, and calls
 * request.fetch with callbacks. hideProgress clears the count for a fresh attempt, and
 * handleBroadcast cancels and closes the screen.
 */
package com.milevo.payapp.menu.passcode;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.ActivityStateChecker;
import app.ui.FinishOnClickListener20;
import app.ui.ForgotPasswordClickListener;
import app.ui.KeyedDecoder;
import app.ui.KeySeed;
import app.ui.PasscodeClickListener;
import app.ui.PasscodeClickListener5;
import app.ui.PasscodeConfirmClickListener;
import app.ui.PasscodeConfirmClickListener2;
import app.ui.PasscodeConfirmClickListener3;
import app.ui.PasscodeConfirmClickListener4;
import app.ui.PasscodeConfirmClickListener5;
import app.ui.PasscodeConfirmReceiver;
import app.ui.PaycoPwClickListener;
import app.ui.PaycoPwConfirmCallbacks;
import app.ui.PaycoPwConfirmClickListener;
import app.ui.ProgressDialogs;
import app.ui.PwConfirmClickListener;
import app.ui.RequestBase;
import app.ui.StringUtils2;
import cq.CardInfo6;

public class PaycoPwConfirmActivity extends PaycoCompatActivity {
    /**
     * Sizes inputNumbers and passcodeCheckBoxes, and is the digit count that triggers
     * confirmation.
     */
    public static final int PASSCODE_LENGTH = 6;

    public Bundle extras;
    public CardInfo6 cardInfo;
    /**
     * Kept non-null through nullToEmpty. continueConfirmation parses oid with Long.parseLong, so
     * text that is not a number makes it reset the input instead of sending a request.
     */
    public String oid = "";
    public String mid = "";
    public RequestBase request;
    /**
     * Number of digits entered, from 0 to 6. It is also the index of the slot that the next digit
     * fills.
     */
    public int failCount = 0;
    public int[] inputNumbers = new int[PASSCODE_LENGTH];
    public CheckBox[] passcodeCheckBoxes = new CheckBox[PASSCODE_LENGTH];
    public TextView errorMessage;
    public TextView forgotMessage;
    /**
     * Eleven keypad buttons, stored in the order of the btn ids from btn_00 to btn_31.
     */
    public View[] keypadButtons = new View[11];
    public PaycoPwConfirmCallbacks callbacks;
    /**
     * Created together with the activity, registered at the end of onCreate and unregistered in
     * onDestroy.
     */
    public BroadcastReceiver confirmReceiver = new PasscodeConfirmReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_payment_passcode);
        Intent intent = getIntent();
        this.extras = intent.getBundleExtra(KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0x3a51)));
        // A missing bundle is replaced with an empty one, so getSerializable below and the later
        // fetch always receive a Bundle.
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        this.oid = StringUtils2.nullToEmpty(intent.getStringExtra(KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0x3a52))));
        this.mid = StringUtils2.nullToEmpty(intent.getStringExtra(KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0x3a53))));
        this.request = (RequestBase) intent.getSerializableExtra(KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0x3a54)));
        this.cardInfo = (CardInfo6) this.extras.getSerializable(KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0x3a55)));
        this.callbacks = new PaycoPwConfirmCallbacks(this);

        this.errorMessage = (TextView) findViewById(R.id.password_error_msg);
        this.forgotMessage = (TextView) findViewById(R.id.online_payment_pw_forgot_msg);
        this.forgotMessage.setOnClickListener(new ForgotPasswordClickListener(this));
        this.passcodeCheckBoxes[0] = (CheckBox) findViewById(R.id.chk_passcode0);
        this.passcodeCheckBoxes[1] = (CheckBox) findViewById(R.id.chk_passcode1);
        this.passcodeCheckBoxes[2] = (CheckBox) findViewById(R.id.chk_passcode2);
        this.passcodeCheckBoxes[3] = (CheckBox) findViewById(R.id.chk_passcode3);
        this.passcodeCheckBoxes[4] = (CheckBox) findViewById(R.id.chk_passcode4);
        this.passcodeCheckBoxes[5] = (CheckBox) findViewById(R.id.chk_passcode5);
        this.keypadButtons[0] = findViewById(R.id.btn_00);
        this.keypadButtons[1] = findViewById(R.id.btn_01);
        this.keypadButtons[2] = findViewById(R.id.btn_02);
        this.keypadButtons[3] = findViewById(R.id.btn_10);
        this.keypadButtons[4] = findViewById(R.id.btn_11);
        this.keypadButtons[5] = findViewById(R.id.btn_12);
        this.keypadButtons[6] = findViewById(R.id.btn_20);
        this.keypadButtons[7] = findViewById(R.id.btn_21);
        this.keypadButtons[8] = findViewById(R.id.btn_22);
        this.keypadButtons[9] = findViewById(R.id.btn_30);
        this.keypadButtons[10] = findViewById(R.id.btn_31);
        this.keypadButtons[0].setOnClickListener(new PasscodeConfirmClickListener3(this));
        this.keypadButtons[1].setOnClickListener(new PasscodeClickListener(this));
        this.keypadButtons[2].setOnClickListener(new PasscodeConfirmClickListener5(this));
        this.keypadButtons[3].setOnClickListener(new PasscodeConfirmClickListener4(this));
        this.keypadButtons[4].setOnClickListener(new PwConfirmClickListener(this));
        // Buttons 5 and 7 pass their index straight to inputKey.
        this.keypadButtons[5].setOnClickListener(view -> inputKey(this, 5));
        this.keypadButtons[6].setOnClickListener(new PasscodeConfirmClickListener(this));
        this.keypadButtons[7].setOnClickListener(view -> inputKey(this, 7));
        this.keypadButtons[8].setOnClickListener(new PasscodeConfirmClickListener2(this));
        this.keypadButtons[9].setOnClickListener(new PaycoPwClickListener(this));
        this.keypadButtons[10].setOnClickListener(new PasscodeClickListener5(this));
        findViewById(R.id.btn_delete).setOnClickListener(new PaycoPwConfirmClickListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new FinishOnClickListener20(this));
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app's
        // process with the action from KeyedDecoder reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.confirmReceiver,
                new IntentFilter(KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0x3a56))));
    }

    @Override
    public void onDestroy() {
        // Must pair with the registration in onCreate; otherwise the receiver would keep a
        // reference to the destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.confirmReceiver);
        super.onDestroy();
    }

    /**
     * Holds the same lock as hideProgress, so adding a digit and resetting the count cannot
     * interleave. With failCount 2, the digit goes into inputNumbers[2] and the count becomes 3.
     * With failCount 5, the digit fills slot 5 and confirmation starts.
     */
    public static void inputKey(PaycoPwConfirmActivity activity, int index) {
        synchronized (activity) {
            // Any key press clears the previous error message.
            activity.errorMessage.setText("");
            int position = activity.failCount;
            // Presses after the sixth push the count to 7, which is put back to 6 and ignored
            // until hideProgress resets it.
            if ((activity.failCount = position + 1) > PASSCODE_LENGTH) {
                activity.failCount = PASSCODE_LENGTH;
                return;
            }
            activity.inputNumbers[position] = index;
            updateCheckBoxes(activity);
            // Fires exactly once per attempt, when the sixth digit arrives.
            if (activity.failCount == PASSCODE_LENGTH) {
                continueConfirmation(activity);
            }
        }
    }

    public static void continueConfirmation(PaycoPwConfirmActivity activity) {
        // The progress dialog stays up until hideProgress runs, which happens either on the
        // failure path below or elsewhere.
        ProgressDialogs.showProgress(activity, "", false, 1291845632);
        String separator = KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0x3a57));
        StringBuilder passcode = new StringBuilder();
        // Places the separator between digits only. Digits 1, 2, 3, 4, 5, 6 give "1", separator,
        // "2", and so on: five separators, none after the last digit.
        for (int position = 0; position < PASSCODE_LENGTH; position++) {
            passcode.append(activity.inputNumbers[position]);
            if (position != PASSCODE_LENGTH - 1) {
                passcode.append(separator);
            }
        }
        String encrypted;
        try {
            // oid becomes a long that encrypt uses together with the passcode, and the output is
            // encoded by StringUtils2.encode. Any exception, including a failed parse, hides the
            // progress, resets the input and returns without sending.
            encrypted = StringUtils2.encode(ActivityStateChecker.encrypt(Long.parseLong(activity.oid), passcode.toString()));
        } catch (Exception e) {
            hideProgress(activity);
            return;
        }
        // Sends the extras, the encrypted passcode and mid, and hands over callbacks for the
        // outcome.
        activity.request.fetch(activity, activity.extras, encrypted, activity.mid, activity.callbacks);
    }

    /**
     * Checks exactly the first failCount boxes. For example, failCount 3 checks boxes 0, 1 and 2
     * and clears 3, 4 and 5.
     */
    public static void updateCheckBoxes(PaycoPwConfirmActivity activity) {
        for (int position = 0; position < PASSCODE_LENGTH; position++) {
            activity.passcodeCheckBoxes[position].setChecked(position < activity.failCount);
        }
    }

    /**
     * Unchecks the box at the current failCount position.
     */
    public static void showFailure(PaycoPwConfirmActivity activity) {
        activity.passcodeCheckBoxes[activity.failCount].setChecked(false);
    }

    /**
     * Clears only the error text; the entered digits and the count stay as they are.
     */
    public static void clearInput(PaycoPwConfirmActivity activity) {
        activity.errorMessage.setText("");
    }

    /**
     * After hiding the dialog, it sets the count to 0 under the lock and unchecks every box. The
     * old inputNumbers values stay in the array but are overwritten, because the next digits fill
     * the slots again from 0.
     */
    public static void hideProgress(PaycoPwConfirmActivity activity) {
        ProgressDialogs.hideProgress();
        synchronized (activity) {
            activity.failCount = 0;
            updateCheckBoxes(activity);
        }
    }

    public static void showErrorText(PaycoPwConfirmActivity activity, String message) {
        activity.errorMessage.setText(message);
    }

    public static void handleBroadcast(PaycoPwConfirmActivity activity) {
        // Reports RESULT_CANCELED to the caller before closing.
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
