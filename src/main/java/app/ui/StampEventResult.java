/*
 * Three outcomes: a stamp, no event, or a network error.
 */
package app.ui;

public enum StampEventResult {
    Stamp,
    NoEvent,
    NetworkError
}
