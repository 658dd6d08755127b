package app.ui

interface EmptyMarker44
