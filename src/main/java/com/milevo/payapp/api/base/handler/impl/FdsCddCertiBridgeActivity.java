/*
 * Opens a web certification page for a given URL and turns its outcome into a phone certification
 * result. start() puts the URL under a decoded extra key and launches this activity in a new task.
 * onCreate opens the WEBVIEW menu screen for a result. onActivityResult reports success or cancel
 * through CertiResults, passes the result on, and finishes.
 */
package com.milevo.payapp.api.base.handler.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.ActivityLauncher11;
import app.ui.CertiResults;
import app.ui.SeedSource;
import app.ui.StringDecoder;

public class FdsCddCertiBridgeActivity extends PaycoCompatActivity {
    public static final int CERTI_REQUEST = 2001;
    private static final String EXTRA_AUTH_URL = StringDecoder.decode("", (short) (SeedSource.get() ^ 0x4e29));

    public static String extraKey() {
        return EXTRA_AUTH_URL;
    }

    public static void start(Context context, String authUrl) {
        Intent intent = new Intent(context, FdsCddCertiBridgeActivity.class);
        intent.putExtra(EXTRA_AUTH_URL, authUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launch only on first creation; after a recreation the web screen is already open, and
        // its result still arrives here.
        if (savedInstanceState == null) {
            Intent intent = new ActivityLauncher11(this)
                    .putMenuType(SubGnbType.WEBVIEW)
                    .putTextC(getIntent().getStringExtra(EXTRA_AUTH_URL))
                    .intent;
            startActivityForResult(intent, CERTI_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CERTI_REQUEST) {
            return;
        }
        // Any code other than RESULT_OK, including a back press out of the web screen, counts as
        // cancel.
        if (resultCode == Activity.RESULT_OK) {
            CertiResults.PhoneCertiResultType.sendSuccess();
        } else {
            CertiResults.PhoneCertiResultType.sendCancel();
        }
        setResult(resultCode, data);
        finish();
    }
}
