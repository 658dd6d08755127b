/*
 * Handles the result of a franchise store lookup for FranchiseDetailActivity. invoke, onResult and
 * execute all funnel into handleResult with a numeric code, which a modulus reduces to pick one of
 * two branches. Both branches do the same work. On a null result they build a log message from the
 * activity's franchise and store ids, send it as a STORE_V2 warning and show a cancelable no-data
 * dialog. Otherwise they set the title bar, put the info at the top of the adapter list and start
 * a location fetch. The branches differ only in how the log strings are derived.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise.FranchiseDetailActivity

class FranchiseDetailUpdateHandler(
    val activity: FranchiseDetailActivity,
) : Function1<Any?, Any?> {
    /**
     * Lets the handler be passed wherever a one-argument callback is expected; the result goes
     * through the same dispatch as onResult.
     */
    override fun invoke(result: Any?): Any? = handleResult(795113, result)

    private fun handleResult(
        code: Int,
        vararg args: Any?,
    ): Any? {
        // The divisor mixes a fixed constant with a MersenneRandom value, so the branch reached
        // depends on that value and not only on code; codes matching neither branch do nothing and
        // return null.
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // A null info is the no-data case; the cast accepts null but throws if the
                // argument has some other type.
                val info = args[0] as FranchiseStoreV2Info?
                if (info == null) {
                    // Unmasks the obfuscated string literals used for the log entry.
                    val prefixKey = (EntropySource.nextInt() xor 0x9190).toShort()
                    val prefixStep = (EntropySource.nextInt() xor 0xb8a6).toShort()
                    val prefixCodes = IntArray("".length)
                    val prefixReader = CodePointReader("")
                    var prefixLength = 0
                    // Each code point is shifted back by the index times the step, XORed with the
                    // key, then re-encoded through CharCodec; the array is sized by the source's
                    // char count, which is never below its code-point count.
                    while (prefixReader.hasNext()) {
                        val codePoint = prefixReader.next()
                        val codec = CharCodec.of(codePoint)
                        prefixCodes[prefixLength] =
                            codec.encode(codec.decode(codePoint) - (prefixLength * prefixStep xor prefixKey.toInt()))
                        prefixLength++
                    }
                    val prefix = String(prefixCodes, 0, prefixLength)

                    // Same scheme as the prefix, but the shift is the key plus the index, with a
                    // separate offset also subtracted.
                    val middleKey = (MersenneRandom.nextInt() xor 0xe44a).toShort()
                    val middleOffset = (MersenneRandom.nextInt() xor 0xdced).toShort()
                    val middleCodes = IntArray("".length)
                    val middleReader = CodePointReader("")
                    var middleLength = 0
                    while (middleReader.hasNext()) {
                        val codePoint = middleReader.next()
                        val codec = CharCodec.of(codePoint)
                        middleCodes[middleLength] =
                            codec.encode(codec.decode(codePoint) - (middleKey + middleLength) - middleOffset)
                        middleLength++
                    }
                    val middle = String(middleCodes, 0, middleLength)
                    // The log message interleaves the two derived strings with franchiseId and
                    // storeId.
                    val message = "$prefix${activity.franchiseId}$middle${activity.storeId}"

                    // Here the shift is the index XORed with the key, and it is added rather than
                    // subtracted.
                    val tagKey = (NoiseSource.nextInt() xor 0x22c7).toShort()
                    val tagCodes = IntArray("".length)
                    val tagReader = CodePointReader("")
                    var tagLength = 0
                    while (tagReader.hasNext()) {
                        val codePoint = tagReader.next()
                        val codec = CharCodec.of(codePoint)
                        tagCodes[tagLength] =
                            codec.encode((tagLength xor tagKey.toInt()) + codec.decode(codePoint))
                        tagLength++
                    }

                    ErrorLogger.warnNelo(
                        String(tagCodes, 0, tagLength),
                        NeloThrowableEnum.STORE_V2,
                        message,
                    )
                    val context: Context = activity
                    PaycoAlertDialog.showCancelable(
                        context,
                        activity.getString(R.string.store_offline_franchise_no_data),
                        true,
                    )
                } else {
                    with(activity.binding) {
                        topBrandVar.setTitle(info.franchiseName, null)
                    }
                    // Inserting at index 0 puts the info ahead of any existing items;
                    // notifyDataSetChanged then redraws every row, since no narrower change event
                    // is sent.
                    activity.adapter.items.add(0, info)
                    activity.adapter.notifyDataSetChanged()

                    // The location fetch starts only after the list holds the info, and its result
                    // goes to a FranchiseDetailCallback2 bound to the same activity.
                    fetchLocation(
                        activity = activity,
                        callback = FranchiseDetailCallback2(activity),
                    )
                }
                // Returning Unit here separates this branch from the second branch and from
                // unmatched codes, which both reach return null.
                return Unit
            }
            1 -> {
                val info = args[0] as FranchiseStoreV2Info?
                if (info == null) {
                    // Unmasks the obfuscated string literals used for the log entry.
                    val prefix = StringUnmasker.unmask(
                        "",
                        (SaltSource.nextInt() xor 0xa86d).toShort(),
                        (SaltSource.nextInt() xor 0x8c6a).toShort(),
                    )
                    val middle = TextUnscrambler.unscramble(
                        "",
                        (SaltSource.nextInt() xor 0xee91).toShort(),
                        (SaltSource.nextInt() xor 0x906e).toShort(),
                    )
                    val message = "$prefix${activity.franchiseId}$middle${activity.storeId}"

                    val tagOffset = (SaltSource.nextInt() xor 0xff04).toShort()
                    val tagStep = (SaltSource.nextInt() xor 0xee07).toShort()
                    val tagCodes = IntArray("".length)
                    val tagReader = CodePointReader("")
                    var tagLength = 0
                    while (tagReader.hasNext()) {
                        val codePoint = tagReader.next()
                        val codec = CharCodec.of(codePoint)
                        // The per-index key cycles through KeyTable.KEYS by index modulo the table
                        // size, so the table repeats for longer input; with a 4-entry table, index
                        // 5 uses entry 1.
                        val key = KeyTable.KEYS[tagLength % KeyTable.KEYS.size].toInt()
                        tagCodes[tagLength] =
                            codec.encode(codec.decode(codePoint) - (key xor (tagLength * tagStep + tagOffset)))
                        tagLength++
                    }

                    ErrorLogger.warnNelo(
                        String(tagCodes, 0, tagLength),
                        NeloThrowableEnum.STORE_V2,
                        message,
                    )
                    val context: Context = activity
                    PaycoAlertDialog.showCancelable(
                        context,
                        activity.getString(R.string.store_offline_franchise_no_data),
                        true,
                    )
                } else {
                    with(activity.binding) {
                        topBrandVar.setTitle(info.franchiseName, null)
                    }
                    activity.adapter.items.add(0, info)
                    activity.adapter.notifyDataSetChanged()

                    fetchLocation(
                        activity = activity,
                        callback = FranchiseDetailCallback2(activity),
                    )
                }
            }
            else -> Unit
        }
        return null
    }

    fun onResult(
        franchiseStoreV2Info: FranchiseStoreV2Info?,
    ) {
        // Its fixed code differs from the one invoke passes, but both go through the same modulus.
        handleResult(897621, franchiseStoreV2Info)
    }

    fun execute(code: Int, vararg args: Any?): Any? = handleResult(code, *args)
}
