/*
 * Empty subclass of ErrorResponse3 that adds no fields or behaviour.
 */
package app.ui;

public class UafAuthBase extends ErrorResponse3 {


    public UafAuthBase() {
    }
}
