package app.ui

object DefaultMarker : EmptyMarker20
