/*
 * Wraps a shared terms-agreement widget for the credit info launcher screen. The constructor
 * inflates a layout, finds the inner TermsAgreementView and sets its select-all label, and the
 * remaining methods forward to that inner view. The terms list can be supplied before or after the
 * view is attached: applyTermsList runs from both setTermsInfoList and onAttachedToWindow, and
 * does nothing until the list and the inner view exist. The listener setters do nothing, and the
 * queries return defaults, when the inner view was not found.
 */
package com.milevo.payapp.menu.creditinfo.launcher.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;

import app.ui.PayloadParser;
import app.ui.Refreshable;
import app.ui.ResourceIds6;
import app.ui.SeedProviderT;
import app.ui.TermsAgreement5;
import app.ui.ToggleListener2;

import java.util.ArrayList;
import java.util.List;

public class CreditInfoTermsAgreementView extends LinearLayout {
    /**
     * Assigned once in the static block below; nothing in this class reads it afterwards.
     */
    public static final String DECODED_TEXT;

    public View mRootView;
    public TermsAgreementView mTermsAgreementView;

    public List<TermsAgreement5> mTermsList;

    // Decodes the class's string constant when the class is loaded.
    static {
        int mask = SeedProviderT.value() ^ (0x5ba1f56f ^ 0xbb73f3c6);
        int seed = SeedProviderT.value();
        // The bracketed expression is mask XOR seed written with AND, OR and NOT, and the short
        // cast keeps only its low 16 bits as the decode key.
        DECODED_TEXT = PayloadParser.decode("", (short) (~mask & seed | ~seed & mask));
    }

    public CreditInfoTermsAgreementView(Context context) {
        this(context, null);
    }

    public CreditInfoTermsAgreementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoTermsAgreementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int layoutId = ResourceIds6.layout.credit_info_terms_agreement_view;
        mRootView = inflate(getContext(), layoutId, this);

        mTermsAgreementView = (TermsAgreementView) mRootView.findViewById(ResourceIds6.id.terms_agreement_view);

        mTermsAgreementView.setAllCheckLabel(ResourceIds6.string.online_payment_agreement_all_msg);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        applyTermsList();
    }

    private void applyTermsList() {
        // Both the setter and attach call this, so it must tolerate an unset list; with a null
        // list the inner view keeps whatever it already shows.
        if (mRootView == null || mTermsAgreementView == null || mTermsList == null) {
            return;
        }
        mTermsAgreementView.setTermsList(mTermsList);
    }

    public List<String> getTermsTitles() {
        if (mTermsAgreementView != null) {
            return mTermsAgreementView.getTermTexts();
        }
        // When the inner view is missing, a new empty list is returned instead of null, so callers
        // can iterate without a check.
        return new ArrayList<String>();
    }

    public List<TermsAgreement5> getTermsInfoList() {
        return mTermsList;
    }

    public void setTermsInfoList(List<TermsAgreement5> termsInfoList) {
        mTermsList = termsInfoList;
        applyTermsList();
    }

    public void setOnAllCheckedChangeListener(Refreshable checkedChangeListener) {
        if (mTermsAgreementView == null) {
            return;
        }
        mTermsAgreementView.setOnAllCheckedChangeListener(checkedChangeListener);
    }

    public void setOnAllRequiredCheckedChangeListener(ToggleListener2 requiredCheckedChangeListener) {
        if (mTermsAgreementView == null) {
            return;
        }
        mTermsAgreementView.setOnAllRequiredCheckedChangeListener(requiredCheckedChangeListener);
    }

    public boolean isAllChecked() {
        TermsAgreementView termsAgreementView = mTermsAgreementView;
        // Yields false when the inner view is missing; otherwise the answer comes from the inner
        // view's isDisabledTermsButton.
        return termsAgreementView != null ? termsAgreementView.isDisabledTermsButton() : false;
    }
}
