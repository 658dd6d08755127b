/*
 * Declares an empty class that carries no fields, state or behaviour.
 */
package app.ui

class EmptyConfigThree
