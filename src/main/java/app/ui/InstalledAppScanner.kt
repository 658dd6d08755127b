/*
 * Gets the installed package list through a reflective PackageManager call and looks for any
 * package named by a VcDetectAppType entry. On the first match it sends a warning log tagged PAG
 * with that package name, calls onDone and stops. If nothing matches, onDone is never called.
 */
package app.ui

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.pag.detect.VcDetectAppType
import java.lang.reflect.InvocationTargetException

internal class InstalledAppScanner(private val packageManager: PackageManager, private val onDone: () -> Unit) {

    suspend fun run() {
        val method = Class.forName("")
            .getMethod(ByteUtils2.decodeWithShift("", 0.toShort()), Int::class.java)
            .also { it.isAccessible = true }
        val installed = try {
            method.invoke(packageManager, 0)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers receive the exception the invoked method
            // threw.
            throw e.cause!!
        }
        val types = VcDetectAppType.values()
        (installed as List<*>).forEach { info ->
            val packageName = (info as PackageInfo).packageName
            types.firstOrNull { it.pkgName == packageName }?.also {
                ErrorLogger.warnNelo("", NeloThrowableEnum.PAG, AppUtils2.decodeWithKey("", 0.toShort(), 0.toShort()) + it.pkgName)
                onDone()
                // Returns from run itself, not only the lambda, so one match ends the scan.
                return
            }
        }
    }
}
