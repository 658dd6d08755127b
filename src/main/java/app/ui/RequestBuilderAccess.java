/*
 * Empty class that cannot be instantiated; the private constructor prevents creating instances.
 */
package app.ui;

final class RequestBuilderAccess {
    private RequestBuilderAccess() {
    }
}
