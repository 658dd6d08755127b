/*
 * Shows a server message with a Cancel button while ID card registration is pending, and reports
 * the outcome as an ID-card-registration result. start() parses a JSON response with Gson and
 * passes its paycoAuthMessage to this screen in a new task. The outcome comes from a returning
 * screen with request code 3002, from Cancel, or from Back, and each is routed through finishWith.
 */
package com.milevo.payapp.api.base.handler.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.BaseResponse;
import app.ui.CertiResults;
import app.ui.SeedSource;
import app.ui.StringDecoder;

public class NeedFdsIdCardRegistActivity extends PaycoCompatActivity {
    public static final int ID_CARD_REGIST_REQUEST = 3002;
    public static final String EXTRA_CENTER_TEXT_KEY = StringDecoder.decode("", (short) (SeedSource.get() ^ 0x2c17));
    public static final String EXTRA_ID_KEY = StringDecoder.decode("", (short) (SeedSource.get() ^ 0x61d3));

    /**
     * Read from the launching intent in onCreate; it is null when that extra is absent.
     */
    public String idCardId;
    private boolean resultSent;

    public static void start(Context context, String resultJson) {
        // fromJson gives null for an empty string, and then the center text extra is null, so the
        // screen shows no text; malformed JSON makes Gson throw instead.
        BaseResponse baseResponse = new GsonBuilder().create().fromJson(resultJson, BaseResponse.class);
        Intent intent = new Intent(context, NeedFdsIdCardRegistActivity.class);
        intent.putExtra(EXTRA_CENTER_TEXT_KEY, baseResponse != null ? baseResponse.paycoAuthMessage : null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idCardId = getIntent().getStringExtra(EXTRA_ID_KEY);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView centerText = new TextView(this);
        centerText.setText(getIntent().getStringExtra(EXTRA_CENTER_TEXT_KEY));
        root.addView(centerText);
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
        if (requestCode == ID_CARD_REGIST_REQUEST) {
            // RESULT_OK means registered; any other code counts as cancel.
            finishWith(resultCode == Activity.RESULT_OK);
        }
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    private void finishWith(boolean registered) {
        // The flag makes the first outcome final, so a late activity result after Cancel sends
        // nothing more.
        if (!resultSent) {
            resultSent = true;
            if (registered) {
                CertiResults.NeedToFdsIdCardRegsitResultType.sendSuccess();
            } else {
                CertiResults.NeedToFdsIdCardRegsitResultType.sendCancel();
            }
        }
        finish();
    }
}
