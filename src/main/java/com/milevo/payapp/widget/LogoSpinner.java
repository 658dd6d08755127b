/*
 * Inflates a layout holding a ProgressBar into this RelativeLayout and offers one call that hides
 * both the bar and the container.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.milevo.payapp.R;

public class LogoSpinner extends RelativeLayout {
    public ProgressBar progressBar;

    /**
     * The only constructor takes attributes, so the view is built from XML or with an explicit
     * AttributeSet.
     */
    public LogoSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.logo_spinner, this);
        progressBar = (ProgressBar) findViewById(R.id.spinner_progress);
    }

    /**
     * 로딩 스피너를 숨긴다.
     */
    public void hideSpinner() {
        progressBar.setVisibility(GONE);
        setVisibility(GONE);
    }
}
