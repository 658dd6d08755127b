package app.ui;

public interface CallbackMarker {}
