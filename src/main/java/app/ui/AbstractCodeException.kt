/*
 * Abstract base for exceptions, adding no members to those inherited from Exception.
 */
package app.ui

abstract class AbstractCodeException : Exception()
