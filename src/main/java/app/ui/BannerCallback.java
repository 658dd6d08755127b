/*
 * Contract pairing an id-keyed dispatch entry point with a refresh hook.
 */
package app.ui;

public interface BannerCallback {
        Object dispatch(int num, Object... obs);

        void refresh();

}
