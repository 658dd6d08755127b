/*
 * Menu-click callback contract taking the clicked view and a banner string, plus keyed dispatch.
 */
package app.ui;

import android.view.View;

public interface CollectionMenuClickHandler {
    void onMenuClicked(View view, String banner);
    Object dispatchCall(int key, Object... args);
}
