/*
 * Defines a class with no properties, methods or constructor parameters.
 */
package app.ui

class ParameterlessHolder
