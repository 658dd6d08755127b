/*
 * Holds nullable text, image and payload fields plus three boolean flags, all defaulting to false,
 * on top of DispatchingBase.
 */
package app.ui

class DataHolder2 : DispatchingBase() {

    var label: String? = null

    var name: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var selected: Boolean = false
    var visible: Boolean = false
    var clickable: Boolean = false
    var payload: Any? = null
}
