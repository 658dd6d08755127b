/*
 * Hosts the ID input step of named-user point card issuance. onCreate inflates the view binding
 * and sets its root as content; the binding stays public so other code can reach the views. A
 * keyboard-visibility flag is kept only through its setter. The static twins of setKeyboardVisible
 * and resetInputFields just forward to the instance.
 */
package com.milevo.payapp.menu.point.card.issuance.nameduser.userid;

import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import kotlin.jvm.functions.Function0;

import app.ui.PaycoPointCardIssuanceNamedUserInputIdActivityBinding;
import app.ui.SoftInputHelper;

/**
 * Named-user point card issuance: ID input step.
 */
public class PaycoPointCardIssuanceNamedUserInputIdActivity extends PaycoCompatActivity {
    public PaycoPointCardIssuanceNamedUserInputIdActivityBinding binding;

    /**
     * Starts false and changes only through setKeyboardVisible; nothing here observes the real
     * keyboard.
     */
    private boolean keyboardVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView, which takes its root.
        binding = PaycoPointCardIssuanceNamedUserInputIdActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void setKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
    }

    public static void setKeyboardVisible(PaycoPointCardIssuanceNamedUserInputIdActivity activity, boolean visible) {
        activity.setKeyboardVisible(visible);
    }

    // Puts the soft keyboard away from the input fields.
    public void resetInputFields() {
        SoftInputHelper.hideKeyboard(this);
    }

    public static void resetInputFields(PaycoPointCardIssuanceNamedUserInputIdActivity activity) {
        activity.resetInputFields();
    }

    // Body of a posted task: runs the given callback.
    public static void runDeferred(Function0<?> callback) {
        // Runs on the calling thread at once, and the callback's return value is discarded.
        callback.invoke();
    }
}
