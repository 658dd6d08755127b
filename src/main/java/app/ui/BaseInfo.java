/*
 * Plain holder of seven text fields that default to empty strings, and a version that starts at 1.
 */
package app.ui;

public class BaseInfo {
    public String textA = "";
    public String textB = "";
    public String textC = "";
    public String textD = "";
    public String textE = "";
    public String textF = "";
    public String textG = "";
    public int version = 1;

    public BaseInfo() {
    }
}
