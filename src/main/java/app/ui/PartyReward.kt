/*
 * Holds a party category and reward point info read by Gson from the JSON keys party and reward,
 * either of which may be null. Destructuring, copy, equality, hashing and the text form are
 * written out by hand.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class PartyReward(
    @SerializedName("party") val party: CouponCategory?,
    @SerializedName("reward") val reward: RewardPointInfo3?,
) {
    companion object {
        const val ZERO: Int = 0
    }

    public fun component1(): CouponCategory? {
        return party
    }

    public fun component2(): RewardPointInfo3? {
        return reward
    }

    /**
     * Omitted arguments keep the current values, so copy(reward = r) keeps party and swaps only
     * the reward.
     */
    public fun copy(
        party: CouponCategory? = this.party,
        reward: RewardPointInfo3? = this.reward,
    ): PartyReward {
        return PartyReward(party, reward)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PartyReward) {
            return false
        }

        // Both fields are compared with null-safe ==, so two instances with null party and null
        // reward are equal.
        if (!(party == other.party)) {
            return false
        }
        if (!(reward == other.reward)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and the party hash is multiplied by 31 before the reward hash is
        // added: party hash 1 with a null reward gives 31.
        var result = party?.hashCode() ?: 0
        result = 31 * result + (reward?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each field is read once into a local, and the text is built as a prefix, the party, a
        // separator, the reward and a suffix.
        val currentParty = party
        val currentReward = reward

        return buildString {
            append(
                StringDecoder.decodePair(
                    "",
                    (TokenSeed.seedInt() xor -21217).toShort(),
                    (TokenSeed.seedInt() xor -29272).toShort()
                )
            )
            append(currentParty)
            // Decode an obfuscated literal in place.
            val keyBase = (SecureSeed.randomInt() xor 10694).toShort()
            val keyStep = (SecureSeed.randomInt() xor 9754).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.shift(ch)
                val value = codec.measure(ch)
                // The mask cycles through ShortTable by index modulo its size, so the table
                // repeats for strings longer than it.
                val mask = ShortTable.values[index % ShortTable.values.size]
                // The offset grows by keyStep per character: index 2 gives 2 * keyStep + keyBase.
                val offset = index * keyStep + keyBase
                codes[index] = codec.restore(value - (mask.toInt() xor offset))
                index++
            }
            // Only the first index codes are used, which is the number of characters the cursor
            // produced.
            append(String(codes, 0, index))
            append(currentReward)
            append(
                TextDecoder.decodeWithMask(
                    "",
                    (HashSeed.seedInt() xor -18053).toShort(),
                    (HashSeed.seedInt() xor -2253).toShort()
                )
            )
        }
    }
}
