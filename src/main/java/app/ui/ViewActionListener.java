/*
 * Contract for a view click callback, plus a generic dispatch entry taking an action code and
 * arguments like the listeners in this package.
 */
package app.ui;

import android.view.View;

public interface ViewActionListener {
    void onItemClick(View view);

    Object dispatch(int action, Object... args);
}
