package app.ui

class EmptyHolder80
