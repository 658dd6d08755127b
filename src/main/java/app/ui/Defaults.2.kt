package app.ui

class Defaults
