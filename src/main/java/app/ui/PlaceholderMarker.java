package app.ui;

public interface PlaceholderMarker {
    // This interface is empty
}
