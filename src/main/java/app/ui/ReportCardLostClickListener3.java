/*
 * Click listener that opens ReportCardLostHandleActivity from the host callback's activity, after
 * routing the click through the id-dispatch switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostHandleActivity;

public final class ReportCardLostClickListener3 implements View.OnClickListener {
    public final MyCardConfigureCallback host;

    public ReportCardLostClickListener3(MyCardConfigureCallback host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        handle(20002, view);
    }

    private Object handle(int id, Object... args) {
        // Only remainder 7872 launches the screen; any other remainder does nothing and returns
        // null.
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View view = (View) args[0];
                    ReportCardLostHandleActivity.launch(host.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
