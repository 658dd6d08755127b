/*
 * Shows a guide title that embeds a card corporation name, taken first from the
 * cardCorporationName XML attribute and later from setCardCorporationName. The constructor reads
 * the attribute, inflates the layout into this view and finds the text view. The title is then
 * written by updateView when the view is attached to a window and again on each setter call, so a
 * name set before attachment still appears once attached.
 */
package com.milevo.payapp.menu.invoice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ErrorLogger;
import com.milevo.payapp.R;
import app.ui.StringUtils2;

public class InvoiceRegisterTitleGuideView extends LinearLayout {

    public static final String TAG = "";
    public View rootView;
    public TextView cardCorpNameTextView;

    public String cardCorporationName;

    public InvoiceRegisterTitleGuideView(Context context) {
        this(context, null);
    }

    public InvoiceRegisterTitleGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceRegisterTitleGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attrArray = getContext().obtainStyledAttributes(attrs, R.styleable.InvoiceRegisterTitleGuideView);
        try {
            // An absent attribute makes getString return null, which updateCorpNameText later
            // replaces with an empty string.
            cardCorporationName = attrArray.getString(R.styleable.InvoiceRegisterTitleGuideView_cardCorporationName);
        } catch (Exception e) {
            ErrorLogger.printTrace(TAG, e.getMessage());
        } finally {
            // Recycling in finally releases the TypedArray even when reading the attribute throws.
            attrArray.recycle();
        }

        rootView = inflate(getContext(), R.layout.invoice_register_title_guide_view, this);
        cardCorpNameTextView = (TextView) rootView.findViewById(R.id.card_corp_name_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateView();
    }

    public void setCardCorporationName(String cardCorporationName) {
        this.cardCorporationName = cardCorporationName;
        updateView();
    }

    public String getCardCorporationName() {
        return cardCorporationName;
    }

    private void updateView() {
        updateCorpNameText();
    }

    private void updateCorpNameText() {
        // Returns early, leaving the text unchanged, if the layout or text view reference is
        // missing.
        if (rootView == null || cardCorpNameTextView == null) {
            return;
        }

        // The field itself is overwritten with "", so getCardCorporationName returns "" afterwards
        // instead of the earlier empty value.
        if (StringUtils2.isEmpty(cardCorporationName)) {
            cardCorporationName = "";
        }
        cardCorpNameTextView.setText(getContext().getString(R.string.invoice_register_guide_title_1, cardCorporationName));
    }
}
