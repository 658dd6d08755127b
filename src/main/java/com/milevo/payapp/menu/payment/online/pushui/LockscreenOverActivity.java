/*
 * Activity with a single layout whose root view receives window insets through a listener given
 * this activity.
 */
package com.milevo.payapp.menu.payment.online.pushui;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.InsetsPaddingListener;

public class LockscreenOverActivity extends PaycoCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lockscreen_over);
        // ViewCompat delivers the insets as WindowInsetsCompat on every API level.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.lockscreen_root), new InsetsPaddingListener(this));
    }
}
