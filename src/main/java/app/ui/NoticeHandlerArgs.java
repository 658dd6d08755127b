package app.ui;

/**
 * ItemActionHandler2 의 두 번째 생성자를 구분하는 표지. 호출부는 null 을 넘긴다.
 */
public final class NoticeHandlerArgs {
    private NoticeHandlerArgs() {
    }
}
