/*
 * Applies the system-bar insets (status and navigation bars) as padding on the view it is attached
 * to, so a BaseActivity's content is laid out clear of those bars. The insets are passed back
 * unconsumed.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milevo.payapp.base.BaseActivity;

/**
 * BaseActivity의 WindowInsets 처리를 위한 Listener 클래스
 */
public class BaseActivityInsetsListener implements OnApplyWindowInsetsListener {

    public final BaseActivity activity;

    public BaseActivityInsetsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // status bar, navigation bar 등 시스템 바 인셋을 패딩으로 적용
        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        // Each dispatch overwrites any padding that v had before.
        v.setPadding(
                systemBarsInsets.left,
                systemBarsInsets.top,
                systemBarsInsets.right,
                systemBarsInsets.bottom
        );

        // Returning the insets unchanged lets child views still receive them.
        return insets;
    }
}
