/*
 * Declares nothing but a private constructor, so outside code cannot instantiate it.
 */
package app.ui;

final class ConstructorTag {
    private ConstructorTag() {
    }
}
