/*
 * Builds a filled, confirm-only button bar style on each invoke. The title is the constructor
 * text, or a string resource fetched through a method resolved by reflection when that text is
 * null or empty. Clicks reach onClick wrapped in ClickCallbackAdapter.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.R
import android.content.Context
import java.lang.reflect.InvocationTargetException

class ConfirmTextBinder(
    private val text: String?,
    private val context: Context,
    private val onClick: () -> Unit
) : (BannerStyle) -> Unit {
    override fun invoke(style: BannerStyle) {
        style.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
        style.type = BottomActionButtonBar.TYPE.CONFIRM_ONLY
        style.title = (
            if (!text.isNullOrEmpty()) {
                text
            } else {
                // 확인 문구 리소스를 리플렉션으로 조회
                val resId = R.string.pds_confirm
                // The class and method names are decoded at run time from masked values. The
                // method looked up must take one primitive int, which is how resId is passed.
                val owner = Class.forName(
                    NameDecoder.decode(
                        "",
                        (MaskSource.value() xor 0x64ba).toShort(),
                        (MaskSource.value() xor 0x5777).toShort()
                    )
                )
                val method = owner.getMethod(
                    SymbolDecoder.decode(
                        "",
                        (SeedSource.value() xor 0xffffa98b.toInt()).toShort(),
                        (SeedSource.value() xor 0xffffc494.toInt()).toShort()
                    ),
                    Int::class.javaPrimitiveType
                )
                val label = try {
                    method.isAccessible = true
                    method.invoke(context, resId)
                } catch (e: InvocationTargetException) {
                    // Rethrows the error raised inside the invoked method instead of the
                    // reflection wrapper, so callers see the original failure.
                    throw e.cause!!
                }
                // A non-String return value fails here with ClassCastException.
                label as String
            }
        )
        style.payload = ClickCallbackAdapter(onClick)
    }
}
