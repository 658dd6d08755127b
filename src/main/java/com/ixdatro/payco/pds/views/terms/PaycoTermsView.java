/*
 * Shows a vertical list of agreement rows, each a check box beside a title, and reports the
 * agreement state to a callback. terms and checkBoxes are parallel lists that addTerm fills
 * together, so index i of one belongs to index i of the other. Any check change recomputes whether
 * every mandatory item is checked and which codes are agreed. Tapping a title that has a URL
 * passes the title and URL to the detail callback.
 */
package com.ixdatro.payco.pds.views.terms;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.AgreementItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PaycoTermsView extends LinearLayout {
    /**
     * Kept index-aligned with checkBoxes. The two lists are only ever added to and cleared
     * together.
     */
    private final List<AgreementItemBase> terms = new ArrayList<>();
    private final List<CheckBox> checkBoxes = new ArrayList<>();
    private Function2<? super Boolean, ? super String, Unit> requiredTermsAllAgreeCallback;
    private Function2<? super String, ? super String, Unit> showDetailLinkCallback;

    public PaycoTermsView(Context context) {
        this(context, null);
    }

    public PaycoTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addTerm(AgreementItemBase info) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        CheckBox checkBox = new CheckBox(getContext());
        // Fires on every change, including unchecking, and does nothing until the all-agree
        // callback is set.
        checkBox.setOnCheckedChangeListener((button, checked) -> notifyRequiredTermsState());
        TextView nameView = new TextView(getContext());
        nameView.setText(info.getAgreementTitle());
        // Rows without a URL get no click listener, so their title does nothing when tapped.
        if (!TextUtils.isEmpty(info.getAgreementUrl())) {
            nameView.setOnClickListener(view -> showDetailLink(info));
        }
        row.addView(checkBox);
        // Zero width with weight 1 lets the title take the rest of the row after the check box.
        row.addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        terms.add(info);
        checkBoxes.add(checkBox);
    }

    /**
     * Clears all child views and both lists before re-adding the items, so earlier check states
     * are lost. No callback fires until a box changes.
     */
    public void setTerms(List<? extends AgreementItemBase> infos) {
        removeAllViews();
        terms.clear();
        checkBoxes.clear();
        for (AgreementItemBase info : infos) {
            addTerm(info);
        }
    }

    public int getTermsCount() {
        return terms.size();
    }

    public void setOnRequiredTermsAllAgreeCallback(Function2<? super Boolean, ? super String, Unit> callback) {
        requiredTermsAllAgreeCallback = callback;
    }

    public void setOnShowDetailLinkCallback(Function2<? super String, ? super String, Unit> callback) {
        showDetailLinkCallback = callback;
    }

    private void showDetailLink(AgreementItemBase info) {
        if (showDetailLinkCallback != null) {
            showDetailLinkCallback.invoke(info.getAgreementTitle(), info.getAgreementUrl());
        }
    }

    private void notifyRequiredTermsState() {
        if (requiredTermsAllAgreeCallback == null) {
            return;
        }
        // Starts true, so a list with no unchecked mandatory items, including an empty list,
        // reports true.
        boolean allAgreed = true;
        List<String> agreedCodes = new ArrayList<>();
        for (int i = 0; i < terms.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                agreedCodes.add(terms.get(i).getAgreementCode());
            } else if (terms.get(i).isMandatory()) {
                allAgreed = false;
            }
        }
        // Codes are comma-joined in row order. For example, A checked and mandatory, B unchecked
        // and optional, and C checked give (true, "A,C").
        requiredTermsAllAgreeCallback.invoke(allAgreed, TextUtils.join(",", agreedCodes));
    }
}
