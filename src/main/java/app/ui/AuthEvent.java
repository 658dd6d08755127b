/*
 * Declares no members, so implementing it adds no methods and only makes a type assignable to
 * AuthEvent.
 */
package app.ui;

public interface AuthEvent {
}
