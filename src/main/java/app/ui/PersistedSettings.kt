/*
 * Serializable holder for code, label and value strings.
 */
package app.ui

import java.io.Serializable

class PersistedSettings : Serializable {
    var code: String = ""
    var label: String = ""
    var value: String = ""
}
