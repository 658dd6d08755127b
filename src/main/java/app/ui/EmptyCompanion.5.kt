package app.ui

/** Holder without members. */
class EmptyCompanion
