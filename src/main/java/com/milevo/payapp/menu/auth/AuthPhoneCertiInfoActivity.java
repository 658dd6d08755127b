/*
 * Shows a certification message with a Cancel button and reports the phone certification outcome.
 * launch() passes a status and a message under decoded extra keys and starts this screen in a new
 * task; onCreate stores both and shows the message. startCertiFlow opens the WEBVIEW menu screen
 * for a URL with request code 2002. The web screen's result, Cancel, or Back all end in
 * finishWith, which sends one result and closes the screen.
 */
package com.milevo.payapp.menu.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.ActivityLauncher11;
import app.ui.CertiResults;
import app.ui.SeedSource;
import app.ui.StringDecoder;

public class AuthPhoneCertiInfoActivity extends PaycoCompatActivity {
    public static final int CERTI_REQUEST = 2002;
    private static final String EXTRA_STATUS = StringDecoder.decode("", (short) (SeedSource.get() ^ 0x3b6e));
    private static final String EXTRA_MESSAGE = StringDecoder.decode("", (short) (SeedSource.get() ^ 0x17c4));

    /**
     * status is read from the intent but not shown, while description is the text on screen; both
     * are null if the screen was launched without those extras.
     */
    public String status;
    public String description;
    private boolean resultSent;

    public static void launch(Context context, String status, String message) {
        Intent intent = new Intent(context, AuthPhoneCertiInfoActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The method is static but takes this activity type, so the web screen's result returns to its
     * onActivityResult.
     */
    public static void startCertiFlow(AuthPhoneCertiInfoActivity activity, String url) {
        Intent intent = new ActivityLauncher11(activity)
                .putMenuType(SubGnbType.WEBVIEW)
                .putTextC(url)
                .intent;
        activity.startActivityForResult(intent, CERTI_REQUEST);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getIntent().getStringExtra(EXTRA_STATUS);
        description = getIntent().getStringExtra(EXTRA_MESSAGE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(this);
        messageView.setText(description);
        root.addView(messageView);
        Button cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> finishWith(false));
        root.addView(cancelButton);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK counts as certified; every other code, including backing out of the web
        // screen, counts as cancel.
        if (requestCode == CERTI_REQUEST) {
            finishWith(resultCode == Activity.RESULT_OK);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is treated as cancel, so leaving by Back still sends a result.
        finishWith(false);
    }

    private void finishWith(boolean certified) {
        // The first outcome wins; later calls only finish.
        if (!resultSent) {
            resultSent = true;
            if (certified) {
                CertiResults.PhoneCertiResultType.sendSuccess();
            } else {
                CertiResults.PhoneCertiResultType.sendCancel();
            }
        }
        finish();
    }
}
