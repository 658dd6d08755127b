package com.milevo.payapp.menu.setting.fido;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.PaycoAlertDialog;
import app.ui.DispatchKey;
import app.ui.FingerprintFragment;
import app.ui.SeedProvider;
import app.ui.StringDecoder2;

/**
 * 지문 간편결제를 위해 단말 지문을 등록하는 화면
 */
public class FingerprintUseActivity extends PaycoCompatLoginActivity {
    ////////////////////////////////////////////// Record //////////////////////////////////////////////
    public FingerprintFragment fragment;

    ////////////////////////////////////////////// Method //////////////////////////////////////////////
    // Runs the handler selected by the reduced code; other codes go to the base class
    private Object dispatchEvent(int n, Object... objects) {
        int caseId = n % (0xa00ffc5f ^ DispatchKey.key());
        switch (caseId) {
            case 41: {
                int requestCode = (int) objects[0];
                int resultCode = (int) objects[1];
                Intent data = (Intent) objects[2];

                super.onActivityResult(requestCode, resultCode, data);

                if (null != fragment)
                    fragment.onActivityResult(requestCode, resultCode, data);

                return null;
            }
            case 42: {
                Bundle savedInstanceState = (Bundle) objects[0];

                super.onCreate(savedInstanceState);

                setContentView(R.layout.activity_fingerprint_use);
                setTitle("");
                PaycoAlertDialog.applyTitle(FingerprintUseActivity.this, this.getResources().getString(R.string.str_style_face_pay2));

                String title = getString(R.string.str_style_face_pay2);
                PaycoAppBar paycoAppBar = ((PaycoAppBar) findViewById(R.id.view_activity_fingerprint_use_app_bar))
                        .setLeftButton(null)
                        .setTitleText(title);
                paycoAppBar.titleView.setVisibility(View.VISIBLE);
                paycoAppBar.setTheme(R.color.common_background, R.color.common_Gray15);

                fragment = new FingerprintFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                int seed = SeedProvider.value();
                transaction.add(R.id.layout_activity_fingerprint_use, fragment, StringDecoder2.decodeName("", (short) ((seed | 0x72c7) & (~seed | ~29383)))).show(fragment).commitAllowingStateLoss();

                return null;
            }
            default:
                return super.dispatch2(caseId, objects);
        }
    }

    ////////////////////////////////////////////// Hidden Method //////////////////////////////////////////////
    @Override
    public Object dispatch2(int n, Object... objects) {
        return dispatchEvent(n, objects);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchEvent(422441, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchEvent(222762, savedInstanceState);
    }
}
