/*
 * Empty class declaration with no properties, methods or constructor parameters.
 */
package app.ui

class VoidCompanion()
