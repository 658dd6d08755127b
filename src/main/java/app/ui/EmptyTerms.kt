/*
 * Singleton CampusInfoSource value that carries no data of its own.
 */
package app.ui

data object EmptyTerms : CampusInfoSource
