package app.ui

class SecondPageInfo
