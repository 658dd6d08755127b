/*
 * Holds the state, identifiers and access/refresh token pair of a sign-in result, mapped from JSON
 * by Gson through the SerializedName keys. equals, hashCode and toString all delegate to one
 * private selector-driven method. Each passes a fixed number that is reduced modulo a value
 * computed from MersenneRandom at run time, so the branch taken is decided then. dispatchMember
 * exposes the same method to outside callers.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AuthToken(
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("displayId")
    val displayId: String? = null,

    /**
     * Access token
     */
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("expires_in")
    val accessTokenExpiresAt: String? = null,
    /**
     *  refresh token
     */
    @SerializedName("refresh_token")
    val refreshToken: String? = null
) {

    // Member dispatch table; the selector is taken modulo a value computed at runtime
    private fun invokeMember(i: Int, vararg objs: Any?): Any?
    {
        // The selector is reduced modulo 0x586c8949 xor the next MersenneRandom value. A remainder
        // with no branch falls through to return null, so the casts in equals, hashCode and
        // toString need a matching branch to be reached.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Builds the text form: each field value is preceded by a decoded piece and appended
            // in declaration order, followed by a decoded suffix. Null fields appear as the text
            // null, because StringBuilder appends them that way.
            10768 -> {
                // Decodes the obfuscated text pieces placed between the values
                val prefixKey = (MersenneRandom.nextInt() xor 0x4e30).inv().toShort()
                val prefixCodes = IntArray("".length)
                val prefixIterator = CodePointIterator("")
                var prefixLength = 0
                while (prefixIterator.hasNext()) {
                    val codePoint = prefixIterator.next()
                    val table = CharTable.of(codePoint)
                    prefixCodes[prefixLength] = table.fromIndex(table.toIndex(codePoint) - (prefixKey + prefixKey + prefixLength))
                    prefixLength++
                }
                val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(state)
                val idKey = KeyTable.getIntValue()
                builder.append(StringDecoderR.decodeString("", (idKey xor 0xf8f).toShort())).append(id)
                val displayIdKey = (KeySourceV.value() xor 0xffff8501.toInt()).toShort()
                val displayIdCodes = IntArray("".length)
                val displayIdIterator = CodePointIterator("")
                var displayIdLength = 0
                while (displayIdIterator.hasNext()) {
                    val codePoint = displayIdIterator.next()
                    val table = CharTable.of(codePoint)
                    // Unlike the first loop, this one adds 3·key + position to the index instead
                    // of subtracting.
                    displayIdCodes[displayIdLength] = table.fromIndex(displayIdKey + displayIdKey + displayIdKey + displayIdLength + table.toIndex(codePoint))
                    displayIdLength++
                }
                builder.append(String(displayIdCodes, 0, displayIdLength)).append(displayId)
                // These separators take two keys each, both built from the same key source xor'd
                // with different constants.
                builder.append(StringDecoderN.decodeString("", (KeySourceQ.value() xor 0xffffb9c4.toInt()).toShort(),
                    (KeySourceQ.value() xor 0xffffd224.toInt()).toShort())).append(accessToken)
                builder.append(StringDecoderJ.decodeString("", (KeySourceT.value() xor 0xffffc0d7.toInt()).toShort(),
                    (KeySourceT.value() xor 0xffffad81.toInt()).toShort())).append(accessTokenExpiresAt)
                val expiryBaseKey = (MersenneRandom.nextInt() xor 0x3313).inv().toShort()
                val expiryStepKey = (MersenneRandom.nextInt() xor 0xffffbfed.toInt()).toShort()
                val expiryCodes = IntArray("".length)
                val expiryIterator = CodePointIterator("")
                var expiryLength = 0
                while (expiryIterator.hasNext()) {
                    val codePoint = expiryIterator.next()
                    val table = CharTable.of(codePoint)
                    // The per-position key cycles through CipherKeys.table and is xor'd with
                    // position·step + base, so position 0 uses table[0] xor base.
                    val cipherKey = CipherKeys.table[expiryLength % CipherKeys.table.size]
                    expiryCodes[expiryLength] = table.fromIndex(table.toIndex(codePoint) - (cipherKey.toInt() xor (expiryLength * expiryStepKey + expiryBaseKey)))
                    expiryLength++
                }
                builder.append(String(expiryCodes, 0, expiryLength)).append(refreshToken)
                return builder.append(StringDecoderL.decodeString("", (KeySourceS.value() xor 0x3957).toShort(),
                    (KeySourceS.value() xor 0x77e9).toShort())).toString()
            }
            // Equality: the identical reference gives 1, and any non-AuthToken, including null,
            // gives 0. Otherwise fields are compared in declaration order with null-safe !=, and
            // the first mismatch gives 0. The Int is turned into a Boolean at the end.
            2794 -> {
                val other = objs[0]
                var result = 1
                when {
                    this === other -> result = 1
                    other !is AuthToken -> result = 0
                    else -> {
                        result =
                            when {
                                state != other.state -> 0
                                id != other.id -> 0
                                displayId != other.displayId -> 0
                                accessToken != other.accessToken -> 0
                                accessTokenExpiresAt != other.accessTokenExpiresAt -> 0
                                else -> if (refreshToken != other.refreshToken) 0 else 1
                            }
                    }
                }
                return result != 0
            }
            6430 -> {
                // Hashes all six fields in declaration order with the usual 31 multiplier,
                // counting null as 0. With only state set, to a value whose hash is h, the result
                // is h·31^5, wrapping on Int overflow.
                var hash: Int = if (state != null) {
                    state.hashCode()
                } else {
                    0
                }
                var result = hash * 31
                hash = result + if (id != null) {
                    id.hashCode()
                } else {
                    0
                }
                result = hash * 31
                hash = result + if (displayId != null) {
                    displayId.hashCode()
                } else {
                    0
                }
                result = hash * 31
                hash = result + if (accessToken != null) {
                    accessToken.hashCode()
                } else {
                    0
                }
                result = hash * 31
                hash = result + if (accessTokenExpiresAt != null) {
                    accessTokenExpiresAt.hashCode()
                } else {
                    0
                }
                result = hash * 31
                return result + if (refreshToken != null) {
                    refreshToken.hashCode()
                } else {
                    0
                }
            }
            9 -> {
                return refreshToken
            }
            3 -> {
                return displayId
            }
            8 -> {
                return id
            }
            7 -> {
                return accessTokenExpiresAt
            }
            2 -> {
                return id
            }
            4 -> {
                return accessToken
            }
            1 -> {
                return state
            }
            5 -> {
                return accessTokenExpiresAt
            }
            6 -> {
                return refreshToken
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean
    = invokeMember(900414, other) as Boolean

    override fun hashCode(): Int
    = invokeMember(115600) as Int

    override fun toString(): String
    = invokeMember(1102468) as String

    /**
     * Public entry to the same dispatch, forwarding the arguments as a spread vararg.
     */
    fun dispatchMember(i: Int, vararg objs: Any?): Any? {
        return invokeMember(i, *objs)
    }
}
