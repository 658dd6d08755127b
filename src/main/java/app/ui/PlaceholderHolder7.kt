package app.ui

class PlaceholderHolder7
