/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package app.ui;

public class ApiResponse17 {
}
