/*
 * Holds one read-only text value that is set when the object is created.
 */
package app.ui

public class EncodedTextHolder {
    public val text: String = ""
}
