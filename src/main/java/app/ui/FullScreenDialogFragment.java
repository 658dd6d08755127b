package app.ui;

import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog 프래그먼트 시작 시 윈도우 플래그를 적용하는 다이얼로그.
 *
 * - FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS : 윈도우가 시스템 바 배경을 그림
 * - FLAG_LAYOUT_IN_SCREEN             : 화면 전체를 기준으로 윈도우 배치
 * - FLAG_LAYOUT_INSET_DECOR           : 장식 영역을 고려해 콘텐츠 배치
 */
public class FullScreenDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();

            // 시스템 바 배경을 윈도우가 그림
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 화면 전체를 기준으로 배치
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

            // 장식 영역을 고려해 배치
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
        }
    }
}
