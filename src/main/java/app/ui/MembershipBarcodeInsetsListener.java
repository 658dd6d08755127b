/*
 * Window-insets listener for a barcode zoom-in screen. onApplyWindowInsets hands the view and
 * insets to handle, whose matching branch pads the view by the system-bar insets and returns the
 * same insets object it received.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milevo.payapp.menu.payment.membership.detail.MembershipBarcodeZoomInActivity;

public class MembershipBarcodeInsetsListener implements OnApplyWindowInsetsListener {
    public final MembershipBarcodeZoomInActivity activity;

    public MembershipBarcodeInsetsListener(MembershipBarcodeZoomInActivity activity2) {
        this.activity = activity2;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 7789: {
                View view = (View) args[0];
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) args[1];
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Replaces any earlier padding on all four sides. For example, a 24-pixel status
                // bar and a 48-pixel navigation bar give top padding 24 and bottom padding 48.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            default:
                // onApplyWindowInsets passes this null back to its caller unchanged.
                return null;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return (WindowInsetsCompat) handle(359559, view, windowInsetsCompat);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
