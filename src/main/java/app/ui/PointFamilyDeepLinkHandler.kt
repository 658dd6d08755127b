/*
 * Reads a user key and an optional card key from a deep link's query string and opens the point
 * family history screen. Both parameter names are decoded from runtime key values before lookup.
 * The method returns true only when a user key is present.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.point.family.history.PointFamilyHistoryActivity

/**
 * 딥 링크의 쿼리 값으로 포인트 패밀리 내역 화면을 연다
 */
class PointFamilyDeepLinkHandler : CookieExtractor {
	override fun want(activity: Activity, path: String?, extras: Bundle?): Boolean {
		val deepLink: Uri = Uri.parse(path)
		// 쿼리 파라미터 이름을 복호화한다
		val userKeyName: String = run {
			// Each code point gets base, offset and its position added to its code.
			val base = (RuntimeKey.current() xor 0x1a92).inv().toShort()
			val offset = (RuntimeKey.current() xor 0xffffbfcd.toInt()).toShort()
			val encoded = ""
			val decoded = IntArray(encoded.length)
			val reader = CodePointReader(encoded)
			var index = 0
			while (reader.hasNext()) {
				val c = reader.next()
				val transform = CharTransform.of(c)
				decoded[index] = transform.fromCode(base + index + transform.toCode(c) + offset)
				index++
			}
			String(decoded, 0, index)
		}
		val userKey: Long? =
			deepLink.getQueryParameter(userKeyName)?.toLong()
		val cardKeyName: String = run {
			val base = (CipherSeed.current() xor 0x510f).inv().toShort()
			val encoded = ""
			val decoded = IntArray(encoded.length)
			val reader = CodePointReader(encoded)
			var index = 0
			while (reader.hasNext()) {
				val c = reader.next()
				val transform = CharTransform.of(c)
				// Key entries cycle through KeyTable by position and are XORed with base plus the
				// index before being subtracted.
				val key = KeyTable.data[index % KeyTable.data.size]
				val mixed = base + index
				decoded[index] = transform.fromCode(transform.toCode(c) - (key.toInt() xor mixed))
				index++
			}
			String(decoded, 0, index)
		}
		val cardKey: Long? =
			deepLink.getQueryParameter(cardKeyName)?.toLong()
		// If the card key is missing, the screen still opens and the card key is passed as null.
		if (userKey != null) {
			PointFamilyHistoryActivity.Companion.startActivity(
				activity,
				userKey,
				cardKey,
				fromDeepLink = true
			)
			return true
		}
		return false
	}
}
