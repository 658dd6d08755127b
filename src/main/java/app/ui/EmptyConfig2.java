package app.ui;

public final class EmptyConfig2 {
}
