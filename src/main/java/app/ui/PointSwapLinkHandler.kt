/*
 * Handles a link URL for the point swap screens by logging it, choosing a target activity from its
 * last path segment and an optional query parameter, and starting that activity from the given
 * one. Log tags, messages, the parameter name and the expected segments are built at runtime by
 * decoders keyed with key-source values, each cut to 16 bits. A segment that matches nothing falls
 * back to the main screen and still returns true. An exception inside the dispatch is logged and
 * returns false.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity
import com.milevo.payapp.menu.point.swap.main.PointSwapMainActivity
import com.milevo.payapp.menu.point.swap.main.PointSwapTabType
import com.milevo.payapp.toast.logger.Log2

public object PointSwapLinkHandler : ActivityInterceptor {
   @JvmField
   val LOG_TAG: String = StringDecoder.decode(
      "",
      (TagKeySource.value() xor -16590).toShort(),
      (TagKeySource.value() xor -7200).toShort()
   )

   // Rebuilds a string by passing each code point through its codec with a per-index transform.
   private inline fun decodeMasked(encoded: String, transform: (value: Int, index: Int) -> Int): String {
      // The array is sized by UTF-16 length, which is never below the code point count, so index
      // stays in bounds. A surrogate pair fills one slot from two chars, so the String below keeps
      // only the index filled slots.
      val codePoints = IntArray(encoded.length)
      val reader = CodePointReader(encoded)
      var index = 0
      while (reader.hasNext()) {
         val codePoint = reader.next()
         val codec = CharCodec.of(codePoint)
         // The codec decodes the code point, the caller's transform shifts it using its position,
         // and the same codec re-encodes it.
         codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
         index++
      }
      return String(codePoints, 0, index)
   }

   public override fun intercept(activity: Activity, url: String?, extras: Bundle?): Boolean {
      // toShort().toInt() keeps the low 16 bits and sign-extends, so an xor result of 0x18000
      // becomes -32768.
      val prefixKey = (PrefixKeySource.value() xor 0x6823).toShort().toInt()
      // This and the debug log are built outside runCatching, so an exception here reaches the
      // caller instead of becoming false.
      val messagePrefix: String = decodeMasked("") { value, index -> value + (prefixKey xor index) }

      val logKey = (MessageKeySource.value() xor -6922).toShort().toInt()
      // The URL is appended after decoding, so it is logged verbatim, and a null url appends the
      // text null.
      val debugMessage: String = decodeMasked("") { value, index -> value - (logKey + logKey + index) } + url
      val debugTagKey = (LogKeySource.value() xor 1211).toShort().toInt()
      val debugTag: String = decodeMasked("") { value, index -> debugTagKey + index + value }
      Log2.d.print(debugTag, debugMessage)

      // Any exception from parsing through startActivity is reported as false rather than thrown.
      return runCatching {
         val uri: Uri = Uri.parse(url)
         // This is null when the parameter is absent and is only used by the import and export
         // branches.
         val queryParameter: String? = uri.getQueryParameter(
            KeyedStringDecoder.decode("", (DispatchSeed.get() xor 0x6ec1).toShort())
         )
         val lastPathSegment: String? = uri.lastPathSegment
         // The hash only narrows the choice, and each branch then compares the full string, so a
         // different segment with a colliding hash gives null. A null segment goes to else.
         val matchedIntent: Intent? = when (lastPathSegment?.hashCode()) {
            1582388147 -> {
               val mainKey = (DispatchSeed.get() xor -12773).toShort().toInt()
               val mainStep = (DispatchSeed.get() xor -7790).toShort().toInt()
               if (lastPathSegment == decodeMasked("") { value, index -> value - (mainKey + index) + mainStep }) {
                  PointSwapMainActivity.createIntent(activity)
               } else {
                  null
               }
            }
            -1184795739 -> {
               val importKey = (DispatchSeed.get() xor 3540).toShort().toInt()
               val importStep = (DispatchSeed.get() xor 9444).toShort().toInt()
               if (lastPathSegment == decodeMasked("") { value, index -> ((index * importStep) xor importKey) + value }) {
                  // A missing or blank parameter opens the main screen instead of the import
                  // detail.
                  if (!queryParameter.isNullOrBlank()) {
                     PointSwapImportDetailActivity.createIntent(activity, queryParameter)
                  } else {
                     PointSwapMainActivity.createIntent(activity)
                  }
               } else {
                  null
               }
            }
            -1289153612 -> {
               val exportSegment: String = PairedStringDecoder.decode(
                  "",
                  (PrefixKeySource.value() xor 31959).toShort(),
                  (PrefixKeySource.value() xor 19661).toShort()
               )
               if (lastPathSegment == exportSegment) {
                  if (!queryParameter.isNullOrBlank()) {
                     PointSwapExportDetailActivity.createIntent(activity, queryParameter)
                  } else {
                     // Without a parameter the main screen opens on the EXPORT tab, while the
                     // import branch passes no tab.
                     PointSwapMainActivity.createIntent(activity, PointSwapTabType.EXPORT)
                  }
               } else {
                  null
               }
            }
            else -> null
         }

         // Unknown paths are logged and fall back to the main screen.
         val intentx: Intent = matchedIntent ?: run {
            val tagKey = (MessageKeySource.value() xor -12501).toShort().toInt()
            val tagStep = (MessageKeySource.value() xor -25960).toShort().toInt()
            val errorTag: String = decodeMasked("") { value, index ->
               ((tagKey + tagKey + index * tagStep) xor KeyTable.keys[index % KeyTable.keys.size].toInt()) + value
            }
            Log2.e.printSend(
               errorTag,
               messagePrefix + url + MaskedStringDecoder.decode("", (PrimaryKeySource.value() xor -12867).toShort())
            )
            // Because a screen is still started, an unknown segment returns true.
            PointSwapMainActivity.createIntent(activity)
         }

         // An exception from starting the activity lands in onFailure.
         activity.startActivity(intentx)
         true
      }
         .onFailure { t ->
            val failureKey = (PrimaryKeySource.value() xor -1550).toShort().toInt()
            val failureStep = (PrimaryKeySource.value() xor -19315).toShort().toInt()
            // The throwable is logged with this message, and getOrDefault then turns the failure
            // into false.
            val failureMessage: String = decodeMasked("") { value, index -> failureKey + index + value + failureStep } + url
            Log2.e.printSend(
               ShiftedStringDecoder.decode("", (TagKeySource.value() xor -11559).toShort()),
               failureMessage,
               t
            )
         }
         .getOrDefault(false)
   }
}
