package app.ui;

public class ScaleHolder {
    public static double scale = 0;
}
