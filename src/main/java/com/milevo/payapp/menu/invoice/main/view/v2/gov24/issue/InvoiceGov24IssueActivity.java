/*
 * Runs the screen where the user confirms an address and terms choice before an invoice document
 * is issued, acting as the view side of an issue presenter. onCreate sets the layout, creates the
 * presenter, starts it and then attaches this activity as its view. The presenter calls back into
 * showIssueInfo, showError and onIssueComplete. Each of the two selectors is set so that exactly
 * one of its buttons is chosen, depending on whether a presenter field equals a string built at
 * runtime. findView binds the widgets and initConfig hands this activity to the listeners that
 * route user input back here.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.issue;

import com.milevo.payapp.PaycoApplication;

import android.os.Bundle;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24BaseActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGov24TwoButtonSelectView;
import com.milevo.payapp.widget.ClearEditText;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AddressEditorActionListener;
import app.ui.AddressTextWatcher;
import app.ui.BottomActionListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorDialogBuilder;
import app.ui.ErrorDialogListener;
import app.ui.ErrorInfo;
import app.ui.IntArithmetic;
import app.ui.IntMath;
import app.ui.IssueInfo;
import app.ui.IssuePresenter;
import app.ui.IssuePresenterImpl;
import app.ui.IssueResult;
import app.ui.IssueView;
import app.ui.KeyProvider;
import app.ui.RetryTypeHolder;
import app.ui.SaltProvider;

/**
 * Implements the IssueView callbacks, so the presenter created in onCreate drives what this screen
 * shows.
 */
public class InvoiceGov24IssueActivity extends InvoiceGov24BaseActivity implements IssueView {

    public PaycoAppBar appBar;
    public TextView titleView;
    public TextView descriptionView;
    public ClearEditText addressEditText;
    public PaycoBottomActionButtonView bottomActionButton;
    public InvoiceGov24TwoButtonSelectView addressSelectView;
    public InvoiceGov24TwoButtonSelectView termsSelectView;

    /**
     * Created in onCreate; onRetry depends on it being set before any retry arrives.
     */
    public IssuePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(2131494177);

        (this.presenter = new IssuePresenterImpl(this)).start();
        this.presenter.attachView(this);

        this.titleView.requestFocus();
    }

    @Override
    public void showIssueInfo(IssueInfo value) {
        titleView.setText(value.context);
        descriptionView.setText(value.templates);

        // decodes the obfuscated constant compared with the address flag
        short addressKey = (short) IntMath.combine(SaltProvider.salt(), -965);
        int[] addressCodes = new int["9".length()];
        CodePointIterator addressIterator = new CodePointIterator("9");
        int addressLength = 0;
        while (addressIterator.hasNext()) {
            int codePoint = addressIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toInt(codePoint);
            int sum = addressKey + addressKey + addressLength;
            // Adds without '+': XOR gives the sum without carries, and AND shifted left gives the
            // carries, repeated until none remain; e.g. sum=5, charValue=3 goes 6/2, 4/4, 0/8,
            // 8/0, giving 8.
            while (charValue != 0) {
                int partial = sum ^ charValue;
                charValue = (sum & charValue) << 1;
                sum = partial;
            }
            addressCodes[addressLength] = codec.toChar(sum);
            addressLength++;
        }
        // When the built string matches value.listener the left button is selected; any other
        // value, including null, selects the right one.
        if (new String(addressCodes, 0, addressLength).equals(value.listener)) {
            addressSelectView.setLeftSelected(true);
            addressSelectView.setRightSelected(false);
        } else {
            addressSelectView.setLeftSelected(false);
            addressSelectView.setRightSelected(true);
        }

        // decodes the obfuscated constant compared with the terms flag
        int key = KeyProvider.key();
        // With the constant 0x661b (26139), (key | c) & (~key | ~c) equals key XOR c, truncated to
        // a short.
        short termsKey = (short) ((key | 0x661b) & (~key | ~26139));
        short termsShift = (short) (KeyProvider.key() ^ 0x4ad2);
        int[] termsCodes = new int["".length()];
        CodePointIterator termsIterator = new CodePointIterator("");
        int termsLength = 0;
        while (termsIterator.hasNext()) {
            int codePoint = termsIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toInt(codePoint);
            int sum = termsKey;
            int offset = termsLength;
            // Carry loop that adds the current index to termsKey, so sum = termsKey + termsLength.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // Each char becomes its value minus (termsKey + index) plus termsShift.
            termsCodes[termsLength] = codec.toChar(IntArithmetic.add(charValue - sum, termsShift));
            // (n & 1) + (n | 1) always equals n + 1, e.g. n=2 gives 0+3=3 and n=3 gives 1+3=4.
            termsLength = (termsLength & 1) + (termsLength | 1);
        }
        // The polarity is the reverse of the address selector: a match selects the right button
        // and a mismatch selects the left.
        if (new String(termsCodes, 0, termsLength).equals(value.response)) {
            termsSelectView.setLeftSelected(false);
            termsSelectView.setRightSelected(true);
        } else {
            termsSelectView.setLeftSelected(true);
            termsSelectView.setRightSelected(false);
        }
    }

    @Override
    public void showError(ErrorInfo value) {
        // The dialog can be cancelled and gets a fixed title string; its listener receives this
        // activity.
        ErrorDialogBuilder builder = new ErrorDialogBuilder(this, value);
        builder.title = getString(2131822502);
        builder.listener = new ErrorDialogListener(this);
        builder.cancelable = true;
        builder.create().show();
    }

    @Override
    public void onIssueComplete(IssueResult value) {
        startActivity(InvoiceGov24IssueCompleteActivity.createIntent(
        this, value.templates
        ));
        // Sets result code 329 before finish so the activity that started this one receives it,
        // while the completion screen opens with value.templates.
        this.setResult(329);
        this.finish();
    }

    @Override
    public void onRetry(RetryTypeHolder.RETRY_TYPE retryType) {
        // An address retry resends the current text of the address field, and is skipped without a
        // message when getText() is null. Terms retries go to retryTerms. Any other retry type is
        // ignored.
        if(retryType == RetryTypeHolder.RETRY_TYPE.ISSUE_ADDRESS) {
            if(this.addressEditText.getText() != null) {
                this.presenter.retryAddressIssue(this, this.addressEditText.getText().toString(), retryType);
            }
        }else if(retryType == RetryTypeHolder.RETRY_TYPE.ISSUE_TERMS) { this.presenter.retryTerms(this, retryType); }
    }

    @Override
    public void findView() {
        this.appBar = (PaycoAppBar) findViewById(R.id.invoice_gov24_issue_activity_appbar);
        this.titleView = (TextView) findViewById(R.id.invoice_gov24_issue_activity_title_text_view);
        this.descriptionView = (TextView) findViewById(R.id.invoice_gov24_issue_activity_description_text_view);
        this.addressEditText = (ClearEditText) findViewById(R.id.invoice_gov24_issue_activity_address_edit_text);
        this.bottomActionButton = (PaycoBottomActionButtonView) findViewById(R.id.invoice_gov24_issue_activity_bottom_action_button_view);
        this.addressSelectView = (InvoiceGov24TwoButtonSelectView) findViewById(R.id.invoice_gov24_issue_activity_address_select_view);
        this.termsSelectView = (InvoiceGov24TwoButtonSelectView) findViewById(R.id.invoice_gov24_issue_activity_terms_select_view);
    }

    @Override
    public void initConfig() {
        // The back-button listener is passed as null, and the theme is given two colour resource
        // ids.
        appBar.setBackButtonListener(null).setTheme(2131100374, 2131100230);
        // Each listener receives this activity so it can route editor actions, text changes and
        // bottom-button taps back here.
        addressEditText.setOnEditorActionListener(new AddressEditorActionListener(this));
        addressEditText.addTextChangedListener(new AddressTextWatcher(this));
        bottomActionButton.setOnBottomActionButtonListener(new BottomActionListener(this));
    }

}
