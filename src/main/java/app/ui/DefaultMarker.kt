package app.ui

object DefaultMarker : Marker {
    const val defaultCode: Int = 0
}
