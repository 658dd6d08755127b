/*
 * Insets listener that pads the view by the system bar insets, for example a 63 px status bar
 * gives 63 px of top padding, replacing whatever padding the view had.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public class PasscodeWindowInsetsListener implements OnApplyWindowInsetsListener {
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public PasscodeWindowInsetsListener(DeleteEasyPaymentByPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
