/*
 * Empty, non-final class with no fields, methods or constructors declared.
 */
package app.ui;

public class Fallback {
}
