/*
 * Empty class with no fields or methods besides its default constructor.
 */
package app.ui;

public class ArsCallNotice {
}
