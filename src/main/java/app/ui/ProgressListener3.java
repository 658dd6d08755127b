/*
 * Contract for showing and hiding progress, plus a generic code dispatch.
 */
package app.ui;

public interface ProgressListener3 {

    void showProgress();

    void hideProgress();

    Object dispatch(int key, Object... args);
}
