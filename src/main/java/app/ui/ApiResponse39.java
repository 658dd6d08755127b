/*
 * Memberless class. Its instances hold no state and define no behavior of their own.
 */
package app.ui;

public class ApiResponse39 {
}
