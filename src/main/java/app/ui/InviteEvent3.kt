package app.ui

interface InviteEvent3
