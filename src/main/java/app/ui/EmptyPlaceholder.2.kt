package app.ui

class EmptyPlaceholder
