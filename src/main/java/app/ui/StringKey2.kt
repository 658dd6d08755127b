package app.ui

data object StringKey : StringKeyType
