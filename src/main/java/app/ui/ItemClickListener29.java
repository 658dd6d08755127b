/*
 * Callback contract receiving the clicked View and its position, plus a code-based dispatch entry.
 */
package app.ui;

import android.view.View;

public interface ItemClickListener29 {

    void onItemClick(View view, int position);

    public Object dispatch(int code, Object... args);
}
