/*
 * Callbacks a paged list uses to ask for a full refresh or for the next page.
 */
package app.ui;

public interface PageRefreshListener {
    void onLoadMore();

    void onRefresh();

    Object dispatch(int opcode, Object... args);
}
