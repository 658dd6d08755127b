/*
 * Checked exception that carries only a message string.
 */
package app.ui;

public class ConfigLoadException
        extends Exception {

    public ConfigLoadException(String paramString) {
        super(paramString);
    }
}
