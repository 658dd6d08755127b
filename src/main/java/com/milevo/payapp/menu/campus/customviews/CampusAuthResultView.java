/*
 * Switches a campus authentication result between a success panel and a failure panel. The
 * constructor inflates the layout into this view and caches the two panels and the retry button.
 * The two setters route through handleViewState, which changes visibility and wires the retry
 * button.
 */
package com.milevo.payapp.menu.campus.customviews;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.FinishClickListener;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;

public class CampusAuthResultView extends ConstraintLayout {

    public ConstraintLayout layoutSuccess;
    public ConstraintLayout layoutFail;
    public FrameLayout layoutRetry;

    public CampusAuthResultView(Context context) {
        this(context, null);
    }

    public CampusAuthResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the children here, so the findViewById calls
        // below can find them.
        inflate(getContext(), ResourceIds6.layout.campus_auth_result_view, this);

        layoutSuccess = (ConstraintLayout) findViewById(ResourceIds6.id.campus_auth_result_success_wrapper);
        layoutFail = (ConstraintLayout) findViewById(ResourceIds6.id.campus_auth_result_fail_wrapper);

        layoutRetry = (FrameLayout) findViewById(ResourceIds6.id.campus_auth_result_retry_button);
    }

    public void setSuccessView() {
        handleViewState(339669);
    }

    public void setFailView(Activity inflow) {
        handleViewState(327538, inflow);
    }


    /**
     * The branch is chosen by the id's remainder as in the other dispatchers. The failure branch
     * needs an Activity in args[0] for the retry listener. GONE also frees the hidden panel's
     * layout space.
     */
    private Object handleViewState(int id, Object... args) {
        switch (id%(0x586c8949^MersenneRandom.nextInt())) {
            case 28:
                Activity activity = (Activity) args[0];
                layoutFail.setVisibility(View.VISIBLE);
                layoutSuccess.setVisibility(View.GONE);
                // The listener is replaced on each call, so only the most recent activity is used.
                layoutRetry.setOnClickListener(new FinishClickListener(activity));
                break;
            case 29:
                layoutSuccess.setVisibility(View.VISIBLE);
                layoutFail.setVisibility(View.GONE);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleViewState(id, args);
    }

}
