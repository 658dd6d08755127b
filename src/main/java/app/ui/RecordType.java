/*
 * Three-valued record kind; the constants carry no data or behavior of their own.
 */
package app.ui;

public enum RecordType {
    PRIMARY,
    DEFAULT,
    EXTENDED
}
