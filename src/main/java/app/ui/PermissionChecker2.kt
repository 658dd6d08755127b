/*
 * Checks whether Permission values are granted, or builds a PermissionRequester for them. Both
 * public methods hand the whole vararg array to permissionImpl as one argument. permissionImpl
 * casts it back to Array<Permission> and picks a branch from the id. The grant check covers only
 * the permissions that PermissionHelper2.filterSupported returns.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.ixdatro.payco.permission.Permission

/**
 * 권한 허용 여부 확인/요청 유틸.
 */
class PermissionChecker2 {
    companion object {
        /**
         * permissions is passed without spreading, so it reaches permissionImpl as the single
         * element args[1].
         */
        @JvmStatic fun createRequest(context: Context, vararg permissions: Permission): PermissionRequester =
            permissionImpl(351772, context, permissions) as PermissionRequester

        @JvmStatic fun hasPermissions(context: Context, vararg permissions: Permission): Boolean =
            permissionImpl(812711, context, permissions) as Boolean

        private fun permissionImpl(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
            2 -> {
                val context = args[0] as Context
                val permissions = args[1] as Array<Permission>
                PermissionRequester(context, permissions)
            }
            1 -> {
                val context = args[0] as Context
                val permissions = args[1] as Array<Permission>
                // all returns true for an empty list, so the result is true if filterSupported
                // keeps nothing. One denied permission makes the result false.
                PermissionHelper2.filterSupported(permissions).all { permission ->
                    if (permission != Permission.SPECIAL) {
                        // Every platform permission behind a non-SPECIAL value must be granted. An
                        // empty nativePermissions list counts as granted.
                        permission.nativePermissions.all {
                            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                        }
                    } else {
                        // SPECIAL은 목록 대신 디코딩한 고정 문자열 하나로 확인한다.
                        val key = (PermissionKey.value() xor 22274).toShort()
                        val source = ""
                        val codes = IntArray(source.length)
                        val reader = CodePointIterator(source)
                        var length = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CodePointCodec.forCodePoint(codePoint)
                            // Each code point is shifted up by key plus its position to rebuild
                            // the permission name.
                            codes[length] = codec.charOf(codec.codeOf(codePoint) + (key + length))
                            length++
                        }
                        ContextCompat.checkSelfPermission(context, String(codes, 0, length)) == PackageManager.PERMISSION_GRANTED
                    }
                }
            }
            else -> null
        }

        /**
         * Exposes permissionImpl by id. Callers must pass the context and an Array<Permission>
         * themselves.
         */
        fun dispatch(methodId: Int, vararg args: Any?): Any? =
            permissionImpl(methodId, *args)
    }
}
