/*
 * Holds an inflow-path enum in which each constant's string value is simply its own name, such as
 * SENDMONEY.
 */
package app.ui;

public final class ActivityNavigator2 {

    private ActivityNavigator2() {
    }

    public enum AppInflowPath {
        DEFAULT,
        SENDMONEY;

        public final String inflowPath;

        AppInflowPath() {
            this.inflowPath = name();
        }

        public String getInflowPath() {
            return inflowPath;
        }
    }
}
