package app.ui;

/**
 * One label/value row of a summary: the value color is a color string (or null for the default).
 */
public class LabelValueItem {

    public String label;
    public String value;
    public String valueColor;

    public LabelValueItem(String label, String value, String valueColor) {
        this.label = label;
        this.value = value;
        this.valueColor = valueColor;
    }
}
