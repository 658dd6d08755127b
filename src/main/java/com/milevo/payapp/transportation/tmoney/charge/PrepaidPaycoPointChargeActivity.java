/*
 * Runs a charge screen built from an amount field, an agreement checkbox, a terms view and charge
 * and cancel buttons. Every lifecycle hook and helper forwards an action code to one of two
 * dispatchers, which reduce the code modulo a runtime key and switch on the result. Creation binds
 * the views, attaches listeners, disables the charge button and requests charge info behind a
 * loading dialog. Each resume clears amount focus and requests the balance. A charge request goes
 * through the static dispatcher with a callback bound to this activity.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.BackPressedEditText;
import com.milevo.payapp.widget.TmoneyTermsView;

import app.ui.FirstAreaClickListener;
import app.ui.BalanceContainerClickListener;
import app.ui.CharCodec;
import app.ui.ChargeCallback;
import app.ui.CustomToast;
import app.ui.AlertDialogHelper;
import app.ui.BalanceRequester;
import app.ui.ChargeInfoRequester;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.ChargeRequester;
import app.ui.StringDecoder;
import app.ui.DialogClickListener;
import app.ui.ChargeClickListener;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.CancelClickListener;
import app.ui.TermsAllCheckedListener;
import app.ui.KeyProvider;
import app.ui.AmountEditorActionListener;
import app.ui.ChargeInfoCallback;
import app.ui.AmountTextWatcher;
import app.ui.SecondAreaClickListener;
import app.ui.DispatchKeyProvider;
import app.ui.AmountFocusChangeListener;
import app.ui.BalanceCallback;
import app.ui.CharMath;
import app.ui.PageTypes;
import app.ui.AgreeCheckedChangeListener;
import app.ui.AmountBackPressListener;

/**
 * Overrides dispatchMessage below, so messages from TmoneyBaseActivity pass through this class's
 * action switch first and only unmatched codes fall back to the base.
 */
public class PrepaidPaycoPointChargeActivity extends TmoneyBaseActivity{
    public int modeFlag;
    public int pendingFlags;
    public int stateFlag;
    public int retryIndex;
    public TextView titleText;
    public TextView subtitleText;
    public TextView amountLabel;
    public Button cancelButton;
    public Button chargeButton;
    /**
     * Its length is one of the three conditions for enabling the charge button, and each resume
     * clears its focus.
     */
    public BackPressedEditText amountInput;
    public RelativeLayout containerLayout;
    public CheckBox agreeCheckBox;
    public TmoneyTermsView termsView;
    public View firstClickArea;
    public View secondClickArea;
    public LinearLayout contentLayout;
    public CustomToast dialogHelper;
    /**
     * Assigned exactly once, in the static initializer, from the code points it rebuilds.
     */
    public static final String pageTag;

    /**
     * Built during field initialization, before onCreate binds the views, so this one watcher
     * instance is ready to attach when the amount field is found.
     */
    public TextWatcher textWatcher = new AmountTextWatcher(this);

    @Override
    public int getLayoutResId() {
        // The cast and unboxing succeed only when the reduced code reaches the branch that boxes
        // the layout id; a branch that returns null would throw here on unboxing.
        return (Integer) dispatchAction(506892);
    }

    @Override
    public SubGnbType getGnbType() {
        // Depends on the reduced code reaching the branch that returns the sub-GNB constant; any
        // other branch yields null or an unrelated value.
        return (SubGnbType) dispatchAction(284174);
    }

    private void setupViews() {
        dispatchAction(184346);
    }

    /**
     * Also invoked from the activity-result branch when the result code is 4705.
     */
    public static void refreshChargeButton(PrepaidPaycoPointChargeActivity prepaidPaycoPointChargeActivity) {
        dispatchStatic(253465, prepaidPaycoPointChargeActivity);
    }

    private void requestBalance() {
        dispatchAction(737304);
    }

    private void loadViews() {
        dispatchAction(460823);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Even super.onCreate runs inside the dispatched branch, so the base activity is set up
        // only if the code reaches that branch.
        dispatchAction(407068, bundle);
    }

    @Override
    public void onResume() {
        dispatchAction(276509);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request code and intent are passed along, but only the result code is examined.
        dispatchAction(660507, requestCode, resultCode, intent);
    }

    private void showDialog(int resId) {
        dispatchAction(437782, resId);
    }

    public static void showMessageDialog(PrepaidPaycoPointChargeActivity activity, int msgResId) {
        dispatchStatic(737288, activity, msgResId);
    }

    public static void updateChargeButtonState(PrepaidPaycoPointChargeActivity activity) {
        dispatchStatic(330261, activity);
    }

    // Runs the static action selected by the action code modulo a runtime key.
    public static Object dispatchStatic(int action, Object... args) {
        // Uses the same key expression as dispatchAction, so which branch runs depends on the
        // runtime key; unmatched codes return null with no fallback.
        switch (action % (0xa00ffc5f ^ DispatchKeyProvider.getKey())) {
            case 8:
                PrepaidPaycoPointChargeActivity prepaidPaycoPointChargeActivity = (PrepaidPaycoPointChargeActivity) args[0];
                int intValue = ((Integer) args[1]).intValue();
                AlertDialogHelper.showDialog(prepaidPaycoPointChargeActivity, intValue, new DialogClickListener(prepaidPaycoPointChargeActivity));
                return null;
            case 21:
                PrepaidPaycoPointChargeActivity prepaidPaycoPointChargeActivity2 = (PrepaidPaycoPointChargeActivity) args[0];
                // The button is enabled only when all three checks pass and is disabled explicitly
                // otherwise, so clearing the checkbox, emptying the amount or unchecking a term
                // turns it back off on the next call.
                if (prepaidPaycoPointChargeActivity2.agreeCheckBox.isChecked() && prepaidPaycoPointChargeActivity2.amountInput.length() > 0 && prepaidPaycoPointChargeActivity2.termsView.isAllChecked()) {
                    prepaidPaycoPointChargeActivity2.chargeButton.setEnabled(true);
                } else {
                    prepaidPaycoPointChargeActivity2.chargeButton.setEnabled(false);
                }
                return null;
            case 25:
                PrepaidPaycoPointChargeActivity prepaidPaycoPointChargeActivity3 = (PrepaidPaycoPointChargeActivity) args[0];
                // This branch shows the loading dialog and does not hide it before issuing the
                // charge request.
                ProgressDialogs.showLoading(prepaidPaycoPointChargeActivity3, false);
                ChargeRequester.request(prepaidPaycoPointChargeActivity3, new RequestParams3(), "", new ChargeCallback(prepaidPaycoPointChargeActivity3));
                return null;
            default:
                return null;
        }
    }

    // Runs the instance action selected by the action code modulo a runtime key.
    private Object dispatchAction(int action, Object... args) {
        Object obj = null;
        // The default branch hands the base class this reduced value, not the original action
        // code.
        int actionCase = action % (0xa00ffc5f ^ DispatchKeyProvider.getKey());
        switch (actionCase) {
            case 12:
                obj = Integer.valueOf((int) R.layout.view_prepaid_payco_point_charge);
                break;
            case 14:
                obj = SubGnbType.TMONEY_CHARGE_PREPAID_TYPE_PAYCO_POINT;
                break;
            case 22:
                int intValue = ((Integer) args[0]).intValue();
                AlertDialogHelper.showDialog(this, intValue, new DialogClickListener(this));
                break;
            case 23:
                ProgressDialogs.showLoading(this, false);
                ChargeInfoRequester.request(this, new RequestParams3(), new ChargeInfoCallback(this));
                break;
            case 24:
                ProgressDialogs.showLoading(this, false);
                BalanceRequester.request(this, new RequestParams3(), new BalanceCallback(this));
                break;
            case 26:
                this.titleText = (TextView)findViewById(R.id.title_text);
                this.subtitleText = (TextView)findViewById(R.id.subtitle_text);
                this.amountLabel = (TextView)findViewById(R.id.balance);
                this.cancelButton = (Button)findViewById(R.id.cancel_button);
                this.chargeButton = (Button)findViewById(R.id.charge_button);
                this.amountInput = (BackPressedEditText)findViewById(R.id.payco_point_balance);
                this.containerLayout = (RelativeLayout)findViewById(R.id.payco_point_balance_container);
                this.agreeCheckBox = (CheckBox)findViewById(R.id.cb_agree);
                this.termsView = (TmoneyTermsView)findViewById(R.id.agree_terms_view);
                this.firstClickArea = findViewById(R.id.cv_add_first);
                this.secondClickArea = findViewById(R.id.cv_add_second);
                this.contentLayout = (LinearLayout)findViewById(R.id.common_tmoney_charge_desc_common);
                this.amountInput.setOnBackPressListener(new AmountBackPressListener(this));
                this.amountInput.setOnFocusChangeListener(new AmountFocusChangeListener(this));
                this.amountInput.addTextChangedListener(this.textWatcher);
                this.amountInput.setOnEditorActionListener(new AmountEditorActionListener(this));
                this.agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedChangeListener(this));
                this.termsView.setTermsType(this, PageTypes.PageType.PREPAID_PAYCO_POINT);
                this.termsView.setOnAllCheckedListener(new TermsAllCheckedListener(this));
                // Starts disabled, so charging stays off until the enabling check passes.
                this.chargeButton.setEnabled(false);
                this.chargeButton.setOnClickListener(new ChargeClickListener(this));
                this.cancelButton.setOnClickListener(new CancelClickListener(this));
                this.firstClickArea.setOnClickListener(new FirstAreaClickListener(this));
                this.containerLayout.setOnClickListener(new BalanceContainerClickListener(this));
                this.secondClickArea.setOnClickListener(new SecondAreaClickListener(this));
                break;
            case 27:
                int intValue2 = ((Integer) args[0]).intValue();
                int intValue3 = ((Integer) args[1]).intValue();
                Intent intent = (Intent) args[2];
                // Only result code 4705 refreshes the charge button; every other result is
                // ignored.
                if (intValue3 == 4705) {
                    refreshChargeButton(this);
                }
                break;
            case 28:
                // The base onCreate must run before any findViewById. The view binding repeats the
                // setup branch inline instead of calling it, so a change to one copy must also be
                // made to the other.
                super.onCreate((Bundle) args[0]);
                getWindow().setSoftInputMode(32);
                this.titleText = (TextView)findViewById(R.id.title_text);
                this.subtitleText = (TextView)findViewById(R.id.subtitle_text);
                this.amountLabel = (TextView)findViewById(R.id.balance);
                this.cancelButton = (Button)findViewById(R.id.cancel_button);
                this.chargeButton = (Button)findViewById(R.id.charge_button);
                this.amountInput = (BackPressedEditText)findViewById(R.id.payco_point_balance);
                this.containerLayout = (RelativeLayout)findViewById(R.id.payco_point_balance_container);
                this.agreeCheckBox = (CheckBox)findViewById(R.id.cb_agree);
                this.termsView = (TmoneyTermsView)findViewById(R.id.agree_terms_view);
                this.firstClickArea = findViewById(R.id.cv_add_first);
                this.secondClickArea = findViewById(R.id.cv_add_second);
                this.contentLayout = (LinearLayout)findViewById(R.id.common_tmoney_charge_desc_common);
                this.amountInput.setOnBackPressListener(new AmountBackPressListener(this));
                this.amountInput.setOnFocusChangeListener(new AmountFocusChangeListener(this));
                this.amountInput.addTextChangedListener(this.textWatcher);
                this.amountInput.setOnEditorActionListener(new AmountEditorActionListener(this));
                this.agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedChangeListener(this));
                this.termsView.setTermsType(this, PageTypes.PageType.PREPAID_PAYCO_POINT);
                this.termsView.setOnAllCheckedListener(new TermsAllCheckedListener(this));
                this.chargeButton.setEnabled(false);
                this.chargeButton.setOnClickListener(new ChargeClickListener(this));
                this.cancelButton.setOnClickListener(new CancelClickListener(this));
                this.firstClickArea.setOnClickListener(new FirstAreaClickListener(this));
                this.containerLayout.setOnClickListener(new BalanceContainerClickListener(this));
                this.secondClickArea.setOnClickListener(new SecondAreaClickListener(this));
                // The charge-info request starts only after every view and listener is in place.
                ProgressDialogs.showLoading(this, false);
                ChargeInfoRequester.request(this, new RequestParams3(), new ChargeInfoCallback(this));
                break;
            case 29:
                super.onResume();
                // Dropping focus on each resume, before the balance is fetched again, means every
                // return to the screen starts a new balance request with the amount field
                // unfocused.
                this.amountInput.clearFocus();
                ProgressDialogs.showLoading(this, false);
                BalanceRequester.request(this, new RequestParams3(), new BalanceCallback(this));
                break;
            default:
                // Codes this class does not handle go to the base class, which therefore sees the
                // reduced value.
                return super.dispatchMessage(actionCase, args);
        }
        return obj;
    }

    @Override
    public Object dispatchMessage(int action, Object... args) {
        // Routes base-class messages into this class's switch, so its branches take precedence
        // over the base handlers.
        return dispatchAction(action, args);
    }

    // Decodes the tag string when the class is loaded.
    static {
        int seed = StringDecoder.mix(SeedProvider.getSeed(), StringDecoder.mix(21768425, 138307677));
        // The cast keeps only 16 bits of the combined key, so only those low bits affect the mix
        // at each position.
        short qe = (short) IntMath.combine(KeyProvider.getKey(), seed);
        // One slot per char of the source string; supplementary code points would fill fewer slots
        // than its length.
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (qe & i) + (qe | i) equals qe + i, because the AND and the OR of two numbers sum to
            // their plain sum. For example, qe = 5 and i = 3 give 1 + 7 = 8.
            iArr[i] = codec.encode(CharMath.mix((qe & i) + (qe | i), codec.decode(codePoint)));
            // The same identity makes this i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3 it
            // gives 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }
        // i ends at the number of code points processed, so the String is built from exactly the
        // filled prefix of the array.
        pageTag = new String(iArr, 0, i);
    }
}
