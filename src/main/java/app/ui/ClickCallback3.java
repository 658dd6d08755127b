/*
 * Banner callback that adds a tap handler and a generic action dispatch.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import android.view.View;

public interface ClickCallback3 extends BannerCallback2 {
    void onTap(View view);

    Object dispatch(int action, Object... args);
}
