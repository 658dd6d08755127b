/*
 * Handles a click on an email-certificate choice shown as two item views. If the first view is
 * selected, it opens an activity with request code 2002. If the second is selected, it starts an
 * asynchronous login bridge whose URL embeds an encoded certificate title built from the saved
 * token. An encoding failure shows an unknown-error alert instead.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.auth.AuthPhoneEmailCertiActivity;
import com.milevo.payapp.menu.invoice.main.widget.InvoiceDirectPaymentItemView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class EmailCertificateClickListener implements View.OnClickListener {

    public final AuthPhoneEmailCertiActivity activity;
    public final InvoiceDirectPaymentItemView firstItemView;
    public final InvoiceDirectPaymentItemView secondItemView;

    public EmailCertificateClickListener(AuthPhoneEmailCertiActivity activity, InvoiceDirectPaymentItemView firstItemView, InvoiceDirectPaymentItemView secondItemView) {
        this.activity = activity;
        this.firstItemView = firstItemView;
        this.secondItemView = secondItemView;
    }

    @Override
    public void onClick(View v) {
        // Selection is checked in order, so if both views are selected only the first branch runs,
        // and if neither is selected the click does nothing.
        if (firstItemView.isSelected()) {
            ActivityLauncher.startActivity(activity, 2002, null);
        } else if (secondItemView.isSelected()) {
            try {
                String token = AuthFlowManager.getInstance().getSavedToken();
                String title = activity.getString(R.string.email_certificate, token, "", "");
                LoginBridge.startLoginAsync(activity.getString(R.string.cell_phone_certificate_bridge, URLEncoder.encode(title, "")), false, false, new AuthCertiCallback3(activity));
            } catch (UnsupportedEncodingException e) {
                PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(R.string.common_error_unknown), null, true, false);
            }
        }
    }
}
