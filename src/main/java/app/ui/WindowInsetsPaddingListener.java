/*
 * Pads a view by the system-bar insets. onApplyWindowInsets reads the systemBars insets and sets
 * them as padding on all four sides, replacing any earlier padding. The insets are returned
 * unconsumed, so they continue to the rest of the view hierarchy.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipBarcodeReaderActivity;

public class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {

    /**
     * Stored but not read by this listener.
     */
    public final MembershipBarcodeReaderActivity activity;

    public WindowInsetsPaddingListener(MembershipBarcodeReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    public Object dispatch(int i, Object... args) {
        // Remainder 7789 forwards to onApplyWindowInsets and returns its insets; other remainders
        // return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7789:
                return onApplyWindowInsets((View) args[0], (WindowInsetsCompat) args[1]);
            default:
                return null;
        }
    }
}
