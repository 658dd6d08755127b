/*
 * Callback receiving the index string that was touched.
 */
package app.ui;

public interface IndexTouchedListener {
    void onIndexTouched(String index);
}
