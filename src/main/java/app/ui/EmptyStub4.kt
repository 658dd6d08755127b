/*
 * An empty class declaration carrying no state and no behavior.
 */
package app.ui

class EmptyStub4
