/*
 * On a click, stops the camera preview of the holder fragment's barcode view, then opens the
 * available-institution screen. onClick hands the clicked view to handle, which picks its case
 * from the action code's remainder against a runtime-mixed value. An unmatched case does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceAvailableInstitutionActivity;

public class InvoiceCameraStopClickListener implements View.OnClickListener {

    /**
     * Fragment whose barcodeView and activity the click acts on.
     */
    public final InvoiceQrFragment holder;

    public InvoiceCameraStopClickListener(InvoiceQrFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        handle(1014662, v);
    }

    private Object handle(int actionCode, Object... args) {
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                holder.barcodeView.getCameraManager().stopPreview();
                InvoiceAvailableInstitutionActivity.launch(holder.getActivity());
                return null;
        }
        return null;
    }

    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }
}
