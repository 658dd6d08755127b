package app.ui;

public final class AppUtils {
}
