package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.more.PaycoCouponHomeMoreActivity
import com.milevo.payapp.toast.logger.Log2

class BannerClickHandler2(
    @JvmField val activity: PaycoCouponHomeMoreActivity
) : (CouponCollectionBannerBasic, CouponCollectionBannerAdapter4) -> Unit {

    private fun handleBannerClick(
        i: Int,
        vararg args: Any?,
    ): Any? = when (i % (0x586c8949 xor DispatchSeed.current())) {
        6664 -> {
            val basic = args[0] as CouponCollectionBannerBasic
            val adapter = args[1] as CouponCollectionBannerAdapter4

            // Decodes the log message code point by code point against the shared key table
            val messageKey = (MessageSeed.current() xor 0xffff88f3.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CodePointShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                val tableKey = KeyTable.keys[length % KeyTable.keys.size]
                codePoints[length] = shifter.fromOffset(offset - (tableKey.toInt() xor (messageKey + length)))
                length++
            }
            val message = String(codePoints, 0, length)

            val tagKey = (RegisterBank.computeIntHash() xor 0x6ab8).toShort()
            val tagSeed = RegisterBank.computeIntHash()
            Log2.d.print(
                StringDecoder2.decodeWithKeyB(
                    "",
                    tagKey,
                    ((5585.inv() and tagSeed) or (tagSeed.inv() and 0x15d1)).toShort()
                ),
                message + basic
            )

            if (PaycoCouponHomeMoreActivity.viewModelOf(
                    this@BannerClickHandler2.activity
                ).pending == null &&
                basic.getClickRewardType() == CouponCollectionType.CLICK_REWARD_TYPE.BANNER_CLICK
            ) {
                PaycoCouponHomeMoreActivity.viewModelOf(this@BannerClickHandler2.activity).requestClickReward(
                    basic,
                    adapter,
                    KeyedStringDecoder.decode(
                        "",
                        (PcgRandom.nextLong() xor 0xffffcb22.toInt()).toShort()
                    )
                )
            }
            Unit
        }

        else -> null
    }

    override fun invoke(basic: CouponCollectionBannerBasic, adapter: CouponCollectionBannerAdapter4): Unit {
        handleBannerClick(
            382694,
            basic,
            adapter,
        )
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = handleBannerClick(i, *args)
}
