/*
 * Empty class that cannot be instantiated; the private constructor blocks creating instances.
 */
package app.ui;

final class RecordListAccess {
    private RecordListAccess() {
    }
}
