/*
 * Number-keypad password screen driven by the passwordType state kept on the activity. onCreate
 * binds both input fields to one PaycoMultipleNumberKeypad and adds a text watcher to each.
 * applyPasswordType renders the current type as the title, the re-entry field's visibility and the
 * focus, then reopens the keypad. When a field is full, updateInputLength moves to the next step:
 * it stores cert data for AUTH, posts a follow-up task, or switches to a re-entry type through
 * startReEntry. moveFocusToPad steps back again. The static helpers work only through the
 * activity's public fields, so passwordType and inflowPath must be set before applyPasswordType
 * runs.
 */
package com.milevo.payapp.menu.welfarepoint.card.password;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

import app.ui.ActivityLauncher7;
import app.ui.CardPasswordTextWatcher;
import app.ui.PasswordConfirmListener2;
import app.ui.PasswordTextWatcher2;
import app.ui.UrlHandler;
import app.ui.WelfarePointPasswordReentry;

public class WelfarePointCardCommonPasswordActivity extends PaycoCompatActivity {

    /**
     * REGIST, NEW and MODIFY_NEW each have a re-entry partner (REGIST_RE_ENTRY, NEW_RE_INPUT,
     * MODIFY_NEW_RE_INPUT) that shows the second field.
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

    public static final int MAX_FAIL_COUNT = 5;

    public PasswordType passwordType;
    /**
     * Handed to the keypad on every applyPasswordType call, so a new value takes effect at the
     * next apply.
     */
    public String inflowPath;
    public long welfareCardSeq;
    public String welfareCardNumber;
    public String welfareCardExtra;
    /**
     * Last value given to onPasswordEntered or onPasswordConfirmed; null until one of them runs.
     */
    public NumberKeypadInfo.CertData certData;
    /**
     * startPasswordChange sets this back to 0; maxFailCount starts at MAX_FAIL_COUNT, which is 5.
     */
    public int failCount;
    public int maxFailCount = MAX_FAIL_COUNT;

    public TextView modeText;
    public TextView messageText;
    public MultipleNumberKeypadTextView passwordInput;
    public MultipleNumberKeypadTextView reEntryInput;
    public PaycoMultipleNumberKeypad keypad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payco_pointcard_password_activity);
        modeText = (TextView) findViewById(R.id.point_card_password_title);
        messageText = (TextView) findViewById(R.id.point_card_password_message);
        passwordInput = (MultipleNumberKeypadTextView) findViewById(R.id.point_card_password_input);
        reEntryInput = (MultipleNumberKeypadTextView) findViewById(R.id.point_card_password_re_input);
        keypad = (PaycoMultipleNumberKeypad) findViewById(R.id.point_card_password_keypad);

        keypad.setInputFields(passwordInput, reEntryInput);
        passwordInput.addTextChangedListener(new PasswordTextWatcher2(this));
        reEntryInput.addTextChangedListener(new CardPasswordTextWatcher(this));
    }

    /**
     * Throws on a null passwordType, because titleOf switches on it. Any change of type needs this
     * call afterwards to redraw the screen.
     */
    public static void applyPasswordType(WelfarePointCardCommonPasswordActivity activity) {
        boolean reEntry = isReEntry(activity.passwordType);
        activity.modeText.setText(activity.getString(titleOf(activity.passwordType)));
        activity.reEntryInput.setVisibility(reEntry ? View.VISIBLE : View.GONE);
        if (reEntry) {
            activity.reEntryInput.requestFocus();
        } else {
            activity.passwordInput.requestFocus();
        }
        activity.keypad.setInflowPath(activity.inflowPath);
        activity.keypad.openKeypad();
    }

    public static boolean isReEntry(PasswordType type) {
        return type == PasswordType.REGIST_RE_ENTRY || type == PasswordType.NEW_RE_INPUT
                || type == PasswordType.MODIFY_NEW_RE_INPUT;
    }

    /**
     * NEW and MODIFY_NEW fall through to the default title, and the two re-entry-of-new types
     * share one title.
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
     * Acts only when the active field is full; that field is reEntryInput for re-entry types and
     * passwordInput otherwise. With a max length of 6, lengths 1 to 5 return early and 6 proceeds.
     * Length 0 always returns, so clearing a field triggers nothing.
     */
    public static void updateInputLength(WelfarePointCardCommonPasswordActivity activity, int length) {
        MultipleNumberKeypadTextView field = isReEntry(activity.passwordType) ? activity.reEntryInput : activity.passwordInput;
        if (length == 0 || length < field.getMaxLength()) {
            return;
        }
        switch (activity.passwordType) {
            // AUTH ends here: the keypad is reset first, then the cert data for passwordInput is
            // stored through onPasswordEntered.
            case AUTH:
                activity.keypad.reset();
                activity.onPasswordEntered(activity.keypad.getCertData(activity.passwordInput));
                break;
            case REGIST:
                // REGIST keeps its type here; the follow-up runs later on the main thread, after
                // this text change is handled, and the re-entry types below are deferred the same
                // way.
                activity.passwordInput.post(new WelfarePointPasswordReentry(activity));
                break;
            case NEW:
                startReEntry(activity, PasswordType.NEW_RE_INPUT);
                break;
            case MODIFY_NEW:
                startReEntry(activity, PasswordType.MODIFY_NEW_RE_INPUT);
                break;
            case REGIST_RE_ENTRY:
            case NEW_RE_INPUT:
            case MODIFY_NEW_RE_INPUT:
                activity.reEntryInput.post(new PasswordConfirmListener2(activity));
                break;
            default:
                break;
        }
    }

    /**
     * Setting the re-entry type and then reapplying shows and focuses reEntryInput; for example,
     * NEW becomes NEW_RE_INPUT.
     */
    public static void startReEntry(WelfarePointCardCommonPasswordActivity activity, PasswordType reEntryType) {
        activity.passwordType = reEntryType;
        applyPasswordType(activity);
    }

    /**
     * A nonzero index only focuses reEntryInput. Index 0 steps back: a re-entry type turns into
     * its first-entry type (MODIFY_NEW_RE_INPUT becomes MODIFY_NEW), passwordInput is cleared, and
     * reapplying hides reEntryInput. Other types stay as they are but are still cleared and
     * reapplied.
     */
    public static void moveFocusToPad(WelfarePointCardCommonPasswordActivity activity, int index) {
        if (index != 0) {
            activity.reEntryInput.requestFocus();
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
        // reEntryInput keeps its text here; resetInput is what clears both fields.
        activity.passwordInput.clear();
        applyPasswordType(activity);
    }

    /**
     * Keeps the current passwordType; only the inputs and failCount are reset before the screen is
     * reapplied.
     */
    public static void startPasswordChange(WelfarePointCardCommonPasswordActivity activity) {
        activity.resetInput();
        activity.failCount = 0;
        applyPasswordType(activity);
    }

    public void resetInput() {
        keypad.clearInput();
        passwordInput.clear();
        reEntryInput.clear();
    }

    public void showErrorMessage(String message) {
        messageText.setText(message);
    }

    public void onPasswordConfirmed(NumberKeypadInfo.CertData certData) {
        this.certData = certData;
    }

    public void onPasswordEntered(NumberKeypadInfo.CertData certData) {
        this.certData = certData;
    }

    public void handleAuthUrl(String authUrl) {
        UrlHandler.handleUrl(this, null, authUrl);
    }

    /**
     * Every finish call also runs ActivityLauncher7.applyFinishTransition, after the activity is
     * already marked finishing.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityLauncher7.applyFinishTransition(this);
    }
}
