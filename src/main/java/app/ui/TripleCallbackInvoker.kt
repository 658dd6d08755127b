/*
 * Passes a campus's name, latitude and longitude to the callback when invoked.
 */
package app.ui

class TripleCallbackInvoker(
    val callback: (String, Double, Double) -> Unit,
    val values: CampusInfo
) : () -> Unit {
    override fun invoke() {
        callback(values.campusName, values.latitude, values.longitude)
    }
}
