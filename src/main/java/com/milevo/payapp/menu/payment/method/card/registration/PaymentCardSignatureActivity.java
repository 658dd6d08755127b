/*
 * Opens a signature pad. startForResult passes a per-launch value as an extra, and onCreate reads
 * it into extraValue. onCreate also wires the pad to a writing handler and sets up the done, retry
 * and close buttons, each with a listener given this activity.
 */
package com.milevo.payapp.menu.payment.method.card.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.ActivityLauncher7;
import app.ui.CardSignatureHandler;
import app.ui.FinishClickListener3;
import app.ui.PaymentCardSignatureClickListener;
import app.ui.SignatureSaveClickListener;

/**
 * 카드 서명 입력 화면: 그린 서명을 파일로 저장해 돌려준다.
 */
public class PaymentCardSignatureActivity extends PaycoCompatActivity {
    private static final String EXTRA_FILE_NAME = "";

    public HandWriteView handWriteView;
    public TextView signatureDefaultText;
    public View doneButton;
    public String extraValue;
    public Intent intent;

    /**
     * Starts the screen for a result, so the caller receives the outcome with requestCode. The
     * transition is applied right after the start call.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PaymentCardSignatureActivity.class);
        // The current time in milliseconds as a decimal string, so each launch carries a different
        // value.
        intent.putExtra(EXTRA_FILE_NAME, String.valueOf(System.currentTimeMillis()));
        activity.startActivityForResult(intent, requestCode);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_card_signature);
        intent = getIntent();
        extraValue = intent.getStringExtra(EXTRA_FILE_NAME);
        handWriteView = findViewById(R.id.handWriteView);
        signatureDefaultText = findViewById(R.id.signatureDefaultText);
        doneButton = findViewById(R.id.doneButton);
        handWriteView.targetView = handWriteView;
        handWriteView.setOnWritingHandler(new CardSignatureHandler(this));
        // The done button starts disabled, and nothing in onCreate enables it.
        doneButton.setEnabled(false);
        doneButton.setOnClickListener(new SignatureSaveClickListener(this));
        findViewById(R.id.retryButton).setOnClickListener(new PaymentCardSignatureClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new FinishClickListener3(this));
    }
}
