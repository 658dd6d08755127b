/*
 * Listener for MapItem results that adds an onPageReady callback to ResponseListener and declares
 * dispatch again as abstract.
 */
package app.ui;

public interface MapViewClickListener<T extends MapItem> extends ResponseListener<T> {
    void onPageReady();

    @Override
    Object dispatch(int id, Object... args);
}
