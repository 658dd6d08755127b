/*
 * Package-private class with only a private constructor, so no other code can create an instance.
 */
package app.ui;

final class ComponentFactoryAccess {
    private ComponentFactoryAccess() {
    }
}
