/*
 * Holds only a nested enum of three exposure settings, with no state or methods.
 */
package app.ui;

public class BannerModel {

    public enum EXPOSURE_SPEC {
        CLOSE,
        DATE_DISABLE_EXPOSURE,
        NEVER_DISABLE
    }
}
