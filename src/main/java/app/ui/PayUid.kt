package app.ui

data class PayUid(
    override val puid: String
) : PayUidHolder
