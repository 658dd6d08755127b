package app.ui;

public interface EmptyMarker8 {
}
