/*
 * Shows a button only when a fingerprint is not recognized during an Authenticate request under
 * one particular service code, and hides it in every other case.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafConfig;

public class FingerprintPasswordButton extends Button {

    public FingerprintPasswordButton(Context context) {
        super(context);
        initView();
    }

    public FingerprintPasswordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FingerprintPasswordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The button starts hidden, so it appears only after setButtonStatus decides to show it.
     */
    private void initView() {
        hideButton();
    }

    public void setButtonStatus(String requestType, FingerprintErrorStatus status) {
        // Both checks must pass, and the status must then be FINGERPRINT_UNRECOGNIZED. For
        // example, FINGERPRINT_UNRECOGNIZED_TOO_FAST, another request type or another service code
        // all fall through to hideButton.
        if ("PAYCO".equals(ToastFidoUafConfig.getInstance().getServiceCode())
                && "Authenticate".equals(requestType)) {
            if (FingerprintErrorStatus.FINGERPRINT_UNRECOGNIZED == status) {
                showButton();
                return;
            }
        }
        hideButton();
    }

    public void hideButton() {
        setVisibility(GONE);
    }

    private void showButton() {
        setVisibility(VISIBLE);
    }

}
