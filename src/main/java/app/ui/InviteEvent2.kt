package app.ui

interface InviteEvent2
