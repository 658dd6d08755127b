package app.ui

class UtilityHolder2
