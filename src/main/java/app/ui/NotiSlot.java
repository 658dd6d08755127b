/*
 * Two slots, Front and Back; ordinal gives Front 0 and Back 1.
 */
package app.ui;

public enum NotiSlot {
    Front,
    Back
}
