/*
 * Runnable that copies the text of a ZXing scan Result into the barcode test activity's
 * barcodeText view when it runs. Both run and dispatch go through the same private selector
 * method.
 */
package app.ui;

import com.google.zxing.Result;
import com.milevo.payapp.menu.test.barcode.BarcodeTest3Activity;

public final class BarcodeResultUpdater implements Runnable {
    public final BarcodeTest3Activity activity;
    public final Result result;

    public BarcodeResultUpdater(BarcodeTest3Activity barcodeTest3Activity, Result result) {
        this.activity = barcodeTest3Activity;
        this.result = result;
    }

    // Shows the scanned barcode text on the activity
    private Object updateResultText(int i, Object... objArr) {
        // Only a remainder of 9610 writes the text, and any other remainder skips the update. Both
        // paths return null, so callers get no confirmation either way.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                BarcodeTest3Activity barcodeTest3Activity = this.activity;
                barcodeTest3Activity.barcodeText.setText(this.result.getText());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        updateResultText(264340, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return updateResultText(i, objArr);
    }
}
