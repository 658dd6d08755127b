/*
 * Handles a reservation schedule result. When the launched screen returned OK, this schedule
 * activity also reports OK and closes.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.brandhome.BrandHomeSelectReservationScheduleActivity;

public final class ReservationScheduleResultCallback implements ActivityResultCallback {

	public final BrandHomeSelectReservationScheduleActivity activity;

	public ReservationScheduleResultCallback(BrandHomeSelectReservationScheduleActivity brandHomeSelectReservationScheduleActivity) {
		this.activity = brandHomeSelectReservationScheduleActivity;
	}

	private Object handle(int code, Object... params) {		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
		case 7744:
			// -1 is Activity.RESULT_OK. Canceled or other codes leave the activity open with its
			// result unchanged, and a non-ActivityResult argument fails the cast.
			if(((ActivityResult) params[0]).getResultCode() == -1) {
				this.activity.setResult(-1);
				this.activity.finish();
			}
			return null;
		default:
			return null;
	}
	}

	@Override
	public final void onActivityResult(Object obj) {
		handle(177564, obj);
	}

	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}
