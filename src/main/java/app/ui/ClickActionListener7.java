/*
 * Click listener for OfflineBarcodeFragment. Each click goes through an id-based dispatch whose
 * remainder 7872 calls setupScreen on the stored fragment. The result is always null.
 */
package app.ui;

import android.view.View;

public class ClickActionListener7 implements View.OnClickListener {

    public final OfflineBarcodeFragment handler;

    public ClickActionListener7(OfflineBarcodeFragment handler) {
        this.handler = handler;
    }

    private Object dispatchEvent(int eventId, Object... args) {
        Object result = null;

        // Any id whose remainder under the seeded modulus is not 7872 is ignored.
        switch(eventId % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                OfflineBarcodeFragment.setupScreen(handler);
                break;
        }

        return result;
    }

    @Override
    public void onClick(View view) {
        dispatchEvent(820582, view);
    }

    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }
}
