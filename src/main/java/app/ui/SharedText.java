/*
 * Keeps one process-wide mutable string in a static field that any code can read or reassign.
 */
package app.ui;

public class SharedText {

    public static String text = "";

}
