/*
 * Declares a method that receives the application instance, plus a generic dispatch entry that
 * takes a selector.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

public interface AppInitializer {
    void injectPaycoApplication(PaycoApplication paycoApplication);
    Object dispatch(int selector, Object... args);
}
