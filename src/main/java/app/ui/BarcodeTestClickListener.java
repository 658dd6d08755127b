/*
 * Opens BarcodeTest2Activity when the listened-to view in BarcodeTestActivity is clicked.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.test.barcode.BarcodeTest2Activity;
import com.milevo.payapp.menu.test.barcode.BarcodeTestActivity;

public final class BarcodeTestClickListener implements View.OnClickListener {
    public final BarcodeTestActivity activity;

    public BarcodeTestClickListener(BarcodeTestActivity barcodeTestActivity) {
        this.activity = barcodeTestActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, BarcodeTest2Activity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP (0x04000000). If the target is already in the
        // task, the activities above it are closed and it is brought forward instead of a new copy
        // being stacked.
        intent.setFlags(67108864);
        activity.startActivity(intent);
    }

    // Routes an operation code to the matching callback.
    public Object dispatch(int i, Object... os) {
        // After the seed-derived modulus, only code 7872 reaches onClick, with os[0] as the view.
        switch (i % (0x586c8949 ^ DispatchSeed.get())) {
            case 7872:
                onClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }
}
