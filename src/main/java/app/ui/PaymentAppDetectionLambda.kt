/*
 * Walks the PackageInfo list returned by a PackageManager method found through reflection, and
 * reports the first package that matches a VcDetectAppType's pkgName. For each package it logs the
 * label and package name, then compares it against every enum constant in declaration order. On a
 * match it posts the constant's name to the activity's resultLiveData and ends the whole scan, so
 * at most one value is posted.
 */
package app.ui

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.milevo.payapp.menu.test.java8.TestJava8Activity
import com.milevo.payapp.pag.detect.VcDetectAppType
import com.milevo.payapp.toast.logger.Log2

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.CoroutineScope

class PaymentAppDetectionLambda(
    private val packageManager: PackageManager,
    private val activity: TestJava8Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val targetClass = Class.forName(StringDecoderU.decode(stringEncoded = ""))
        // The reflected method takes a single primitive int and is called below with 0.
        val targetMethod = targetClass.getMethod(PayloadCodec.decodeString(stringEncoded = ""), Int::class.javaPrimitiveType)
        val packageInfos = try {
            targetMethod.isAccessible = true
            targetMethod.invoke(packageManager, 0) as List<PackageInfo>
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the reflected call rather than the reflection
            // wrapper.
            throw e.cause!!
        }

        val vcDetectAppTypeArray = VcDetectAppType.values()

        packageInfos.forEach { packageInfo ->
            Log2.d.print(StringDecoderR.decode(stringEncoded = ""), StringEncoder2.decode(transformed = "") + packageInfo.applicationInfo?.loadLabel(packageManager) + PayloadCodec.decodeText(stringEncoded = "") + packageInfo.packageName + SecondaryStringDecoder.decode(stringEncoded = ""))
            vcDetectAppTypeArray.forEach { vcDetectAppType ->
                Log2.d.print(StringEncoder2.decode(transformed = ""), StringDecoderL.decode(stringEncoded = "") + vcDetectAppType.name + StringDecoderN.decodeAlternate(stringEncoded = "") + packageInfo.packageName)

                if (vcDetectAppType.pkgName == packageInfo.packageName) {
                    Log2.d.print(StringEncoder2.decode(transformed = ""), StringDecoderN.decode(stringEncoded = "") + packageInfo.packageName)
                    activity.resultLiveData.postValue(vcDetectAppType.name)

                    // Non-local return from invoke, not just the lambda, so remaining packages are
                    // skipped.
                    return
                }
            }
            // Reached only when no enum constant matched this package.
            Log2.d.print(StringDecoderM.decode(stringEncoded = ""), StringEncoder2.decode(transformed = ""))
        }
    }
}
