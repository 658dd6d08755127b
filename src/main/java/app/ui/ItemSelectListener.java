package app.ui;

/**
 * 알림 설정 팝업에서 고른 항목(설정 / 편집)을 화면에 알린다.
 */
public interface ItemSelectListener {
    void onItemSelected(int position);
}
