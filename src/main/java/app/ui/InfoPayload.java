/*
 * Plain class with no fields, methods or declared supertypes.
 */
package app.ui;

public class InfoPayload {
}
