/*
 * Pads the view by the system bar insets so its content stays clear of the bars, and returns the
 * insets unchanged rather than consuming them.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milevo.payapp.menu.payment.online.pushui.LockscreenOverActivity;

public class InsetsPaddingListener implements OnApplyWindowInsetsListener {


    public final LockscreenOverActivity activity;


    public InsetsPaddingListener(LockscreenOverActivity activity) {
        this.activity = activity;
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Each call replaces any existing padding with the current bar sizes.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
