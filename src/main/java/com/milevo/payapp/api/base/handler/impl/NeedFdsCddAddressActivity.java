/*
 * Shows an address with OK and Cancel buttons and reports the user's choice as an
 * address-confirmation result. launch() passes the address under a decoded extra key and starts
 * this screen in a new task, and the layout is built in code. OK, Cancel and Back all go through
 * finishWith, which sends the result and closes the screen.
 */
package com.milevo.payapp.api.base.handler.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.CertiResults;
import app.ui.SeedSource;
import app.ui.StringDecoder;

public class NeedFdsCddAddressActivity extends PaycoCompatActivity {
    private static final String EXTRA_ADDRESS = StringDecoder.decode("", (short) (SeedSource.get() ^ 0x5a41));

    /**
     * Set on the first finishWith call, so each instance sends at most one result even if a button
     * and Back both fire before finish takes effect.
     */
    private boolean resultSent;

    public static String getExtraKey() {
        return EXTRA_ADDRESS;
    }

    public static void launch(Context context, String address) {
        Intent intent = new Intent(context, NeedFdsCddAddressActivity.class);
        intent.putExtra(EXTRA_ADDRESS, address);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView addressView = new TextView(this);
        addressView.setText(getIntent().getStringExtra(EXTRA_ADDRESS));
        root.addView(addressView);
        Button confirmButton = new Button(this);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(v -> finishWith(true));
        root.addView(confirmButton);
        Button cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> finishWith(false));
        root.addView(cancelButton);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onBackPressed() {
        // Back counts as cancel rather than a plain close, so leaving by Back still sends a
        // result.
        finishWith(false);
    }

    private void finishWith(boolean confirmed) {
        if (!resultSent) {
            resultSent = true;
            if (confirmed) {
                CertiResults.NeedToFdsCddAddressResultType.sendSuccess();
            } else {
                CertiResults.NeedToFdsCddAddressResultType.sendCancel();
            }
        }
        finish();
    }
}
