/*
 * A frame layout that shows a titled list of terms with an agreement view and a bottom action
 * button. Construction inflates the layout, looks up the four child views and then wires listener
 * objects that are given this view, so the button and the all-required-checked state can call back
 * into it. setTermsInfo fills the agreement view from a TermsInfo, gives untitled terms a computed
 * default title and then sets the heading. A null info or a null term list hides the container and
 * disables the positive button instead.
 */
package com.milevo.payapp.widget.common.terms;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;

import app.ui.BottomActionListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.InvoiceTerm;
import app.ui.OnNextButtonClickListener;
import app.ui.RequiredCheckedListener;
import app.ui.SeedProvider;
import app.ui.StringUtils2;
import app.ui.TermsInfo;

public class TermsBottomSheetView extends FrameLayout {
    public TextView titleText;
    public View termsContainer;
    public TermsAgreementView agreementView;
    public PaycoBottomActionButtonView actionButton;

    public OnNextButtonClickListener nextButtonListener;

    public TermsBottomSheetView(Context context) {
        this(context, null);
    }

    public TermsBottomSheetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TermsBottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before the findViewById calls, or they find nothing and leave the
        // fields null, and bindListeners then dereferences actionButton and agreementView.
        inflate(getContext(), 2131495207, this);
        titleText = findViewById(R.id.titleText);
        termsContainer = findViewById(R.id.termsContainer);
        agreementView = findViewById(R.id.termsAgreementView);
        actionButton = findViewById(R.id.actionButton);
        bindListeners();
    }

    private void bindListeners() {
        this.actionButton.setOnBottomActionButtonListener(new BottomActionListener(this));
        this.agreementView.setOnAllRequiredCheckedChangeListener(new RequiredCheckedListener(this));
    }

    public void setOnNextButtonClickListener(OnNextButtonClickListener listener) {
        this.nextButtonListener = listener;
    }

    public void setTermsInfo(TermsInfo info) {
        if (info == null || info.terms == null) {
            termsContainer.setVisibility(View.GONE);
            // With no terms to agree to, the positive button is turned off so the sheet cannot be
            // confirmed.
            actionButton.setPositiveButtonEnable(false);
        } else {
            termsContainer.setVisibility(View.VISIBLE);
            // Clearing first stops repeated calls from appending the new terms after the old ones.
            agreementView.clearTerms();
            for (InvoiceTerm agreement : info.terms) {
                // A term with a null or empty title gets a computed title written back into the
                // InvoiceTerm itself, so the caller's object changes as well.
                if (TextUtils.isEmpty(agreement.title)) {
                    // Decode the obfuscated default title.
                    int seed = SeedProvider.value();
                    short key = (short) (~-26613 & seed | ~seed & ~0x67f4);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        int shift = IntMath.add(key, key);
                        chars[length] = codec.encode(value - (shift + length));
                        length++;
                    }
                    agreement.title = new String(chars, 0, length);
                }
                agreementView.addTerm(agreement);
            }
            setTitle(info.title);
            agreementView.setAllCheckedButtonVisible(true);
        }
    }

    /**
     * A null or empty title shows the app's default string resource instead, and either text
     * passes through StringUtils2.toDisplayText before it is displayed.
     */
    public void setTitle(String title) {
        titleText.setText(TextUtils.isEmpty(title) ?
                StringUtils2.toDisplayText(PaycoApplication.instance.getString(2131821230)) :
                StringUtils2.toDisplayText(title));
    }

}
