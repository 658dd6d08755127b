/*
 * Displays a single guide text inside an inflated layout. The constructor inflates the layout and
 * finds the text view, and the stored guideText is pushed into it on attachment to a window and on
 * each setGuide call, so text set before attachment is shown once the view is attached.
 */
package com.milevo.payapp.menu.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

public class InvoiceWaitingGuideView extends LinearLayout {

    public static final String TAG = "";
    public View rootView;
    public TextView guideTextView;
    public String guideText;

    public InvoiceWaitingGuideView(Context context) {
        this(context, null);
    }

    public InvoiceWaitingGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceWaitingGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), R.layout.invoice_waiting_guide_view, this);
        guideTextView = (TextView) rootView.findViewById(R.id.guide_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateView();
    }

    public void setGuide(String guideText) {
        this.guideText = guideText;
        updateView();
    }

    public String getGuide() {
        return guideText;
    }

    /**
     * Public, so outside code can reapply the stored guideText at any time.
     */
    public void updateView() {
        updateGuideText();
    }

    private void updateGuideText() {
        if (rootView == null || guideTextView == null) {
            return;
        }
        // There is no empty check here; a null guideText is passed straight to setText, which
        // TextView shows as empty text.
        guideTextView.setText(guideText);
    }
}
