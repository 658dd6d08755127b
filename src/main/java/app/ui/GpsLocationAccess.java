package app.ui;

/** Marker type of GpsLocationManager's synthetic constructor (callers pass null). */
public final class GpsLocationAccess {
    private GpsLocationAccess() {
    }
}
