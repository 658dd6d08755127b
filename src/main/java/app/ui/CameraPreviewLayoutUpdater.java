/*
 * Resizes the camera preview screen's guide texts and frame regions whenever a rolling counter
 * reports new sizes. Each call reads the activity's current layoutMode and its view fields, so
 * those views must be bound before onRolled fires.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.camera.CameraPreviewActivity;

public class CameraPreviewLayoutUpdater implements RollingCounterListener {
    public final CameraPreviewActivity activity;

    public CameraPreviewLayoutUpdater(CameraPreviewActivity cameraPreviewActivity) {
        this.activity = cameraPreviewActivity;
    }

    @Override
    public void onRolled(int i, int i2, int i3, int i4) {
        // Guide width is the centre width plus the left width on both sides; for example i=40 and
        // i2=200 give 40+200+40=280.
        int i5 = i + i2 + i;
        // Only layout mode 0 widens the guide title and text; other modes leave their widths as
        // they were.
        if (this.activity.layoutMode == 0) {
            TextView textView = this.activity.guideText;
            // The casts assume each view sits inside a LinearLayout; any other parent would make
            // them throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.width = i5;
            textView.setLayoutParams(layoutParams);

            TextView textView2 = this.activity.guideTitle;
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) textView2.getLayoutParams();
            layoutParams2.width = i5;
            textView2.setLayoutParams(layoutParams2);
        }

        CameraPreviewActivity cameraPreviewActivity = this.activity;
        FrameLayout frameLayout = cameraPreviewActivity.upperView;
        // i3 sets the upper frame height, i4 the middle row height, i the left column width and i2
        // the centre column width.
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams3.height = i3;
        // Passing the params back through setLayoutParams is what makes the view request a new
        // layout with the changed size.
        frameLayout.setLayoutParams(layoutParams3);

        LinearLayout linearLayout = cameraPreviewActivity.middleViewWrap;
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams4.height = i4;
        linearLayout.setLayoutParams(layoutParams4);

        LinearLayout linearLayout2 = cameraPreviewActivity.middleLeftView;
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) linearLayout2.getLayoutParams();
        layoutParams5.width = i;
        linearLayout2.setLayoutParams(layoutParams5);

        LinearLayout linearLayout3 = cameraPreviewActivity.middleCenterView;
        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) linearLayout3.getLayoutParams();
        layoutParams6.width = i2;
        linearLayout3.setLayoutParams(layoutParams6);
    }
}
