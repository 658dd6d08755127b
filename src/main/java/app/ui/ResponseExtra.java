/*
 * Carries one message string, left null by the no-argument constructor.
 */
package app.ui;

public class ResponseExtra {
    public String message;

    public ResponseExtra() {
    }

    public ResponseExtra(String message) {
        this.message = message;
    }
}
