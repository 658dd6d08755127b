/*
 * Empty class whose only member is the constructor it inherits from Any.
 */
package app.ui

class ConstructorHelper2 : Any()
