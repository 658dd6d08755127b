package app.ui

interface EmptyMarker20
