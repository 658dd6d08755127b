package app.ui

class EmptyDefaults
