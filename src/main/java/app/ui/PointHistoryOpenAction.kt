/*
 * When invoked, passes the point history activity, null and a URL decoded at run time from two
 * seed-derived keys to the URL handler.
 */
package app.ui

import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

internal class PointHistoryOpenAction(val activity: PaycoPointHistoryListV2Activity) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        UrlHandler.handleUrl(
            activity,
            null,
            StringDecoderN.decodeWithKey(
                "",
                (DispatchSeed.get() xor 0xffff8fe7.toInt()).toShort(),
                (DispatchSeed.get() xor 0xffffbee6.toInt()).toShort()
            )
        )
    }
}
