/*
 * Callback reporting a clicked item's view and its position, with generic dispatch.
 */
package app.ui;

import android.view.View;

/**
 * 커스텀 아이템 클릭 리스너.
 */
public interface CustomItemClickListener3 {

    void onCustomItemClick(View view, int position);


    Object dispatch(int port, Object... arguments);

}
