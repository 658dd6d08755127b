package app.ui;

/**
 * 알림 목록에서 선택 상태가 바뀌었을 때 화면(삭제 버튼 등)을 갱신하도록 알린다.
 */
public interface NoticeListener2 {
    void onAction();
}
