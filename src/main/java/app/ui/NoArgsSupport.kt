/*
 * Empty class with no members or constructor parameters.
 */
package app.ui

class NoArgsSupport
