/*
 * The three notification categories: payment, service and event.
 */
package app.ui;

public enum NotificationType {
    PAYMENT,
    SERVICE,
    EVENT
}
