package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.status.WelfarePointCardUserStatusActivity;

/**
 * 복지포인트카드 발급 상태 조회 리스너
 * 사용자가 다이얼로그를 닫았을 때 화면을 종료함
 */
public class WelfarePointCardStatusListener implements BottomSheetListener {
    
    public final WelfarePointCardUserStatusActivity activity;
    
    /**
     * 생성자
     * 
     * @param activity WelfarePointCardUserStatusActivity 인스턴스
     */
    public WelfarePointCardStatusListener(WelfarePointCardUserStatusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClickPositiveButton() {
        // 처리 없음
    }
    
    @Override
    public void onClickNegativeButton() {
        // 처리 없음
    }
    
    @Override
    public void onBottomSheetDialogShow() {
        // 처리 없음
    }
    
    @Override
    public void onBottomSheetDialogDismiss() {
        // 로딩 중이 아니면 화면 종료
        if (!activity.loading) {
            activity.finish();
        }
    }
}
