/*
 * Adapts subclasses' coordinates and text to the maps clustering ClusterItem interface. Position
 * comes from the abstract latitude and longitude, and title and snippet come from name and
 * address, which default to empty strings.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * 지도에 표시하는 항목: 위도·경도와 이름·주소
 */
public abstract class MapItem implements ClusterItem {

    public abstract double getLatitude();

    public abstract double getLongitude();

    public String getName() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built on each call; LatLng clamps latitude to [-90, 90] and wraps
        // longitude, so 190 becomes -170.
        return new LatLng(getLatitude(), getLongitude());
    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public String getSnippet() {
        return getAddress();
    }

    @Override
    public Float getZIndex() {
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
