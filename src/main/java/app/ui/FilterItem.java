package app.ui;

/**
 * 내 쿠폰 필터 목록의 항목 하나: 보이는 제목과 선택 여부.
 */
public abstract class FilterItem {
    public boolean checked;

    public abstract String getTitle();
}
