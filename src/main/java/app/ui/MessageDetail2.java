/*
 * An empty class declaring no fields or methods, only the implicit default constructor.
 */
package app.ui;

public class MessageDetail2 {
}
