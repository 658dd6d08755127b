package app.ui;

/**
 * 대분류 카테고리(TabCategory) 생성 값을 담는 빌더.
 */
public final class TabCategoryBuilder {
    public String gaCategory, gaAction, gaLabel;
    public String categoryId, categoryName, badgeIconImageUrl;
    public boolean selected;
}
