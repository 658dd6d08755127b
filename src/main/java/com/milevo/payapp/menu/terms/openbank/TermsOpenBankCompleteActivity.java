/*
 * Completion screen that only shows its layout; launch starts it for a result, so the calling
 * activity gets requestCode back in onActivityResult when this screen closes.
 */
package com.milevo.payapp.menu.terms.openbank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

public class TermsOpenBankCompleteActivity extends PaycoCompatActivity {

    public static void launch(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, TermsOpenBankCompleteActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_open_bank_complete);
    }
}
