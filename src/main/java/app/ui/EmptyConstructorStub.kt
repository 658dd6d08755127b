/*
 * Declares a class with no state or members and only a no-argument constructor.
 */
package app.ui

class EmptyConstructorStub()
