package com.milevo.payapp.menu.certification.issue;

import android.view.View;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

/**
 * Certificate issue screen. Holds the members its listeners and callbacks call:
 * the two ways the screen closes (issued / cancelled) and the click that hides a view.
 */
public class PaycoCertificationIssueActivity extends PaycoCompatActivity {

    // Issue done: hand RESULT_OK back to the caller and close.
    public static void finishSucceeded(PaycoCertificationIssueActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    // Issue given up (back, permission denied): hand RESULT_CANCELED back and close.
    public static void finishCancelled(PaycoCertificationIssueActivity activity) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    // The clicked view hides itself.
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
