/*
 * Parcelable.Creator for PaycoDialogExposureSpec. createFromParcel and newArray pass codes into
 * one switch that either builds a spec from the Parcel or allocates a typed array of the requested
 * length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;

/**
 * PaycoDialogExposureSpec 개체를 생성하기 위해 Android가 사용하는 Creator 구현체입니다.
 */
public class PaycoDialogExposureSpecCreator implements Parcelable.Creator {

    private Object handleCreatorCall(int arg, Object... params) {
        switch (arg % (0x586c8949 ^ SimpleRandom.quickInt())) {
            case 0x8CA: {
                Parcel parcel = (Parcel) params[0];
                return new PaycoDialogExposureSpec(parcel);
            }
            case 0x1D43:
                // The array holds PaycoDialogExposureSpec elements, all null at first.
                return new PaycoDialogExposureSpec[((Integer) params[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleCreatorCall(1057560, parcel);
    }

    @Override
    public Object[] newArray(int count) {
        return (Object[]) handleCreatorCall(880851, count);
    }

    public Object dispatch(int arg, Object... params) {
        return handleCreatorCall(arg, params);
    }
}
