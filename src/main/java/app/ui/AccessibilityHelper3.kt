package app.ui

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import java.lang.reflect.InvocationTargetException

/**
 * 접근성 서비스가 활성화되어 있을 때 텍스트를 발화(announce)하고,
 * 특정 뷰의 접근성 설명을 설정합니다.
 */
class AccessibilityHelper3 {

    /** 접근성 서비스가 켜져 있으면 텍스트를 안내 이벤트로 보냅니다. 실패하면 조용히 중단합니다. */
    fun announce(context: Context, text: String?) {
        if (!isAccessibilityEnabled(context)) return
        val event = try {
            AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                this.text.add(text)
                className = context.javaClass.name
            }
        } catch (e: Exception) {
            return
        }

        val contextTypeName = TextDecoder.decode("", (SaltKey.value() xor 0x427c).toShort())
        val contextType = try {
            Class.forName(contextTypeName)
        } catch (e: Exception) {
            return
        }
        val packageKey = (ShiftKey.value() xor -23189).toShort().toInt()
        val packageGetterName = decodeCodePoints("") { code, index -> code - (3 * packageKey + index) }
        try {
            val packageGetter = contextType.getMethod(packageGetterName)
            val packageName = try {
                packageGetter.isAccessible = true
                packageGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            event.packageName = packageName as String?
        } catch (e: Exception) {
            return
        }

        val serviceName = LabelDecoder.decode("", (PadKey.value() xor -29358).toShort())
        val ownerKey = (OffsetKey.value() xor -5593).toShort().toInt()
        val ownerStep = (OffsetKey.value() xor -23252).toShort().toInt()
        val ownerTypeName = decodeCodePoints("") { code, index -> code - (ownerKey xor index * ownerStep) }
        val ownerType = try {
            Class.forName(ownerTypeName)
        } catch (e: Exception) {
            return
        }
        val parameterKey = (ShiftKey.value() xor -13927).toShort().toInt()
        val parameterOffset = (ShiftKey.value() xor -13348).toShort().toInt()
        val parameterTypeName = decodeCodePoints("") { code, index -> code - (parameterKey + index) - parameterOffset }
        val parameterType = try {
            Class.forName(parameterTypeName)
        } catch (e: Exception) {
            return
        }
        val lookupName = NameDecoder.decodeMemberName("", (DispatchKey.value() xor -9876).toShort())
        val service = try {
            val lookup = ownerType.getMethod(lookupName, parameterType)
            try {
                lookup.isAccessible = true
                lookup.invoke(context, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: Exception) {
            return
        }
        val accessibilityManager = try {
            service as AccessibilityManager
        } catch (e: Exception) {
            return
        }

        val managerKey = (MaskKey.value() xor 0x7c01).toShort().toInt()
        val managerTypeName = decodeCodePoints("") { code, index -> code - (2 * managerKey + index) }
        val managerType = try {
            Class.forName(managerTypeName)
        } catch (e: Exception) {
            return
        }
        val eventTypeName = NameDecoder.decodeTypeName("", (SaltKey.value() xor 0x4f1e).toShort())
        val eventType = try {
            Class.forName(eventTypeName)
        } catch (e: Exception) {
            return
        }
        val sendName = TokenDecoder.decode("", (OffsetKey.value() xor -12183).toShort())
        try {
            val send = managerType.getMethod(sendName, eventType)
            try {
                send.isAccessible = true
                send.invoke(accessibilityManager, event)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: Exception) {
            // 접근성 이벤트 전송 실패 시 무시
        }
    }

    /** 특정 뷰에 접근성 콘텐츠 설명을 설정합니다. */
    fun attachDelegate(view: View?, contentDesc: String?) {
        view?.apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            accessibilityDelegate = AccessibilityTextDelegate(contentDesc.orEmpty())
        }
    }

    private fun isAccessibilityEnabled(context: Context): Boolean {
        val serviceKey = (DispatchKey.value() xor -32587).toShort().toInt()
        val serviceOffset = (DispatchKey.value() xor -25929).toShort().toInt()
        val serviceName = decodeCodePoints("") { code, index -> code - (serviceKey + index) + serviceOffset }
        val contextTypeName = PairKeyDecoder.decode(
            "",
            (OffsetKey.value() xor -27559).toShort(),
            (OffsetKey.value() xor -29079).toShort()
        )
        val contextType = try {
            Class.forName(contextTypeName)
        } catch (e: Exception) {
            return false
        }
        val parameterTypeName = DualKeyDecoder.decode(
            "",
            (ShiftKey.value() xor -30127).toShort(),
            (ShiftKey.value() xor -18209).toShort()
        )
        val parameterType = try {
            Class.forName(parameterTypeName)
        } catch (e: Exception) {
            return false
        }
        val tableBase = (OffsetKey.value() xor -28378).toShort().toInt()
        val tableStep = (OffsetKey.value() xor -10976).toShort().toInt()
        val lookupName = decodeCodePoints("") { code, index ->
            (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (2 * tableBase + index * tableStep)) + code
        }
        val service = try {
            val lookup = contextType.getMethod(lookupName, parameterType)
            try {
                lookup.isAccessible = true
                lookup.invoke(context, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: Exception) {
            return false
        }
        val am = try {
            service as AccessibilityManager
        } catch (e: Exception) {
            return false
        }
        val managerTypeName = TwoKeyDecoder.decode(
            "",
            (SeedKey.value() xor 0x5058).toShort(),
            (SeedKey.value() xor 0x6a2e).toShort()
        )
        val managerType = try {
            Class.forName(managerTypeName)
        } catch (e: Exception) {
            return false
        }
        val checkName = SymbolDecoder.decode("", (BaseKey.value() xor 0x650).toShort())
        return try {
            val check = managerType.getMethod(checkName)
            val enabled = try {
                check.isAccessible = true
                check.invoke(am)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            enabled as Boolean
        } catch (e: Exception) {
            false
        }
    }

    /** 인코딩된 문자열을 코드 포인트 단위로 복원합니다. */
    private inline fun decodeCodePoints(source: String, transform: (code: Int, index: Int) -> Int): String {
        val codes = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            codes[index] = codec.encode(transform(codec.decode(codePoint), index))
            index++
        }
        return String(codes, 0, index)
    }
}
