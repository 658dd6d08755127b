/*
 * Final class with only a private constructor, so no code outside it can create an instance.
 */
package app.ui;

final class AppRegsAccess {
    private AppRegsAccess() {
    }
}
