/*
 * Declares an empty DefaultStub class with no fields or behavior.
 */
package app.ui

class DefaultStub {

}
