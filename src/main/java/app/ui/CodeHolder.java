package app.ui;

/**
 * Holds the code SavingRequests.formatRequest puts into its request text; null means the default code is used.
 */
public class CodeHolder {
    public String code;
}
