package com.milevo.payapp.menu.certification.issue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

/**
 * Certificate issue screen. Holds the members its listeners and callbacks call:
 * the two ways the screen closes (issued / cancelled) and the click that hides a view.
 */
public class PaycoCertificationIssueActivity extends PaycoCompatActivity {

    // Extra carrying the ID number a certificate is assigned to.
    public static final String EXTRA_ID_NO = "idNo";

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

    // Opens the issue screen to assign a certificate to the given ID number; the result comes back to the caller's
    // onActivityResult under the scheme screen's request code.
    public static void startAssignCert(Activity activity, String idNo) {
        Intent intent = new Intent(activity, PaycoCertificationIssueActivity.class);
        intent.putExtra(EXTRA_ID_NO, idNo);
        activity.startActivityForResult(intent, PaycoCertificationIssuanceSchemeActivity.REQUEST_CODE);
    }

    // The clicked view hides itself.
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
