package app.ui;

@Deprecated
public class DeprecatedPlaceholder {
}
