/*
 * Callback contract that delivers either the collected device info header model or the reason GPS
 * failed, plus the shared dispatch entry.
 */
package app.ui;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.util.gps.GpsFailType;

public interface ReceiveRowTransferCallback {
    void onDeviceInfoReceived(DeviceInfoRequestHeaderModel deviceInfoRequestHeaderModel);

    void onGpsFailed(GpsFailType gpsFailType);

    Object dispatch(int i, Object... args);
}
