package app.ui;

/**
 * Empty class with no fields or methods, so it carries no state.
 */
public class StubHolder {
}
