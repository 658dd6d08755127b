/*
 * Defers drawing a list of map items. The constructor stores the map, the items, the highlight and
 * zoom flags and a renderer, and execute later passes them all to MapRenderer.showMarkers through
 * handle.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

public class MapItemsTask<T extends MapItem> implements Executable {
    public GoogleMap googleMap;
    public List<T> itemList;
    public boolean highlightSelected;
    public boolean zoomToFit;
    public MapRenderer<T> mapRenderer;


    public MapItemsTask(GoogleMap googleMap, List<T> itemList, boolean highlightSelected, boolean zoomToFit, MapRenderer<T> mapRenderer) {
        this.googleMap = googleMap;
        this.itemList = itemList;
        this.highlightSelected = highlightSelected;
        this.zoomToFit = zoomToFit;
        this.mapRenderer = mapRenderer;
    }

    @Override
    public void execute() {
        handle(39231);
    }

    private Object handle(int opCode, Object... objArr) {

        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2841:
                MapRenderer<T> mapRenderer = this.mapRenderer;
                // A null renderer turns execution into a no-op instead of a failure.
                if (mapRenderer != null) {
                    mapRenderer.showMarkers(this.itemList, this.highlightSelected, this.zoomToFit, this.googleMap);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opCode, Object... objArr) {
        return handle(opCode, objArr);
    }
}
