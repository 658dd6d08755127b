package app.ui

/** The simple-login account entry (id, token, version). */
typealias ComposeItem = TokenInfo
