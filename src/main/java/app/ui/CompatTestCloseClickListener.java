package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * 테스트 화면의 닫기 버튼: 누르면 화면을 종료한다.
 */
public final class CompatTestCloseClickListener implements View.OnClickListener {
    public final Activity activity;

    public CompatTestCloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
