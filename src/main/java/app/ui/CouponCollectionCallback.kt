/*
 * Implements a four-argument callback that logs the received code, then passes all four arguments
 * unchanged to host.callback.onCouponCollection.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

/**
 * Logs the received code and hands the selection over to the adapter's callback.
 */
class CouponCollectionCallback(
    private val host: CouponCollectionAdapter
) : Function4<String, List<*>, CouponCollectionType.COUPON_COLLECTION, String, Unit> {
    override fun invoke(
        code: String,
        list: List<*>,
        collection: CouponCollectionType.COUPON_COLLECTION,
        detail: String
    ) {
        // The log tag and message prefix come from the decoders, and the code is appended to the
        // prefix.
        Log2.d.print(
            PairKeyDecoder.decode("", (PrimaryCipherKey.value() xor -11279).toShort(), (PrimaryCipherKey.value() xor -10191).toShort()),
            AppUtils2.decodeWithKey("", (SecondaryCipherKey.value() xor 0x7404).toShort(), (SecondaryCipherKey.value() xor 0x773).toShort()) + code
        )
        host.callback.onCouponCollection(code, list, collection, detail)
    }
}
