/*
 * Response model that Gson fills with a PointDeliverySubmitResult under "result". It builds on
 * BaseResponse and chains its dispatch to it.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.mealticket.deliverable.model.entity.PointDeliverySubmitResult;

public class PointDeliveryResultHolder extends BaseResponse {
    @Expose
    @SerializedName("result")
    public PointDeliverySubmitResult result;

    private Object route(int i, Object... args) {
        // The already reduced code is what reaches the parent, so BaseResponse.dispatch receives a
        // value below the modulus.
        int reduced = i % (0x586c8949 ^ DispatchKey.value());
        switch (reduced) {
            case 3:
                this.result = (PointDeliverySubmitResult) args[0];
                break;
            default:
                // Codes other than 3 are handed to BaseResponse.dispatch, so the parent's cases
                // stay reachable through this object.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    public void setResult(PointDeliverySubmitResult pointDeliverySubmitResult) {
        route(594373, pointDeliverySubmitResult);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
