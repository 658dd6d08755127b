/*
 * Shows a right-side text button in the inherited titleMenu only when the subclass supplies
 * non-empty text, and sends that button's clicks to a GnbMenuListener.
 */
package com.milevo.payapp.menu.gnb;

import android.os.Bundle;
import android.text.TextUtils;

import app.ui.MersenneRandom;
import app.ui.GnbMenuListener;

public abstract class SubGnbWithRightTextMenuActivity extends SubGnbActivity {

    public abstract String getRightText();

    public abstract void onRightTextClicked();

    // Method bodies are selected by call id; unknown ids go to the superclass.
    private Object route(int method, Object... args) {
        int index = method % (0x586C8949 ^ MersenneRandom.getValue());
        switch (index) {
            case 18:
                super.onCreate((Bundle) args[0]);
                String rightText = getRightText();
                // TextUtils.isEmpty is true for null or "". In that case neither the text nor the
                // click listener is set.
                if (!TextUtils.isEmpty(rightText)) {
                    this.titleMenu.setRightText(rightText);
                    this.titleMenu.setTitleRightButtonClickListener(new GnbMenuListener(this));
                }
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(1043198, new Object[]{bundle});
    }
}
