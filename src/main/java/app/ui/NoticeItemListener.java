/*
 * Callbacks for a notice item: open a detail by title and URL, or dispatch an action code with
 * arguments.
 */
package app.ui;

public interface NoticeItemListener {
    void openNoticeDetail(String title, String url);

    Object dispatch(int action, Object... args);
}
