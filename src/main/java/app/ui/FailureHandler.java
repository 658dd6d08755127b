/*
 * Failure listener for a Google Play Services task, tied to one GpsLocationManager. Every failure,
 * whatever the exception, becomes a call to the manager's static notifyUnavailable, and the
 * exception itself is never inspected.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

public class FailureHandler implements OnFailureListener {
	public final GpsLocationManager owner;

	public FailureHandler(GpsLocationManager gpsLocationManager) {
		this.owner = gpsLocationManager;
	}

	@Override
	public void onFailure(Exception exception) {
		GpsLocationManager gpsLocationManager = this.owner;
		GpsLocationManager.notifyUnavailable(gpsLocationManager);
	}

	// 선택 코드를 해당 처리 메서드로 전달
	public Object dispatch(int i, Object... args) {
		switch (i % (0x586c8949 ^ DispatchKey.value())) {
			case 8057:
				onFailure((Exception) args[0]);
				return null;
			default:
				return null;
		}
	}
}
