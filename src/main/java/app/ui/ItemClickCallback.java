/*
 * Receives a click on a view together with its int position.
 */
package app.ui;

import android.view.View;

public interface ItemClickCallback {
    void onItemClick(View v, int position);
}
