/*
 * Task that asks a MapRenderer to show a location on a GoogleMap when executed. execute enters the
 * switch with a fixed code, and dispatch accepts any code.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

public class MapLocationTask2 implements Executable {
    public MapRenderer listener;
    public GoogleMap map;
    public Location location;

    public MapLocationTask2(GoogleMap map, Location location, MapRenderer renderer) {
        this.location = location;
        this.listener = renderer;
        this.map = map;
    }

    private Object runCallback(int action, Object... args) {
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2841:
                // The renderer is optional; with a null listener the task does nothing.
                if (listener != null) {
                    listener.showLocation(location, map);
                }
                break;
        }
        return null;
    }

    @Override
    public void execute() {
        runCallback(1155191);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return runCallback(action, args);
    }
}
