package app.ui;

/**
 * 배너 페이지 표시기: 배너 뷰가 현재/전체 페이지 수를 넘긴다.
 */
public interface BannerPageIndicator {

    void setCurrentCount(int currentCount);

    void setTotalCount(int totalCount);

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
