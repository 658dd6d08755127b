/*
 * A selectable entry with a label and value, flagged when it is a category, tied to its owning
 * adapter.
 */
package app.ui;

public class ChoiceOption {
    public final LeftMenuGuideAdapter parent;
    public boolean isCategory;
    public String label;
    public String value;

    public ChoiceOption(LeftMenuGuideAdapter parent, boolean selected, String label, String value) {
        this.parent = parent;
        this.isCategory = selected;
        this.label = label;
        this.value = value;
    }
}
