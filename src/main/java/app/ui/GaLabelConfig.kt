/*
 * Holds one label string as a Marker18 value, with a zero default-type constant.
 */
package app.ui

class GaLabelConfig(val gaLabel: String) : Marker18 {

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
