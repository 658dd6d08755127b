package app.ui;

public interface StringProvider2 {
    String getLabel();

    String getSubtitle();

    Object invokeMethod(int i, Object... args);

    String getTitle();
}
