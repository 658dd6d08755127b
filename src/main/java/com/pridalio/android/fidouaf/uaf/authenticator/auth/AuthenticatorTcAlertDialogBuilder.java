/*
 * Builds themed alert dialogs whose message is a custom TextView rather than the standard message
 * area. Each setMessage variant creates a styled, padded TextView and installs it with setView, so
 * a later setView or setMessage call replaces it. The one-argument forms center the text.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pridalio.android.fidouaf.R;

public class AuthenticatorTcAlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Used to build the TextView and to read its style and padding dimensions.
     */
    public Context context;

    public AuthenticatorTcAlertDialogBuilder(Context context) {
        // Applies the library's alert dialog theme to every dialog built here.
        super(context, R.style.com_pridalio_android_fidouaf_theme_alert_dialog_theme);

        this.context = context;
    }

    @Override
    public AuthenticatorTcAlertDialogBuilder setMessage(int messageId) {
        return setMessage(messageId, Gravity.CENTER);
    }

    /**
     * Text is read from a string resource. Gravity takes Gravity constants, for example
     * Gravity.START for left-aligned text.
     */
    public AuthenticatorTcAlertDialogBuilder setMessage(int messageId, int gravity) {
        TextView textView = new TextView(context);

        textView.setTextAppearance(context, R.style.com_pridalio_android_fidouaf_tc_alert_dialog_textview);
        textView.setText(messageId);
        textView.setGravity(gravity);

        // Padding comes from four dimension resources, converted to pixels for the current screen
        // density.
        textView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_left),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_top),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_right),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_bottom));

        super.setView(textView);
        return this;
    }

    public AuthenticatorTcAlertDialogBuilder setMessage(String message) {
        return setMessage(message, Gravity.CENTER);
    }

    /**
     * Builds the same view as the resource-ID form but with literal text; both must be kept in
     * step if the style or padding changes.
     */
    public AuthenticatorTcAlertDialogBuilder setMessage(String message, int gravity) {
        TextView textView = new TextView(context);

        textView.setTextAppearance(context, R.style.com_pridalio_android_fidouaf_tc_alert_dialog_textview);
        textView.setText(message);
        textView.setGravity(gravity);

        textView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_left),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_top),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_right),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_bottom));


        super.setView(textView);
        return this;
    }

    /**
     * Plain pass-throughs to the base builder; the dialog shows whichever TextView was set last.
     */
    @Override
    public AlertDialog create() {
        return super.create();
    }

    @Override
    public AlertDialog show() {
        return super.show();
    }
}
