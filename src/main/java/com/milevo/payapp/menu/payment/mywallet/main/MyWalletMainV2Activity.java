/*
 * Wallet main screen that sets its layout after LoginBaseActivity.onCreate has run; two static
 * factories build its launch intent.
 */
package com.milevo.payapp.menu.payment.mywallet.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;

public class MyWalletMainV2Activity extends LoginBaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MyWalletMainV2Activity.class);
    }

    public static Intent createIntent(Context context, Bundle extras) {
        Intent intent = newIntent(context);
        // A null bundle gives the same intent as newIntent; otherwise every extra in the bundle is
        // copied in.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet_main);
    }
}
