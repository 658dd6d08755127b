/*
 * Declares an empty class that has only a no-argument constructor.
 */
package app.ui

class ConstructorHolder4()
