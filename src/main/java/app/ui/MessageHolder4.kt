package app.ui

class MessageHolder(@JvmField val message: String) : TermsItem2 {
    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
