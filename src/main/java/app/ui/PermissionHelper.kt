package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.ixdatro.payco.permission.Permission
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// 인코딩된 문자열을 코드 포인트 단위로 복원합니다.
private inline fun decodeGlyphs(encoded: String, shift: (Int, Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val shifter = GlyphShifter.of(codePoint)
        codes[index] = shifter.write(shift(shifter.read(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}

// 리플렉션 호출에서 발생한 원래 예외를 그대로 던집니다.
private fun invokeUnwrapped(method: Method, receiver: Any, vararg args: Any): Any? {
    try {
        method.isAccessible = true
        return method.invoke(receiver, *args)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
}

/**
 * 권한 요청 관리자 (다중 권한 + 설명 팝업 + 설정 이동 유도)
 */
class PermissionHelper {
    var settingsLauncher: ActivityResultLauncher<Intent>? = null
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    val prefsName: String
    val prefKeyPrefix: String

    init {
        val nameKey = (FieldSeed.value() xor 0x21e1).toShort().toInt()
        prefsName = decodeGlyphs("") { value, index -> nameKey + index + value }
        prefKeyPrefix = TextDecoder.decode("", (PrefixSeed.value() xor 0x22af).toShort())
    }

    companion object {
        fun resetPermissionFlags(helper: PermissionHelper, context: Context, ss: Array<String>) {
            val name = helper.prefsName
            val ownerFirst = (PrefsSeed.value() xor 0x4d46).toShort().toInt()
            val ownerSecond = (PrefsSeed.value() xor 0x60b6).toShort().toInt()
            val owner = Class.forName(decodeGlyphs("") { value, index ->
                value - (ownerFirst + index) + ownerSecond
            })
            val typeFirst = (TypeSeed.value() xor 0xffffa9bb.toInt()).toShort().toInt()
            val typeSecond = (TypeSeed.value() xor 0xfffffff4.toInt()).toShort().toInt()
            val parameters = arrayOf<Class<*>>(
                Class.forName(decodeGlyphs("") { value, index -> ((index * typeSecond) xor typeFirst) + value }),
                Int::class.java
            )
            val methodFirst = (PrefsSeed.value() xor 0x4156).toShort().toInt()
            val methodSecond = (PrefsSeed.value() xor 0x616b).toShort().toInt()
            val method = owner.getMethod(decodeGlyphs("") { value, index ->
                value - (MaskTable.masks[index % MaskTable.masks.size].toInt() xor (index * methodSecond + methodFirst))
            }, *parameters)
            val prefs = invokeUnwrapped(method, context, name, 0) as SharedPreferences
            for (perm in ss) {
                prefs.edit()
                    .putBoolean(helper.prefKeyPrefix + perm, false)
                    .apply()
            }
        }
    }

    fun requestPermissions(
        activity: ComponentActivity,
        ss: Array<String>,
        function: () -> Unit
    ) {
        val registry = activity.activityResultRegistry

        /** 컨트랙트 객체 만들기 */
        val contract = ActivityResultContracts.RequestMultiplePermissions()
        val callback = PermissionResultCallback(this, activity, ss, function)

        permissionLauncher = registry.register(
            StringDecoder2.decode("", (MethodSeed.value() xor 0x7391).toShort()),
            contract,
            callback
        )

        permissionLauncher?.launch(ss)
    }

    fun openAppSettings(
        activity: ComponentActivity,
        function: () -> Unit
    ) {
        val registry = activity.activityResultRegistry

        /** 컨트랙트 객체 만들기 */
        val contract = ActivityResultContracts.StartActivityForResult()
        val callback = ActivityResultHandler(this, function)

        val registryKey = (DispatchSeed.get() xor 0xffff9613.toInt()).toShort().toInt()
        settingsLauncher = registry.register(
            decodeGlyphs("") { value, index -> registryKey + index + value },
            contract,
            callback
        )

        val packageName = activity.packageName
        val prefixKey = (FieldSeed.value() xor 0x1c64).toShort().toInt()
        val prefix = decodeGlyphs("") { value, index -> prefixKey + prefixKey + prefixKey + index + value }
        val uri = Uri.parse(prefix + packageName)
        val actionFirst = (TypeSeed.value() xor 0xa8d).inv().toShort().toInt()
        val actionSecond = (TypeSeed.value() xor 0xffffee5e.toInt()).toShort().toInt()
        val action = decodeGlyphs("") { value, index -> value - (actionFirst + index) + actionSecond }
        val intent = Intent(action, uri)
        settingsLauncher?.launch(intent)
    }

    fun showRationaleDialog(
        activity: FragmentActivity,
        s: String,
        function: () -> Unit
    ) {
        /** 다이얼로그 작성 */
        val anotherDialogFragment = PermissionDialogFragment()
        val args = Bundle()
        val serializeSeed = (DispatchSeed.value() xor 0xffffa5a5.toInt()).toShort().toInt()
        val serializeKey = decodeGlyphs("") { value, index -> value - (serializeSeed + index) }
        args.putSerializable(serializeKey, s)
        val value = activity.getString(R.string.this_service)
        val key = StringDecoder2.decode("", (FieldSeed.value() xor 0x57d7).toShort())
        args.putSerializable(key, value)
        anotherDialogFragment.arguments = args

        /** 이벤트 리스너 */
        anotherDialogFragment.cancelListener = PaymentDialogCallback(function, this, activity)

        /** 다이얼로그 표시 */
        val factory = activity.supportFragmentManager
        val someTag = TagDecoder.decode("", (PrefixSeed.value() xor 0x1623).toShort())
        anotherDialogFragment.show(factory, someTag)
    }

    fun getPermissionsMessage(
        context: Context,
        permissions: Array<Permission>
    ): String {
        val list: MutableList<String> = mutableListOf()

        for (permission in permissions) {
            val id = permission.labelResId()
            val ownerSeedFirst = LabelSeed.value()
            val ownerSeedSecond = LabelSeed.value()
            val target = Class.forName(
                TypeNameDecoder.decode(
                    "",
                    (ownerSeedFirst xor 0x5dfc).inv().toShort(),
                    (ownerSeedSecond xor 0x3568).inv().toShort()
                )
            )
            val parameters = arrayOf<Class<*>>(Int::class.java)
            val args = arrayOf<Any>(id)
            val nameKey = (MethodSeed.value() xor 0x1df).toShort().toInt()
            val name = decodeGlyphs("") { code, index ->
                code - (MaskTable.masks[index % MaskTable.masks.size].toInt() xor (nameKey + index))
            }
            val method = target.getMethod(name, *parameters)
            val value = invokeUnwrapped(method, context, *args) as String

            list.add(value)
        }

        return list.joinToString()
    }

    fun getPermissionStrings(permissions: Array<Permission>): Array<String> {
        val list: MutableList<String> = mutableListOf()

        for (i in permissions.indices) {
            val permission: Permission = permissions[i]
            val element: Array<String> = permission.manifestPermissions()
            val list1: MutableList<String> = mutableListOf()

            for (element1 in element) {
                val value: String = element1
                list1.add(value)
            }

            val list2: List<String> = list1
            list.addAll(list2)
        }

        val list3: List<String> = list
        val array: Array<String> = list3.toTypedArray()
        return array
    }

    fun shouldShowSettings(activity: Activity, ss: Array<String>): Boolean {
        val context = activity

        for (i in ss.indices) {
            val name: String = ss[i]

            /** 리플렉션으로 SharedPreferences 를 가져옵니다. */
            val preferencesName = prefsName
            val ownerFirst = (DispatchSeed.value() xor 0xffffcc7a.toInt()).toShort().toInt()
            val ownerSecond = (DispatchSeed.value() xor 0x451b).inv().toShort().toInt()
            val owner = Class.forName(decodeGlyphs("") { value, index ->
                value - (ownerFirst xor (index * ownerSecond))
            })
            val typeSeed = MethodSeed.value()
            val parameters = arrayOf<Class<*>>(
                Class.forName(
                    StringDecoder2.decode(
                        "",
                        (typeSeed xor 0x41fc).toShort(),
                        (MethodSeed.value() xor 0x16d2).toShort()
                    )
                ),
                Int::class.java
            )
            val methodKey = (LabelSeed.value() xor 0xfffff37a.toInt()).toShort().toInt()
            val method = owner.getMethod(decodeGlyphs("") { value, index -> (methodKey xor index) + value }, *parameters)
            val ref = invokeUnwrapped(method, context, preferencesName, 0) as SharedPreferences

            val second: Boolean = ref.getBoolean(prefKeyPrefix + name, true)
            if (!second) {
                val isExpired: Boolean =
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)
                if (isExpired) {
                    val granted: Boolean =
                        ActivityCompat.checkSelfPermission(context, name) != 0
                    if (granted) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
