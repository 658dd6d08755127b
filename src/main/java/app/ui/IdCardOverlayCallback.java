/*
 * Takes edge-detection results from CameraOverlayView and redraws the guide outline on an
 * IDCardTypeOverlayView. callback hands the active flag and corner points to dispatchEvent, which
 * stores both on the view. It then rebuilds guidePath when detection is active and points exist,
 * or clears it otherwise. It invalidates the view in both cases, so the next draw uses the new
 * path.
 */
package app.ui;

import android.graphics.Point;

import com.quariro.mobile.view.overlay.CameraOverlayView;
import com.milevo.payapp.menu.camera.IDCardTypeOverlayView;

public class IdCardOverlayCallback implements CameraOverlayView.FoundEdgeCallbackListener {
    public final IDCardTypeOverlayView overlayView;

    public IdCardOverlayCallback(IDCardTypeOverlayView view) {
        this.overlayView = view;
    }

    private Object dispatchEvent(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1870:
                // args[0] is unboxed from Boolean, so a null flag throws NullPointerException.
                boolean bl = (Boolean) args[0];
                Point[] pointArray = (Point[]) args[1];
                this.overlayView.detectionActive = bl;
                this.overlayView.points = pointArray;
                // Both values are written to the view before this test, so the view keeps the
                // latest flag and points even when the path is cleared.
                if (this.overlayView.detectionActive && this.overlayView.points != null) {
                    IDCardTypeOverlayView view;
                    this.overlayView.guidePath.reset();
                    Point[] pointArray2 = this.overlayView.points;
                    Point point = null;
                    int n  = 0;
                    while (n < pointArray2.length) {
                        Point point2 = pointArray2[n];
                        // Null entries are skipped. Only index 0 records the start point, so if
                        // the first entry is null, point stays null and the closing segment below
                        // is not drawn.
                        if (point2 != null) {
                            if (n == 0) {
                                view = this.overlayView;
                                view.guidePath.moveTo(point2.x, point2.y);
                                point = point2;
                            } else {
                                view = this.overlayView;
                                view.guidePath.lineTo(point2.x, point2.y);
                            }
                        }
                        // (n & 1) + (n | 1) equals n + 1: for n 2 it gives 0 + 3 = 3.
                        n = (n & 1) + (n | 1);
                    }
                    // The line back to the first point closes the outline, so four corners give
                    // four edges.
                    if (point != null) {
                        this.overlayView.guidePath.lineTo(point.x, point.y);
                    }
                } else {
                    this.overlayView.guidePath.reset();
                }
                this.overlayView.invalidate();
                return null;
            default :
                return null;
        }
    }

    @Override
    public void callback(boolean bl, Point[] pointArray) {
        dispatchEvent(256600,bl, pointArray);
    }

    public Object dispatch(int eventCode, Object... params) {
        return dispatchEvent(eventCode, params);
    }
}
