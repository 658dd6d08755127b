/*
 * Immutable holder for one string, set at construction.
 */
package app.ui;

public class StringHolder5 {

    public final String value;

    public StringHolder5(String value) {
        this.value = value;
    }
}
