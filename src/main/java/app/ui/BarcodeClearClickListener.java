/*
 * Click handler that empties the barcode text field of the test activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.barcode.BarcodeTest2Activity;

public final class BarcodeClearClickListener implements View.OnClickListener {
    public final BarcodeTest2Activity activity;

    public BarcodeClearClickListener(BarcodeTest2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The field is read at click time, not captured when the listener is built.
        activity.barcodeText.setText("");
    }
}
