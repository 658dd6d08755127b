/*
 * Decides whether a popup banner may be shown for an account, and records how long it should stay
 * hidden after the user dismisses it. Both public calls go through one private handler that picks
 * a branch from a remainder of the request code. The read branch loads a CardListStore, refreshes
 * it and checks the saved entry for the banner. The write branch refreshes a store the same way,
 * upserts a DialogPopupInfo by bannerSeq, logs the serialized map and writes it back to
 * preferences.
 */
package app.ui

import android.content.Context
import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.dialogexposure.DialogExposureCloseType

class DialogExposureStore {

    /**
     * Returns false while a matching saved entry still suppresses the banner, and true otherwise;
     * the as Boolean cast needs the handler to return a non-null Boolean.
     */
    fun shouldShowDialog(
        context: Context,
        accountId: String,
        type: String,
        bannerSeq: String
    ): Boolean {
        return handleExposure(
            715671, context, accountId, type, bannerSeq
        ) as Boolean
    }

    /**
     * exposureMillisecond is a duration added to the current time, not an absolute time;
     * buttonType must name a DialogExposureCloseType constant, or valueOf throws
     * IllegalArgumentException.
     */
    fun saveDialogExposure(
        context: Context,
        accountId: String,
        type: String,
        bannerSeq: String,
        exposureMillisecond: Long,
        buttonType: String
    ) {
        handleExposure(
            157693, context, accountId, type, bannerSeq, exposureMillisecond, buttonType
        )
    }

    /**
     * Arguments are positional and cast per branch, so their order must match what each caller
     * passes.
     */
    private fun handleExposure(code: Int, vararg args: Any?): Any? {
        // The branch taken is the remainder of code divided by a value mixed from
        // MersenneRandom.nextInt(); a remainder that matches no branch falls through to return
        // null.
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val context = args[0] as Context
                val accountId = args[1] as String
                val type = args[2] as String
                val bannerSeq = args[3] as String
                val store = CardListStore.factory.create(context, accountId)
                var reloadedAll = store
                // refresh runs before any card is read, so the lookup below works on the reloaded
                // data.
                reloadedAll.refresh()
                val cards = CardListStore.getCardsOf(reloadedAll, type)
                val popupMine = CardListStore.findCard(reloadedAll, cards, bannerSeq)
                if (popupMine != null) {
                    if (bannerSeq == popupMine.bannerSeq) {
                        // Only DATE_DISABLE_EXPOSURE entries expire; any other saved button type
                        // keeps the banner hidden.
                        if (DialogExposureCloseType.DATE_DISABLE_EXPOSURE ==
                            DialogExposureCloseType.valueOf(popupMine.buttonType)
                        ) {
                            // The comparison is strictly later: with a stored time of 1,000, the
                            // banner stays hidden at 1,000 and shows at 1,001.
                            return System.currentTimeMillis() > popupMine.exposureMillisecond
                        }
                        return false
                    }
                }
                // No saved entry, or one whose bannerSeq differs, means the banner is not
                // suppressed.
                return true
            }

            3 -> {
                val context = args[0] as Context
                val accountId = args[1] as String
                val type = args[2] as String
                val bannerSeq = args[3] as String
                val exposureMillisecond = args[4] as Long
                val buttonType = args[5] as String
                // A CLOSE dismissal stores nothing, so the banner shows again on the next check.
                if (DialogExposureCloseType.CLOSE == DialogExposureCloseType.valueOf(buttonType)) {
                    return null
                }
                // Turns the relative hide period into an expiry time; for example, now 1,000,000
                // plus 86,400,000 gives 87,400,000.
                val exposureMillisecond2 = System.currentTimeMillis() + exposureMillisecond
                val popupInfo = DialogPopupInfo(bannerSeq, exposureMillisecond2, buttonType)
                val store = CardListStore.factory.create(context, type)
                var reloadedAll = store
                reloadedAll.refresh()
                var cards = CardListStore.getCardsOf(reloadedAll, accountId) as MutableList<DialogPopupInfo>
                // Linear search for an entry with the same bannerSeq; position ends as its index,
                // or as -1 once the iterator is exhausted.
                var position = 0
                var cardsIterator = cards.iterator()
                do {
                    if (cardsIterator.hasNext() == false) {
                        position = -1
                        break
                    } else if (popupInfo.bannerSeq == cardsIterator.next().bannerSeq) {
                        break
                    } else {
                        position++
                    }
                } while (true)
                // Replacing in place keeps a re-dismissed banner from being added twice; new
                // banners are appended at the end.
                if (position >= 0) {
                    cards[position] = popupInfo
                } else {
                    cards.add(popupInfo)
                }
                // The updated list goes back into the map before serializing, so the JSON below
                // includes this change.
                reloadedAll.cardsByType.put(accountId, cards)
                // The whole map is serialized, not only this list, and the same string is both
                // logged and persisted.
                val encodedCards = Gson().toJson(reloadedAll.cardsByType)
                val logger = Log2.d
                val serviceKey = reloadedAll.serviceKey
                val prefixSeed = KeySeed.value()
                val prefix = StringDecoder.decodeWithKey(
                    "", ((prefixSeed or 0x245a) and (prefixSeed.inv() or 9306.inv())).toShort()
                )
                val builder = StringBuilder(prefix).append(serviceKey)
                val offsetSeed = MaskSeed.value()
                val offset = ((offsetSeed or 0xffff93ca.toInt()) and (offsetSeed.inv() or (-27702).inv())).toShort()
                val addendSeed = MaskSeed.value()
                val addend = ((-548).inv() and addendSeed or (addendSeed.inv() and 0x223.inv())).toShort()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                // Decodes an obfuscated string segment one code point at a time.
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each value is shifted down by offset plus its position, then has addend
                    // added by the carry loop below.
                    var value = codec.toValue(codePoint) - (offset + index)
                    var carry = addend.toInt()
                    // Adds carry without the + operator: xor gives the sum without carries, and
                    // the and-shift moves carries left until none remain; for 5 and 3 the pairs go
                    // 6/2, 4/4, 0/8, 8/0, giving 8.
                    while (carry != 0) {
                        val sum = value xor carry
                        carry = (value and carry) shl 1
                        value = sum
                    }
                    chars[index] = codec.fromValue(value)
                    // This equals index + 1 for any index: 2 gives 0 + 3, and 3 gives 1 + 3.
                    index = (index and 1) + (index or 1)
                }
                val log = builder.append(String(chars, 0, index)).append(encodedCards).toString()
                val tagSeed = TagSeed.value()
                val tagSeed2 = TagSeed.value()
                logger.print(
                    StringDecoder2.decodeWithKeyA(
                        "",
                        (21112.inv() and tagSeed or (tagSeed.inv() and 0x5278)).toShort(),
                        (6116.inv() and tagSeed2 or (tagSeed2.inv() and 0x17e4)).toShort()
                    ),
                    log
                )
                // Writes the same JSON that was logged, keyed by the store's serviceKey.
                reloadedAll.putPreference(reloadedAll.appContext2, reloadedAll.serviceKey, encodedCards)
                return null
            }

            2 -> {
                val days = args[0] as Int
                // The product is computed as a Long so large counts do not overflow Int: 30 days
                // gives 2,592,000,000, which is above Int.MAX_VALUE 2,147,483,647.
                return (86400000).toLong() * days
            }
        }
        return null
    }

    /**
     * The as Long cast needs the handler to return a value; a null result throws.
     */
    fun daysToMillis(days: Int): Long = handleExposure(727802, days) as Long
    /**
     * Lets callers run the private handler with any code and argument list.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = handleExposure(code, *args)
}
