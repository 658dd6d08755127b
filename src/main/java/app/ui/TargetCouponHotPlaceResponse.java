/*
 * Gson model for the target coupon hot place response. The header and hotPlaceList JSON fields are
 * filled by name. The header accessors go through the selector dispatch, while setHotPlaces writes
 * its field directly. A missing header gives an empty message and a false success flag.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponHotPlace;

import java.util.List;

public class TargetCouponHotPlaceResponse {
    @SerializedName("header")
    public ResponseHeader header;
    @SerializedName("hotPlaceList")
    public List<TargetCouponHotPlace> hotPlaces;

    private Object dispatchAccess(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                ResponseHeader header = this.header;
                // A null header yields an empty string. A present header may still return a null
                // clientMessage.
                return header == null ? "" : header.clientMessage;
            case 2:
                ResponseHeader header2 = this.header;
                // Success requires a non-null header with resultCode 0. Any other code, for
                // example -1, yields false.
                return Boolean.valueOf(header2 != null && header2.resultCode == 0);
            case 4:
                // Case 4 expects objArr[0] to be a ResponseHeader, or null to clear the header.
                this.header = (ResponseHeader) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public String getHeaderMessage() {
        return (String) dispatchAccess(739931);
    }

    public boolean isSuccess() {
        return ((Boolean) dispatchAccess(24262)).booleanValue();
    }

    public void setHeader(ResponseHeader header) {
        dispatchAccess(315384, header);
    }

    public void setHotPlaces(List<TargetCouponHotPlace> list) {
        this.hotPlaces = list;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAccess(i, objArr);
    }
}
