package app.ui;

/**
 * Deprecated marker interface.
 */
@Deprecated
public interface Legacy {
}
