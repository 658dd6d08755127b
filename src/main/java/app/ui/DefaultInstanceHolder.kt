/*
 * Declares an empty class that carries no state or behavior.
 */
package app.ui

class DefaultInstanceHolder
