/*
 * Window insets listener that pads the view by the system bar insets so that its content sits
 * clear of the status and navigation bars.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milevo.payapp.menu.ExitActivity;

public class SystemBarPaddingListener implements OnApplyWindowInsetsListener {
    public final ExitActivity activity;

    public SystemBarPaddingListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    private Object dispatch(int id, Object... args) {
        Object obj;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7789:
                View view = (View) args[0];
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) args[1];
                // systemBars() combines the status bar and navigation bar insets.
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Replaces any padding the view already had with the inset values.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                // The same insets object is returned, so it reaches children unconsumed. Other
                // remainders return null, which onApplyWindowInsets passes on.
                obj = windowInsetsCompat;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return (WindowInsetsCompat) dispatch(323169, view, windowInsetsCompat);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
