/*
 * Drives a payment-authentication flow for a screen. It shows a passcode-entry dialog fragment and
 * reacts to wrong-passcode counts with warning and lockout dialogs. It launches phone-verification
 * and ARS call screens for a result, then hands those results to abstract hooks that subclasses
 * implement. Every public method boxes its arguments into an Object array and calls route, which
 * switches on a reduced call id. The passcodeDialog field is shared across cases: one case creates
 * it and later cases hide it, dismiss it or post messages to it. The broadcast receiver is
 * registered on the create path and unregistered on the destroy path, so those two must stay
 * paired.
 */
package com.milevo.payapp.menu.gnb;
import app.ui.ProgressDialogs;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.common.ARSCallActivity;
import com.milevo.payapp.menu.common.ARSStepKindEnum;
import com.milevo.payapp.menu.sendmoney.history.NeedToPhoneCertiInfoActivity;

import app.ui.StringUtils2;
import app.ui.PasscodeInputDialog;
import app.ui.CustomToast;
import app.ui.SeedGenerator;
import app.ui.ErrorLogger;
import app.ui.LockoutDialogListener;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.PaymentAuthReceiver;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.PayActionCallback;
import app.ui.PaycoLoginClient;
import app.ui.StringCursor;
import app.ui.BiometricManager;
import app.ui.PaymentAuthListener2;
import app.ui.AlertDialogHelper;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
public abstract class SubGnbPaymentAuthActivity extends SubGnbActivity {

    /**
     * Built once, when the class loads, by the static block below. Each input character is shifted
     * by a seed-derived offset.
     */
    public static final String decodedText;
    /**
     * Request code sent with the phone-verification screen and checked again in the
     * activity-result case. It is a mutable public static, so changing it affects every instance.
     */
    public static int pointExtSertiRequestCode = 11002;
    /**
     * Request code for the ARS call screen. The activity-result case compares it first, before the
     * phone-verification code.
     */
    public static int arsRequestCode = 11001;
    /**
     * Null until the dialog-showing case runs. After that it holds the most recently created
     * dialog, which the hide, dismiss and mismatch cases act on.
     */
    public PasscodeInputDialog passcodeDialog;
    /**
     * Registered with LocalBroadcastManager in the create case and removed in the destroy case.
     */
    public BroadcastReceiver resultReceiver = new PaymentAuthReceiver(this);
    /**
     * Attached as the listener of each passcode dialog this class creates.
     */
    public PayActionCallback dialogListener = new PaymentAuthListener2(this);

    static {
        // The seed mixes a cached generator value with a constant. Each character at position i is
        // shifted back by s + i, so the same input character decodes differently at different
        // positions.
        short s = (short) (SeedGenerator.getCachedInt() ^ 0x447C);
        int[] iArr = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            // The output array is sized to the input length, and one slot is written per character
            // read, so i never runs past the array.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (s + i));
            i++;
        }
        decodedText = new String(iArr, 0, i);
    }

    // Method bodies are selected by call id; unknown ids go to the superclass.
    private Object route(int method, Object... args) {
        // Public wrappers pass large ids, and only the remainder after this division selects a
        // case. Changing an id, or the value the divisor is mixed with, changes which case runs. A
        // divisor of zero would throw ArithmeticException.
        int index = method % (0x586C8949 ^ MersenneRandom.getValue());
        switch (index) {
            // Puts three values into a Bundle (the number as a decimal string, the text and the
            // flag), creates a new PasscodeInputDialog with dialogListener, and shows it under a
            // derived fragment tag.
            case 21: {
                long number = (Long) args[0];
                String text = (String) args[1];
                boolean flag = (Boolean) args[2];
                Bundle bundle = new Bundle();
                // argument keys are decoded at run time
                short keySeed1 = (short) (SeedGenerator.getCachedInt() ^ 0x26AD);
                int[] key1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int length1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    // Here the offset is three times the seed plus the character position.
                    key1[length1] = strategy.transform(strategy.measure(c) - (keySeed1 + keySeed1 + keySeed1 + length1));
                    length1++;
                }
                // The long is stored as text, so 1500L is passed to the dialog as "1500".
                bundle.putString(new String(key1, 0, length1), String.valueOf(number));
                short keySeed2 = (short) (SecureSeed.getValue() ^ 0x9F7);
                int[] key2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    key2[length2] = strategy.transform(keySeed2 + keySeed2 + length2 + strategy.measure(c));
                    length2++;
                }
                bundle.putString(new String(key2, 0, length2), text);
                short keySeed3 = (short) (SecureSeed.getValue() ^ 0x2B75);
                short keyStep3 = (short) (SecureSeed.getValue() ^ 0x25C2);
                int[] key3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    // Java gives * higher precedence than ^, so the offset is (position * step)
                    // XOR seed.
                    key3[length3] = strategy.transform(strategy.measure(c) - (length3 * keyStep3 ^ keySeed3));
                    length3++;
                }
                bundle.putBoolean(new String(key3, 0, length3), flag);
                (this.passcodeDialog = new PasscodeInputDialog()).setListener(dialogListener);
                this.passcodeDialog.setArguments(bundle);
                PasscodeInputDialog dialog = this.passcodeDialog;
                FragmentManager fragmentManager = getFragmentManager();
                int tagSeed1 = SecureSeed.getValue();
                int tagSeed2 = SecureSeed.getValue();
                // The fragment tag is produced by Sha256Util.decode from two separately fetched
                // seed values.
                dialog.show(fragmentManager, Sha256Util.decode("", (short) (tagSeed1 ^ 0x5079), (short) (tagSeed2 ^ 0x1DAD)));
                return null;
            }
            case 22:
                ActivityLauncher7.openActivityIndex(this, 222);
                return null;
            case 23:
                ActivityLauncher7.startActivityWithId(this, 222);
                return null;
            case 24: {
                // Dismisses only if a dialog has been shown at least once. Otherwise nothing
                // happens.
                PasscodeInputDialog dialog = this.passcodeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return null;
            }
            case 25:
                ProgressDialogs.hideProgress();
                return null;
            case 26: {
                String passcode = (String) args[0];
                // The second argument is passed before the passcode, which is the first argument.
                // The screen's result comes back with pointExtSertiRequestCode.
                NeedToPhoneCertiInfoActivity.startForResult(this, (String) args[1], passcode, pointExtSertiRequestCode);
                return null;
            }
            case 27: {
                String firstValue = (String) args[0];
                String secondValue = (String) args[1];
                Context baseContext = getBaseContext();
                Intent intent = new Intent(baseContext, ARSCallActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an ARSCallActivity already on the
                // back stack is brought forward and the activities above it are cleared.
                intent.addFlags(67108864);
                intent.putExtra(ByteUtils4.decode("", (short) (RegisterBank.getValue() ^ 0x40BB)), firstValue);
                short stepSeed = (short) (PcgRandom.getValue() ^ 0xFFFFFF39);
                int[] stepKey = new int["".length()];
                StringCursor stepCursor = new StringCursor("");
                int stepLength = 0;
                while (stepCursor.hasNext()) {
                    int c = stepCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    stepKey[stepLength] = strategy.transform(stepSeed + stepSeed + stepSeed + stepLength + strategy.measure(c));
                    stepLength++;
                }
                // Marks the launched screen with the REQUEST_ARS step kind.
                intent.putExtra(new String(stepKey, 0, stepLength), ARSStepKindEnum.REQUEST_ARS);
                short valueSeed = (short) (SeedProviderT.getValue() ^ 0xFFFF9740);
                short valueStep = (short) (SeedProviderT.getValue() ^ 0xFFFFCD9D);
                int[] valueKey = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int c = valueCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    // The offset is the seed plus the position, taken away, with a second step
                    // value added back.
                    valueKey[valueLength] = strategy.transform(strategy.measure(c) - (valueSeed + valueLength) + valueStep);
                    valueLength++;
                }
                intent.putExtra(new String(valueKey, 0, valueLength), secondValue);
                // The result comes back through onActivityResult with arsRequestCode.
                startActivityForResult(intent, arsRequestCode);
                // Zero resources for both arguments turn off the enter and exit animations for
                // this launch.
                overridePendingTransition(0, 0);
                return null;
            }
            case 28:
                return null;
            case 31: {
                PasscodeInputDialog dialog = this.passcodeDialog;
                if (dialog != null) {
                    // Unlike the dismiss case, hide keeps the fragment, so it can be shown again
                    // with its state intact.
                    dialog.hide();
                }
                return null;
            }
            case 32:
                // Forwards to the three-argument mismatch wrapper with the flag fixed to false.
                onPasscodeMismatch(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), false);
                return null;
            case 33: {
                // If no passcode dialog exists, nothing happens here at all, not even the lockout.
                // Otherwise it shows a count message and clears the input. With maxCount 5:
                // failCount 1–3 shows only the inline message; failCount 4 adds a warning dialog;
                // failCount 5 or more also calls showPasscodeLockout and opens the lockout dialog.
                int failCount = (Integer) args[0];
                int maxCount = (Integer) args[1];
                boolean flag = (Boolean) args[2];
                if (this.passcodeDialog != null) {
                    String failText = String.valueOf(failCount);
                    String maxText = String.valueOf(maxCount);
                    String mismatchMessage = getString(ResourceIds6.string.payment_pw_mismatch_message_count,
                            Integer.valueOf(failCount), Integer.valueOf(maxCount));
                    this.passcodeDialog.showMessage(mismatchMessage);
                    clearPasscodeInput();
                    // Tested before the >= check, and it returns early, so the warning appears
                    // only at exactly one attempt before the limit.
                    if (failCount == maxCount - 1) {
                        String title = getString(ResourceIds6.string.invalid_passcode4_dialog_title, failText, maxText);
                        String desc = getString(ResourceIds6.string.invalid_passcode4_dialog_desc, maxText);
                        AlertDialogHelper.showWithCancelFlags(this, StringUtils2.toDisplayText(title), StringUtils2.toDisplayText(desc), false, false);
                        return null;
                    }
                    if (failCount >= maxCount) {
                        showPasscodeLockout();
                        String title = getString(ResourceIds6.string.invalid_passcode5_dialog_title, failText);
                        String desc = getString(ResourceIds6.string.invalid_passcode5_dialog_desc);
                        AlertDialogHelper.createWithCallbacks(this, StringUtils2.toDisplayText(title), StringUtils2.toDisplayText(desc), false, null, null,
                                new LockoutDialogListener(this, flag));
                    }
                }
                return null;
            }
            case 34:
                AlertDialogHelper.showMessage(this, (String) args[0]);
                return null;
            case 35:
                AlertDialogHelper.showTitleMessage(this, (String) args[0], (String) args[1]);
                return null;
            case 48: {
                // The three result values are packed only so they can be logged as format
                // arguments.
                Object[] resultArgs = new Object[3];
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                resultArgs[0] = requestCode;
                resultArgs[1] = resultCode;
                resultArgs[2] = data;
                short tagSeed = (short) (SecureSeed.getValue() ^ 0x19E2);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    tagChars[tagLength] = strategy.transform((tagSeed ^ tagLength) + strategy.measure(c));
                    tagLength++;
                }
                String logTag = new String(tagChars, 0, tagLength);
                short nameSeed = (short) (KeyTable.getValue() ^ 0x97D);
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int c = nameCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    short tableValue = ShortTable.values[nameLength % ShortTable.values.length];
                    nameChars[nameLength] = strategy.transform((tableValue ^ (nameSeed + nameSeed + nameLength)) + strategy.measure(c));
                    nameLength++;
                }
                // Every activity result is logged before any branching happens.
                ErrorLogger.errorf(logTag, new String(nameChars, 0, nameLength), resultArgs);
                // An ARS result returns here whatever its code. Only 326 calls onArsFinished, and
                // none of these results reach the fingerprint handler.
                if (requestCode == arsRequestCode) {
                    if (resultCode == 326) {
                        onArsFinished();
                    }
                    return null;
                }
                if (requestCode == pointExtSertiRequestCode) {
                    // -1 is Activity.RESULT_OK. Any other code, including a cancel, finishes this
                    // activity.
                    if (resultCode == -1) {
                        CustomToast.showResource(PaycoApplication.instance, ResourceIds6.string.point_ext_serti_success);
                        onPointExtSertiSuccess();
                        return null;
                    }
                    finish();
                    return null;
                }
                // Only results that match neither request code get this far. They are handed to
                // BiometricManager only when fingerprint use is switched on.
                if (new PaycoLoginClient().isPaycoFingerprintUsageOn(this)) {
                    BiometricManager.getInstance().handleActivityResult(this, requestCode, resultCode, data);
                }
                return null;
            }
            case 49: {
                // The superclass create step runs before the receiver is registered.
                super.onCreate((Bundle) args[0]);
                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
                BroadcastReceiver receiver = this.resultReceiver;
                short actionSeed = (short) (RegisterBank.getValue() ^ 0x4BE4);
                int[] actionChars = new int["".length()];
                StringCursor actionCursor = new StringCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int c = actionCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    actionChars[actionLength] = strategy.transform(strategy.measure(c) - (actionSeed + actionSeed + actionLength));
                    actionLength++;
                }
                String action = new String(actionChars, 0, actionLength);
                // The receiver listens for one action string, derived just above.
                manager.registerReceiver(receiver, new IntentFilter(action));
                return null;
            }
            case 50:
                super.onDestroy();
                // Unregisters the same receiver instance that the create case registered.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.resultReceiver);
                return null;
            case 10421:
                // Shows the shared loading indicator, with true passed as its second argument.
                ProgressDialogs.showLoading(this, true);
                return null;
            default:
                // The superclass receives the reduced index, not the original call id.
                return super.dispatch(index, args);
        }
    }

    public void showAuthError(String str, String str2) {
        route(1128117, new Object[]{str, str2});
    }

    public abstract void onAuthFailed();

    public void clearPasscodeInput() {
        route(24291, new Object[0]);
    }

    public abstract void onPointExtSertiSuccess();

    public void clearAuthSession() {
        route(303275, new Object[0]);
    }

    public abstract void onArsFinished();

    public void showPasscodeLockout() {
        route(424574, new Object[0]);
    }

    public abstract void onPaymentAuthRequested(String str, String str2, String str3, long j);

    public abstract void onAuthCancelled();

    public void onPasscodeMismatch(int i, int i2, boolean z) {
        // The boxing order must match the mismatch case: args[0] and args[1] are read as Integer,
        // and args[2] as Boolean.
        route(72813, new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Boolean.valueOf(z)});
    }

    public abstract void onAuthMessage(String message);

    public void showPasscodeMessage(String str) {
        route(1006824, new Object[]{str});
    }

    public void dismissPasscodeDialog() {
        route(521612, new Object[0]);
    }

    public abstract void onAuthResult(int resultCode, String message);

    public void hideAuthProgress() {
        route(12158, new Object[0]);
    }

    public void showPasscodeDialog(long j, String str, boolean z) {
        // The long is boxed first because the dialog case casts args[0] to Long. A different type
        // there would throw ClassCastException.
        route(788471, new Object[]{Long.valueOf(j), str, Boolean.valueOf(z)});
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        route(958318, new Object[]{Integer.valueOf(i), Integer.valueOf(i2), intent});
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(703589, new Object[]{bundle});
    }

    @Override
    public void onDestroy() {
        route(194130, new Object[0]);
    }

    public void resetAuthSession() {
        route(1176633, new Object[0]);
    }

    public void showAuthDialog(String passcode, String deviceId) {
        route(48546, new Object[]{passcode, deviceId});
    }

    public void onAuthProgressUpdate(int i, int i2) {
        route(12162, new Object[]{Integer.valueOf(i), Integer.valueOf(i2)});
    }

    @Override
    public void showProgressDialog() {
        route(325801, new Object[0]);
    }

    public void showMessageDialog(String str, String str2) {
        route(921915, new Object[]{str, str2});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Gives the superclass and subclasses one entry point into this class's switch.
        return route(i, objArr);
    }

    public abstract void onAuthRetry(SubGnbPaymentAuthActivity subGnbPaymentAuthActivity, long requestCode, String tag);
}
