/*
 * Reacts to image-load results on the invoice detail screen. A failed load hides the completion
 * image, and a ready resource changes nothing.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailSimpleActivity;

public class InvoiceErrorHandler extends GlideRequestListenerBase {

    public final InvoiceMainDetailSimpleActivity activity;

    public InvoiceErrorHandler(InvoiceMainDetailSimpleActivity activity) {
        this.activity = activity;
    }

    private Object handleResult(int i, Object... objArr) {
        int caseKey = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseKey) {
            case 1:
                Exception exc = (Exception) objArr[0];
                // Visibility 4 is View.INVISIBLE, so the image keeps its space in the layout.
                this.activity.completeImg.setVisibility(4);
                return null;
            case 2:
                Drawable drawable = (Drawable) objArr[0];
                return null;
            default:
                // Unmatched remainders are passed to the superclass dispatch with the reduced key,
                // not the original one.
                return super.dispatch(caseKey, objArr);
        }
    }

    @Override
    public void onLoadFailed(Exception exc) {
        handleResult(1200871, exc);
    }

    @Override
    public void onResourceReady(Object obj) {
        handleResult(327512, obj);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleResult(key, args);
    }
}
