/*
 * Declares one singleton SentinelType value; as a data object, its toString is its name.
 */
package app.ui

data object SentinelObject : SentinelType
