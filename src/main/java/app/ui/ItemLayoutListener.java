/*
 * Callback contract for item layout bounds, plus an id-keyed generic dispatch hook.
 */
package app.ui;

import android.view.View;

public interface ItemLayoutListener {
    Object dispatch(int id, Object... args);

    void onItemLayout(View view, int left, int top, int right, int bottom);
}
