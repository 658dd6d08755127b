/*
 * Wraps one mutable string in a public field.
 */
package app.ui;

public class FormatArgument {
    public String value;

    public FormatArgument(String value) {
        this.value = value;
    }
}
