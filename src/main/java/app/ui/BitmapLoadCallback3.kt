/*
 * Image-load results from both callbacks go through dispatch with fixed ids. A bitmap with
 * positive width and height is stored in the owner's cachedBitmap, and then
 * FlowSource.onBarcodeReady is called with false.
 */
package app.ui

import android.graphics.Bitmap

/**
 * 이미지 로딩 콜백 — 유효한 비트맵을 받으면 [owner] 에 저장하고 갱신을 알린다.
 */
class BitmapLoadCallback3(
    val owner: FlowSource,
) : AbstractImageRequestListener() {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The branch key is id modulo (0x586c8949 xor RouteSeed.get()); keys with no branch here
        // fall through to the superclass dispatch.
        val key = id % (0x586c8949 xor RouteSeed.get())
        return when (key) {
            1 -> {
                val e = args[0] as Exception?
                null
            }
            2 -> {
                val obj = args[0] as Bitmap?

                if (obj != null && obj.height > 0 && obj.width > 0) {
                    // The bitmap is cached before the notification because the call passes
                    // owner.cachedBitmap; null or zero-sized bitmaps are dropped without
                    // notifying.
                    owner.cachedBitmap = obj
                    FlowSource.onBarcodeReady(owner, false, owner.cachedBitmap)
                }
                null
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun onLoadError(e: Exception?) {
        dispatch(509461, e)
    }

    override fun onLoadSuccess(obj: Any?) {
        dispatch(485202, obj)
    }

}
