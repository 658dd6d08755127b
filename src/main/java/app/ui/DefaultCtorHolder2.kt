/*
 * Declares an empty class whose only member is its no-argument constructor.
 */
package app.ui

class DefaultCtorHolder2
