package app.ui;

/**
 * TabCategory 빌더 생성자를 구분하는 표식 타입.
 */
public final class TabCategoryMarker {
    private TabCategoryMarker() {
    }
}
