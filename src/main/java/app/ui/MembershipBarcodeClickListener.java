/*
 * Opens a zoomed barcode screen from a membership card detail fragment. The barcode image and card
 * data go to the target activity through its static barcodeInfo field, not through the intent.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.detail.MembershipBarcodeZoomInActivity;

public class MembershipBarcodeClickListener implements View.OnClickListener {
    public final MembershipCardDetailFragment host;

    public MembershipBarcodeClickListener(MembershipCardDetailFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both the bitmap and the card data must be loaded; until then a tap does nothing.
        if (host.barcodeBitmap == null || host.cardData == null) {
            return;
        }

        // barcodeInfo must be set before startActivity, because the intent carries no extras.
        MembershipBarcodeZoomInActivity.barcodeInfo =
                new ImageEntry(host.barcodeBitmap, host.cardData, null);

        Intent intent = new Intent(host.getActivity(), MembershipBarcodeZoomInActivity.class);
        host.startActivity(intent);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
