/*
 * Builds alert dialogs in a fixed light theme and shows the message as a padded, styled TextView
 * instead of the builder's own message text. Each setMessage overload makes that TextView, centred
 * unless a gravity is passed, and sets it as the dialog's custom view. The create and show
 * overrides only pass through to the base builder.
 */
package com.pridalio.android.paycoid.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.pridalio.android.paycoid.R;

public class PaycoIdAlertDialogBuilder extends AlertDialog.Builder
{
    /**
     * Set once in the constructor, then used to make the message TextView and to read its padding
     * dimensions.
     */
    public Context context;

    public PaycoIdAlertDialogBuilder(Context context)
    {
        // The theme is fixed here, so dialogs from this builder look the same whatever theme the
        // calling screen uses.
        super(context, AlertDialog.THEME_HOLO_LIGHT);
        this.context = context;
    }

    @Override
    public PaycoIdAlertDialogBuilder setMessage(int messageId)
    {
        // The one-argument forms always centre the text.
        return setMessage(messageId, Gravity.CENTER);
    }

    public PaycoIdAlertDialogBuilder setMessage(int messageId, int gravity)
    {
        final TextView messageView = new TextView(context);
        messageView.setTextAppearance(context, R.style.com_pridalio_android_paycoid_alert_dialog_text_T1);
        messageView.setText(messageId);
        messageView.setGravity(gravity);
        messageView.setPadding(
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_paycoid_alert_dialog_padding_left),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_paycoid_alert_dialog_padding_top),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_paycoid_alert_dialog_padding_right),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_paycoid_alert_dialog_padding_bottom));
        // The message is the dialog's custom view, so a later setView on this builder replaces it,
        // and so does a second setMessage call.
        super.setView(messageView);

        return this;
    }

    public PaycoIdAlertDialogBuilder setMessage(String message)
    {
        return setMessage(message, Gravity.CENTER);
    }

    /**
     * Same steps as the resource-id form, except the text is given as a String.
     */
    public PaycoIdAlertDialogBuilder setMessage(String message, int gravity)
    {
        final TextView messageView = new TextView(context);
        messageView.setTextAppearance(context, R.style.com_pridalio_android_paycoid_alert_dialog_text_T1);
        messageView.setText(message);
        messageView.setGravity(gravity);
        messageView.setPadding(
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_paycoid_alert_dialog_padding_left),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_paycoid_alert_dialog_padding_top),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_paycoid_alert_dialog_padding_right),
                context.getResources().getDimensionPixelSize(R.dimen.com_pridalio_android_paycoid_alert_dialog_padding_bottom));
        super.setView(messageView);

        return this;
    }

    @Override
    public AlertDialog create()
    {
        // Pure delegation; the override changes no behaviour.
        return super.create();
    }

    @Override
    public AlertDialog show()
    {
        return super.show();
    }
}
