/*
 * An AlertDialog builder that applies a fixed dialog theme and turns message text into a centered,
 * padded TextView. That TextView is installed as the dialog's custom view. Both message methods
 * build the same styled view and return the builder, so calls can be chained. Each one calls
 * setView, so whichever is called last replaces the view set earlier.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class PaycoAlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Kept so the message methods can build TextViews and read dimension resources after the
     * constructor has run.
     */
    public Context context;

    /**
     * The theme resource goes to the superclass, so every dialog from this builder uses it unless
     * the caller changes it.
     */
    public PaycoAlertDialogBuilder(Context context) {
        super(context, FidoResources.style.com_pridalio_android_fidouaf_theme_alert_dialog_theme);
        this.context = context;
    }

    @Override
    public AlertDialog create() {

        return super.create();
    }

    @Override
    public AlertDialog show() {
        return super.show();
    }

    @Override
    public AlertDialog.Builder setMessage(int messageId) {
        TextView textView = new TextView(context);
        textView.setTextAppearance(context, FidoResources.style.com_pridalio_android_fidouaf_tc_alert_dialog_textview);
        textView.setText(messageId);

        textView.setGravity(Gravity.CENTER);

        // getDimensionPixelSize returns whole pixels for the device density despite the Dp
        // variable names, so the values can go straight into setPadding.
        int leftDp = context.getResources()
                .getDimensionPixelSize(FidoResources.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_left);
        int topDp = context.getResources()
                .getDimensionPixelSize(FidoResources.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_top);
        int rightDp = context.getResources()
                .getDimensionPixelSize(FidoResources.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_right);
        int bottomDp = context.getResources()
                .getDimensionPixelSize(FidoResources.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_bottom);
        textView.setPadding(leftDp, topDp, rightDp, bottomDp);

        super.setView(textView);
        // Returns the builder with the base return type, so a chain that needs setDialogText
        // afterwards must cast.
        return this;
    }

    /**
     * Same layout as setMessage(int), but for a plain string. The subclass return type lets
     * callers chain builder methods without a cast.
     */
    public PaycoAlertDialogBuilder setDialogText(String dialogText) {
        TextView textView = new TextView(context);
        textView.setTextAppearance(context, FidoResources.style.com_pridalio_android_fidouaf_tc_alert_dialog_textview);
        textView.setText(dialogText);

        textView.setGravity(Gravity.CENTER);

        int leftDp = context.getResources()
                .getDimensionPixelSize(FidoResources.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_left);
        int topDp = context.getResources()
                .getDimensionPixelSize(FidoResources.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_top);
        int rightDp = context.getResources()
                .getDimensionPixelSize(FidoResources.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_right);
        int bottomDp = context.getResources()
                .getDimensionPixelSize(FidoResources.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_bottom);
        textView.setPadding(leftDp, topDp, rightDp, bottomDp);

        super.setView(textView);
        return this;
    }

}
