/*
 * Class that cannot be instantiated and declares nothing except its private constructor.
 */
package app.ui;

final class BuilderMarker {
    private BuilderMarker() {
    }
}
