/*
 * Callback contract for a string-list load that either delivers items or reports an empty result.
 */
package app.ui;

import java.util.List;

public interface ListCallback extends ManagedComponent {
    void onEmpty();

    void onListLoaded(List<String> list);

    @Override
    Object dispatch(int code, Object... args);
}
