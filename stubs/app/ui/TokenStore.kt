// Stand-in for the login SDK's token store (LoginManager.tokenStore): keeps the simple-login
// accounts (id and token) in memory.
package app.ui

class TokenStore {
    private val tokens = mutableListOf<TokenInfo>()

    /** Stores the account's token, replacing an entry with the same id; false when id or token is blank. */
    @Synchronized
    fun validate(item: ComposeItem): Boolean {
        if (item.id.isNullOrBlank() || item.token.isNullOrBlank()) return false
        tokens.removeAll { it.id == item.id }
        tokens.add(item)
        return true
    }

    @Synchronized
    fun getTokens(): List<TokenInfo> = tokens.toList()

    @Synchronized
    fun removeToken(id: String?) {
        tokens.removeAll { it.id == id }
    }

    /** Whether an account with this token's id is stored. */
    @Synchronized
    fun contains(token: AuthToken?): Boolean = token != null && tokens.any { it.id == token.id }
}
