/*
 * Resumes the meal ticket QR activity's preview when clicked, but only while its previewPaused
 * flag is set. Otherwise the click does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.qr.MealTicketQrActivity;

public final class MealTicketQrClickListener2 implements View.OnClickListener {
    public final MealTicketQrActivity activity;

    public MealTicketQrClickListener2(MealTicketQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.previewPaused) {
            activity.resumePreview();
        }
    }
}
