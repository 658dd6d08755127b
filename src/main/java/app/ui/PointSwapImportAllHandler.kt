/*
 * Handles an imported partner list by logging its size and the sizes of the registered and
 * imported lists. It then publishes a new partner list to the activity's view model. The published
 * list places a header first, the activity's registered partners next, and a footer built from the
 * imported list last.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllRegisterActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * Rebuilds the partner list from the registered partners and the imported list.
 */
internal class PointSwapImportAllHandler(private val activity: PointSwapImportAllRegisterActivity) : (List<*>?) -> Unit {
    /**
     * Both logged sizes come from list?.size, so a null list is logged as "null" instead of
     * failing.
     */
    override fun invoke(list: List<*>?) {
        val listSize = list?.size
        val message = DualKeyDecoder.decode(
            "",
            (PrimaryKeySource.key() xor -7560).toShort(),
            (PrimaryKeySource.key() xor -10585).toShort()
        ) + listSize
        Log2.d.print(SingleKeyDecoder.decode("", (SecondaryKeySource.key() xor 0x771d).toShort()), message)

        // The view model is taken from the activity, and its mutablePartners receives the rebuilt
        // list at the end.
        val viewModel = PointSwapImportAllRegisterActivity.viewModelOf(activity)
        val partners = activity.partners
        val partnersSize = partners.size
        val importedSize = list?.size
        val prefix = MixedKeyDecoder.decode(
            "",
            (TertiaryKeySource.key() xor 0x4518).toShort(),
            (TertiaryKeySource.key() xor 0x144f).toShort()
        )

        // Decodes the separator between the two sizes.
        val infixKey = (PrimaryKeySource.key() xor -5721).toShort().toInt()
        val infixOffset = (PrimaryKeySource.key() xor -31264).toShort().toInt()
        val infixCodes = IntArray("".length)
        val infixCursor = CodePointCursor("")
        var infixLength = 0
        while (infixCursor.hasNext()) {
            val c = infixCursor.next()
            val codec = CharCodec.forChar(c)
            infixCodes[infixLength] = codec.encode(codec.decode(c) - (infixKey + infixLength) - infixOffset)
            infixLength++
        }
        // For example, 3 registered partners and 5 imported items produce a message with the
        // decoded prefix, then 3, the decoded separator, then 5.
        val sizeMessage = prefix + partnersSize + String(infixCodes, 0, infixLength) + importedSize

        // Decodes the log tag.
        val tagKey = (DispatchKeySource.key() xor -0x6285).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val c = tagCursor.next()
            val codec = CharCodec.forChar(c)
            tagCodes[tagLength] = codec.encode((tagKey xor tagLength) + codec.decode(c))
            tagLength++
        }
        Log2.d.print(String(tagCodes, 0, tagLength), sizeMessage)

        // The previous value is replaced, not merged. The footer receives the imported list as
        // given, even when it is null, so three registered partners yield five entries.
        viewModel.mutablePartners.value = listOf(PartnerHeaderItem()) + partners + PartnerFooterItem(list)
    }
}
