/*
 * An empty class that has only its implicit no-argument constructor.
 */
package app.ui

class DefaultConstructorHolder7
