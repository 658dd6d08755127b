/*
 * Contract for starting a point charge from a context, a ChargePgType and the pg id, name and
 * title.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.point.charge.ChargePgType;

public interface PointChargeNavigator extends BaseContract {
    void startCharge(Context context, ChargePgType pgType, String pgId, String pgName, String pgTitle);

    @Override
    Object dispatch(int __op_ordinal, Object... __op_args);
}
