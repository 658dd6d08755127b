/*
 * Receiver-list screen for the user's own accounts. Its branches supply a title from a string
 * resource, install a ReceiverBankAdapter, and ask accountSearchViewModel for MY_ACCOUNT receivers
 * using the current page, pageSize and searchText. Each override passes a fixed code to handle. A
 * remainder other than 170, 173 or 175 goes on to the base class dispatch.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.ReceiverTypeCode

class SendStatusSelector : BaseReceiverListFragment() {

    companion object

    val label: String

    init {
        // Both seeds come from SeedGenerator's cached value, XORed with a constant and cut to
        // Short before decoding label.
        val seed1 = (SeedGenerator.getCachedInt() xor 0x2019).toShort()
        val seed2 = (SeedGenerator.getCachedInt() xor 0x5327).toShort()

        label = StringDecoderJ.decodeWithKeyB("", seed1, seed2)
    }

    override fun getScreenTitle(): String = handle(327680) as String

    override fun refreshUi() {
        handle(473245)
    }

    override fun bindData() {
        handle(970573)
    }

    // Routes a call key to its body; unknown keys go to the base class.
    private fun handle(i: Int, vararg os: Any?): Any? {
        // Only the title branch sets ret; the adapter and loading branches return null after their
        // side effect.
        var ret: String? = null
        val key = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (key) {
            170 -> {
                ret = getString(ResourceIds.string.send_status_selector_recent_my)
            }
            173 -> {
                setAdapter(ReceiverBankAdapter())
            }
            175 -> {
                accountSearchViewModel.loadReceivers(
                    page,
                    pageSize,
                    ReceiverTypeCode.MY_ACCOUNT,
                    searchText
                )
            }
            else -> return super.dispatch(key, *os)
        }
        return ret
    }

    /**
     * Overriding dispatch means any dispatched code tries this class's three branches before the
     * base class's.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
