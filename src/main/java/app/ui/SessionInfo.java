package app.ui;

/**
 * Empty class with no fields or methods.
 */
public class SessionInfo {
}
