/*
 * Drives a point card password screen with one or two keypad-fed fields, whose behavior depends on
 * passwordType. applyPasswordType derives the title, the second field's visibility and the focus
 * from the type, then opens the keypad. Once the active field reaches its maximum length,
 * updatePasswordLength does one of three things: it hands cert data to onCertDataReady, moves to a
 * re-entry type, or compares both fields in confirmReEntry. A mismatch increments failCount and
 * steps back to first entry through setInputStep; at maxFailCount an alert is built instead. The
 * static helpers change passwordType and failCount directly, and each type change is followed by
 * applyPasswordType so the views match.
 */
package com.milevo.payapp.menu.point.card.password;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

import app.ui.ActivityLauncher7;
import app.ui.PasswordResetListener;
import app.ui.PaycoAlertDialog;
import app.ui.PaycoPointCardPasswordTextWatcher;
import app.ui.PointCardPasswordReentryListener;
import app.ui.PointCardPasswordResetAction;
import app.ui.PointCardPasswordTextWatcher;
import app.ui.StringUtils2;
import app.ui.UrlHandler;

/**
 * Common point card password screen: password input, re-entry input and the number keypad.
 * Sub screens (card upgrade, unsigned user register) get the entered password in {@link #onCertDataReady}.
 */
public class PaycoPointCardCommonPasswordActivity extends PaycoCompatActivity {

    /**
     * REGIST_RE_ENTRY, NEW_RE_INPUT and MODIFY_NEW_RE_INPUT show the second field. setInputStep
     * maps each back to REGIST, NEW and MODIFY_NEW respectively.
     */
    public enum PasswordType {
        AUTH,
        REGIST,
        MODIFY,
        MODIFY_NEW,
        NEW,
        REGIST_RE_ENTRY,
        NEW_RE_INPUT,
        MODIFY_NEW_RE_INPUT
    }

    /**
     * Default for maxFailCount. In confirmReEntry the fifth mismatch raises failCount to 5, fails
     * the 5 < 5 check, and leads to the failure alert instead of another retry.
     */
    public static final int MAX_FAIL_COUNT = 5;

    public PasswordType passwordType = PasswordType.AUTH;
    /**
     * Last data passed to onCertDataReady; null until an entry completes.
     */
    public NumberKeypadInfo.CertData certData;
    /**
     * Mismatch count used by confirmReEntry; only startModify resets it.
     */
    public int failCount;
    public int maxFailCount = MAX_FAIL_COUNT;

    public TextView titleView;
    public TextView messageView;
    public MultipleNumberKeypadTextView firstInput;
    public MultipleNumberKeypadTextView secondInput;
    public PaycoMultipleNumberKeypad keypad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payco_pointcard_password_activity);
        titleView = (TextView) findViewById(R.id.point_card_password_title);
        messageView = (TextView) findViewById(R.id.point_card_password_message);
        firstInput = (MultipleNumberKeypadTextView) findViewById(R.id.point_card_password_input);
        secondInput = (MultipleNumberKeypadTextView) findViewById(R.id.point_card_password_re_input);
        keypad = (PaycoMultipleNumberKeypad) findViewById(R.id.point_card_password_keypad);

        keypad.setInputFields(firstInput, secondInput);
        firstInput.addTextChangedListener(new PointCardPasswordTextWatcher(this));
        secondInput.addTextChangedListener(new PaycoPointCardPasswordTextWatcher(this));
    }

    public void setPasswordTitle(String title) {
        setTitle(title);
    }

    /**
     * Entry point for sub screens: the new type takes effect on the title, second field, focus and
     * keypad immediately.
     */
    public void setPasswordType(PasswordType type) {
        passwordType = type;
        applyPasswordType(this);
    }

    public static void applyPasswordType(PaycoPointCardCommonPasswordActivity activity) {
        // For re-entry types the second field is shown and focused. Otherwise it is set to GONE
        // and the first field gets focus.
        boolean reEntry = isReEntry(activity.passwordType);
        activity.titleView.setText(activity.getString(titleOf(activity.passwordType)));
        activity.secondInput.setVisibility(reEntry ? View.VISIBLE : View.GONE);
        if (reEntry) {
            activity.secondInput.requestFocus();
        } else {
            activity.firstInput.requestFocus();
        }
        // The keypad is reopened on every type change, including the step back after a mismatch.
        activity.keypad.openKeypad();
    }

    public static boolean isReEntry(PasswordType type) {
        return type == PasswordType.REGIST_RE_ENTRY || type == PasswordType.NEW_RE_INPUT
                || type == PasswordType.MODIFY_NEW_RE_INPUT;
    }

    /**
     * NEW and MODIFY_NEW have no case and fall to the default new-password title. NEW_RE_INPUT and
     * MODIFY_NEW_RE_INPUT share one title.
     */
    public static int titleOf(PasswordType type) {
        switch (type) {
            case AUTH:
                return R.string.point_card_password_auth_title;
            case REGIST:
                return R.string.point_card_password_regist_title;
            case MODIFY:
                return R.string.point_card_password_modify_title;
            case REGIST_RE_ENTRY:
                return R.string.point_card_password_re_entry_title;
            case NEW_RE_INPUT:
            case MODIFY_NEW_RE_INPUT:
                return R.string.point_card_password_new_re_input_title;
            default:
                return R.string.point_card_password_new_title;
        }
    }

    /**
     * The field that counts is the second one during re-entry and the first otherwise. For
     * example, with a max length of 6, lengths 0 to 5 return early and only a full field proceeds.
     */
    public static void updatePasswordLength(PaycoPointCardCommonPasswordActivity activity, int length) {
        MultipleNumberKeypadTextView field = isReEntry(activity.passwordType) ? activity.secondInput : activity.firstInput;
        if (length == 0 || length < field.getMaxLength()) {
            return;
        }
        switch (activity.passwordType) {
            case AUTH:
                // Single entry with no comparison: the keypad is reset, then the first field's
                // cert data is read and passed straight out.
                activity.keypad.reset();
                activity.onCertDataReady(activity.keypad.getCertData(activity.firstInput));
                break;
            case REGIST:
                // The second field is shown now, but passwordType is unchanged here. The posted
                // listener runs from the view's message queue after this call returns.
                activity.secondInput.setVisibility(View.VISIBLE);
                activity.firstInput.post(new PointCardPasswordReentryListener(activity));
                break;
            case NEW:
                // Unlike REGIST, NEW switches to its re-entry type immediately.
                startReEntry(activity, PasswordType.NEW_RE_INPUT);
                break;
            case MODIFY_NEW:
                // Same pattern as REGIST but posts a PasswordResetListener; passwordType stays
                // MODIFY_NEW here.
                activity.secondInput.setVisibility(View.VISIBLE);
                activity.firstInput.post(new PasswordResetListener(activity));
                break;
            case REGIST_RE_ENTRY:
            case NEW_RE_INPUT:
            case MODIFY_NEW_RE_INPUT:
                confirmReEntry(activity);
                break;
            // MODIFY has no case, so a full field in that type does nothing.
            default:
                break;
        }
    }

    public static void startReEntry(PaycoPointCardCommonPasswordActivity activity, PasswordType reEntryType) {
        // The type must be set first because applyPasswordType reads it.
        activity.passwordType = reEntryType;
        applyPasswordType(activity);
    }

    /**
     * Example with maxFailCount 5: mismatches 1 to 4 return to first entry, clear both fields, and
     * show the fail message formatted with the count and the max (1 and 5 the first time). The
     * fifth mismatch builds the setting-failure alert, with a PointCardPasswordResetAction
     * callback.
     */
    public static void confirmReEntry(PaycoPointCardCommonPasswordActivity activity) {
        NumberKeypadInfo.CertData first = activity.keypad.getCertData(activity.firstInput);
        NumberKeypadInfo.CertData second = activity.keypad.getCertData(activity.secondInput);
        // On a match the keypad input is cleared and the second field's data becomes the result.
        if (StringUtils2.isEqual(first.fincData, second.fincData)) {
            activity.keypad.clearInput();
            activity.onCertDataReady(second);
            return;
        }
        activity.failCount++;
        if (activity.failCount < activity.maxFailCount) {
            // Index 0 maps the re-entry type back to its first-entry type, clears the first field
            // and reapplies the type, which hides the second field.
            setInputStep(activity, 0);
            activity.secondInput.clear();
            activity.showMessage(String.format(activity.getString(R.string.point_card_password_fail_message),
                    activity.failCount, activity.maxFailCount));
            return;
        }
        PaycoAlertDialog.createWithCallbacks(activity,
                activity.getString(R.string.point_card_password_setting_fail_title),
                activity.getString(R.string.point_card_password_setting_fail_message), false,
                null, null, new PointCardPasswordResetAction(activity));
    }

    /**
     * Any nonzero index only focuses the second field and leaves passwordType as it is.
     */
    public static void setInputStep(PaycoPointCardCommonPasswordActivity activity, int index) {
        if (index != 0) {
            activity.secondInput.requestFocus();
            return;
        }
        switch (activity.passwordType) {
            case REGIST_RE_ENTRY:
                activity.passwordType = PasswordType.REGIST;
                break;
            case NEW_RE_INPUT:
                activity.passwordType = PasswordType.NEW;
                break;
            case MODIFY_NEW_RE_INPUT:
                activity.passwordType = PasswordType.MODIFY_NEW;
                break;
            default:
                break;
        }
        activity.firstInput.clear();
        applyPasswordType(activity);
    }

    /**
     * The current passwordType is reapplied unchanged, so it must be set before this call.
     * failCount restarts at 0 so the full number of attempts is available again.
     */
    public static void startModify(PaycoPointCardCommonPasswordActivity activity) {
        activity.resetInput();
        activity.failCount = 0;
        applyPasswordType(activity);
    }

    public void resetInput() {
        keypad.clearInput();
        firstInput.clear();
        secondInput.clear();
    }

    public void showMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Single exit for completed entries, both from the AUTH path and from a matching re-entry.
     */
    public void onCertDataReady(NumberKeypadInfo.CertData certData) {
        this.certData = certData;
    }

    public void loadAuthUrl(String authUrl) {
        UrlHandler.handleUrl(this, null, authUrl);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after the superclass finish on every finish call.
        ActivityLauncher7.applyFinishTransition(this);
    }
}
