/*
 * Mutable holder for four text fields, each initialized to a non-null string.
 */
package app.ui;

public class TextHolder {
    public String first = "";
    public String second = "";
    public String third = "";
    public String fourth = "";
}
