/*
 * Declares an empty class that has nothing beyond its default constructor.
 */
package app.ui

class DefaultConstructorStub3
