/*
 * Mutable pair of two public strings, with no checks or defaults.
 */
package app.ui;

public class KeyValue4 {
    public String key;
    public String value;
}
