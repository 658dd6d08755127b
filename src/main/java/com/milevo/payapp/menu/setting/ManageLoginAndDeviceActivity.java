/*
 * Opens the parent's info-edit WebView on the login-and-device management page. Back presses stay
 * inside the WebView's history until it reaches its start page. createIntent, getModifyInfoUrl and
 * onBackPressed each call a dispatcher with a fixed selector. dispatchStatic builds the launch
 * Intent, handleCall returns the URL resource or handles the press, and any other selector falls
 * through to super.dispatch.
 */
package com.milevo.payapp.menu.setting;

import android.content.Context;
import android.content.Intent;

import app.ui.AppResources2;
import app.ui.MersenneRandom;

public class ManageLoginAndDeviceActivity extends ModifyMyInfoActivity {

    /**
     * Only case 59 builds an Intent. Every other reduced selector returns null, with no parent
     * fallback.
     */
    public static Object dispatchStatic(int n, Object... objects) {
        Object rv = null;
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 59: {
                Context context = (Context) objects[0];
                rv = new Intent(context, (ManageLoginAndDeviceActivity.class));
            } break;
        }
        return rv;
    }

    // The selector is reduced modulo a runtime value; selectors not handled here go to the parent.
    private Object handleCall(int n, Object... objects) {
        String rv = null;
        // The divisor takes a new MersenneRandom value on each call, so the case reached depends
        // on that state as well as on n.
        int id = (int) (n % (0x586C8949 ^ MersenneRandom.nextInt()));
        switch (id) {
            case 48: {
                rv = getResources().getString(AppResources2.string.account_manage_login_and_device_url);
            } break;
            case 60: {
                // The comparison calls getModifyInfoUrl, which re-enters handleCall. A null URL or
                // the start URL lets the parent close the screen; otherwise the WebView goes back
                // when it has history.
                String currentUrl = this.webView.getUrl();

                if (currentUrl != null && !currentUrl.equals(getModifyInfoUrl())) {
                    if (this.webView.canGoBack()) {
                        this.webView.goBack();
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            } break;
        }
        // The back case leaves rv null, so the call from onBackPressed returns null.
        if (id == 48 || id == 60) {
            return rv;
        } else {
            return super.dispatch(id, objects);
        }
    }

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(182009, context);
    }

    @Override
    public String getModifyInfoUrl() {
        return (String) handleCall(291168);
    }

    @Override
    public void onBackPressed() {
        handleCall(194140);
    }

    @Override
    public Object dispatch(int n, Object... objects) {
        return handleCall(n, objects);
    }
}
