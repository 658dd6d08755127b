/*
 * On click, builds a Bundle holding one decoded key and value, requires the host activity's
 * presenter to be set, and then passes invoiceId to UrlHandler.handleUrlWithCode with code 5002.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailSimpleActivity;

import java.util.Objects;

/**
 * Hands {@code invoiceId} to {@link UrlHandler} with request code 5002 when clicked.
 */
public class InvoiceDetailClickListener2 implements View.OnClickListener {

    public final InvoiceMainDetailSimpleActivity activity;
    public final String invoiceId;

    public InvoiceDetailClickListener2(InvoiceMainDetailSimpleActivity activity, String invoiceId) {
        this.activity = activity;
        this.invoiceId = invoiceId;
    }

    @Override
    public void onClick(View view) {
        Bundle params = new Bundle();
        String key = NameDecoder.decode("", (short) (MaskSource.getIntValue() ^ 0x7710), (short) (MaskSource.getIntValue() ^ 0x3d1e));
        params.putString(key, TextDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x63cf), (short) (KeyTable.getIntValue() ^ 0x7121)));
        InvoiceMainDetailSimpleActivity activity = this.activity;
        String str = invoiceId;
        // Throws NullPointerException when the presenter has not been set yet, so no URL is
        // handled in that case.
        Objects.requireNonNull(activity.presenter);
        UrlHandler.handleUrlWithCode(activity, str, 5002);
    }
}
