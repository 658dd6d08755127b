/*
 * Holder of view references for a PaymentGridAdapter item: header, body and footer views and their
 * parts. Each view stays null until code outside this class assigns it.
 */
package app.ui;

import android.view.View;

public class ViewBindings2 {

    public final PaymentGridAdapter adapter;
    public View bodyView;
    public View bodyImageView;
    public View footerView;
    public View footerPriceView;
    public View headerView;
    public View headerBadgeView;
    public View headerCheckBoxView;
    public View headerLabelView;
    public View headerSubTitleView;
    public View headerThumbnailView;
    public View headerTitleView;

    public ViewBindings2(PaymentGridAdapter paymentGridAdapter) {
        this.adapter = paymentGridAdapter;
    }
}
