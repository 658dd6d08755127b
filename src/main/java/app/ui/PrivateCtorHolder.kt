/*
 * An empty class that declares no members or behavior.
 */
package app.ui

class PrivateCtorHolder
