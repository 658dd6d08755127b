/*
 * Implementers supply an IntentFactory2 through one getter, getSource.
 */
package app.ui

interface IntentFactoryProvider {
    fun getSource(): IntentFactory2
}
