package app.ui;

public class AppState {
    public static int counter = 0;

    public static double ratio = 0.0;

    public static String lastResult = "";
}
