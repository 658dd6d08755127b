/*
 * Declares an empty class that has no members beyond its default constructor.
 */
package app.ui

class DefaultConstructorHolder4
