/*
 * Forwards every click, with the clicked view, to LottieTestActivity.routeViewClick. It holds no
 * state.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.LottieTestActivity;

/**
 * 클릭된 뷰를 LottieTestActivity 로 넘기는 Listener.
 */
final public class LottieTestClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        LottieTestActivity.routeViewClick(v);
    }
}
