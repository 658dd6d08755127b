/*
 * Shows one of two border children to signal whether a card is currently detected. The border
 * views are looked up only in onAttachedToWindow, so setDetected throws IllegalStateException if
 * called before attachment or if either border id is missing from the children.
 */
package com.cynovio.android.ocr.creditcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynovio.android.ocr.creditcard.CreditCardDetectable;
import com.cynovio.android.ocr.creditcard.recognizer.R;

/**
 * A widget representing a credit card scan guide.
 */
public class CreditCardScanGuideView extends ConstraintLayout implements CreditCardDetectable {
    public View detectedBorderView;
    public View undetectedBorderView;

    public CreditCardScanGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    private View requireDetectedBorderView() {
        if (detectedBorderView == null) {
            throw new IllegalStateException("DetectedBorderView is null.");
        }
        return detectedBorderView;
    }

    @NonNull
    private View requireUndetectedBorderView() {
        if (undetectedBorderView == null) {
            throw new IllegalStateException("UndetectedBorderView is null.");
        }
        return undetectedBorderView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        undetectedBorderView = findViewById(R.id.com_cynovio_creditcard_border_undetected);
        // findViewById searches this view's own subtree, so both borders must be children of this
        // guide.
        detectedBorderView = findViewById(R.id.com_cynovio_creditcard_border_detected);
    }

    @Override
    public void setDetected(boolean isDetected) {
        // Exactly one border is visible after each call; GONE rather than INVISIBLE removes the
        // hidden one from layout.
        if (isDetected) {
            requireDetectedBorderView().setVisibility(View.VISIBLE);
            requireUndetectedBorderView().setVisibility(View.GONE);
        } else {
            requireDetectedBorderView().setVisibility(View.GONE);
            requireUndetectedBorderView().setVisibility(View.VISIBLE);
        }
    }
}
