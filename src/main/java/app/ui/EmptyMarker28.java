package app.ui;

public class EmptyMarker28 {
}
