package app.ui;

/**
 * Callback contract with a primary and a secondary action, plus a generic dispatch method that
 * takes an index and arguments.
 */
public interface DualActionListener {
    void onPrimaryAction();

    void onSecondaryAction();

    Object dispatch(int index, Object... args);
}
