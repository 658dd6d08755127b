package app.ui

class DefaultConstructorHolder
