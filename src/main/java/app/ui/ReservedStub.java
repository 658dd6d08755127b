/*
 * An empty class with a no-argument constructor and no behavior.
 */
package app.ui;

public class ReservedStub {
    public ReservedStub() {
    }
}
