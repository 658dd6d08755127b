package app.ui

interface Marker18
