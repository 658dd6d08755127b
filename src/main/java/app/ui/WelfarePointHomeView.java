/*
 * Defines a page view over WelfarePointCallback2 that can show an empty state or a loaded
 * WelfarePointHome.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePointHome;

public interface WelfarePointHomeView extends PageView<WelfarePointCallback2> {
    void showEmpty();

    void showHome(WelfarePointHome welfarePointHome);

    @Override
    Object dispatch(int i, Object... objArr);
}
