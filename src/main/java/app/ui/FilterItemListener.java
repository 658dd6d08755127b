package app.ui;

/**
 * 필터 항목이 새로 선택되었을 때 알림을 받는다.
 */
public interface FilterItemListener {
    void onItemSelected();
}
