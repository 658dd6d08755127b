package app.ui;

import com.milevo.payapp.menu.auth.AuthCertiMethodSelectWebForGeneralPurposeActivity;
import com.milevo.payapp.widget.menu.TitleMenuView;

/**
 * 범용목적 인증수단 선택 화면의 타이틀 버튼 처리: 왼쪽은 뒤로가기, 오른쪽은 화면 종료.
 */
public class GeneralPurposeTitleClickListener implements TitleEventListener {

    public final AuthCertiMethodSelectWebForGeneralPurposeActivity activity;

    public GeneralPurposeTitleClickListener(AuthCertiMethodSelectWebForGeneralPurposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleEvent(TitleMenuView.TitleEventType eventType) {
        if (TitleMenuView.TitleEventType.LEFT.equals(eventType)) {
            activity.onBackPressed();
        } else if (TitleMenuView.TitleEventType.RIGHT.equals(eventType)) {
            activity.finish();
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        if (args.length > 0 && args[0] instanceof TitleMenuView.TitleEventType) {
            onTitleEvent((TitleMenuView.TitleEventType) args[0]);
        }
        return null;
    }
}
