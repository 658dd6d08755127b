package app.ui;

public class StringHolder4 {
    public final String value;

    public StringHolder4(String value) {
        this.value = value;
    }
}
