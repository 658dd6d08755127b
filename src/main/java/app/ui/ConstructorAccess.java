/*
 * Package-private class whose only constructor is private, so outside code cannot make an
 * instance.
 */
package app.ui;

final class ConstructorAccess {
    private ConstructorAccess() {
    }
}
