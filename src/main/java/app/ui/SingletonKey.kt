/*
 * A single stateless UiKey instance that is equal only to itself.
 */
package app.ui

data object SingletonKey : UiKey
