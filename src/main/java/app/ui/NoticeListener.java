/*
 * Callback contract for notice screens: a redeclared dispatch, plus refresh, time-update and
 * show-notice hooks.
 */
package app.ui;

import android.content.Context;

public interface NoticeListener extends ActivityResultHandler4 {
    @Override
    Object dispatch(int opcode, Object... args);

    void onRefresh();

    void onTimeUpdate(long time);

    void showNotice(Context context, String str, String str2);
}
