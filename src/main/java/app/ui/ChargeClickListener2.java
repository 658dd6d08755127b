/*
 * Click listener that forwards a tap to the charge action of the point data held by a
 * PointInfoView, going through route like the other dispatch-based classes.
 */
package app.ui;

import android.view.View;

public class ChargeClickListener2 implements View.OnClickListener {
    public final PointInfoView chargeHolder;

    public ChargeClickListener2(PointInfoView pointInfoView) {
        this.chargeHolder = pointInfoView;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                View view = (View) args[0];
                // When pointData is null the click does nothing. The clicked View is cast from
                // args but not read.
                if (this.chargeHolder.pointData != null) {
                    this.chargeHolder.pointData.onClickCharge();
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public void onClick(View view) {
        // The fixed code must reduce to 7872 for the click to act.
        route(371772, view);
    }
}
