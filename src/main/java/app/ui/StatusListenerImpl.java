package app.ui;

import com.milevo.payapp.menu.test.GpsUtilsTestActivity;

/**
 * GPS 테스트 화면의 위치 상태 리스너.
 */
public class StatusListenerImpl implements StatusListener {
    public final GpsUtilsTestActivity activity;

    public StatusListenerImpl(GpsUtilsTestActivity activity) {
        this.activity = activity;
    }
}
