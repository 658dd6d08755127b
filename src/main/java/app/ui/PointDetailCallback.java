/*
 * Takes a PaycoPointDetailActivity through showDetail and exposes dispatch, which takes an integer
 * code and variable arguments.
 */
package app.ui;

import com.milevo.payapp.menu.point.linkaccount.point.PaycoPointDetailActivity;

public interface PointDetailCallback {

    public abstract void showDetail(PaycoPointDetailActivity activity);

    public abstract Object dispatch(int code, Object... args);
    
}
