/*
 * Finds the NumberKeyPadType whose key text exactly equals the given text, otherwise null.
 */
package app.ui

import app.ui2.NumberKeyPadType

class KeyPadTypeFinder {
    public fun findByKeyText(text : String) : NumberKeyPadType? {
        NumberKeyPadType.values().forEach {
            if (text == it.keyText) return it
        }
        return null
    }
}
