package app.ui;

// Marker type taken by HorizontalGestureListener's second constructor (it only forwards to the first).
public final class GestureListenerAccess {
}
