package app.ui;

public class IntentType {
    public enum TYPE {
        NORMAL,
        HORIZONTAL_SCROLLABLE
    }
}
