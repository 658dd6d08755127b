package app.ui

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.milevo.payapp.menu.test.java8.TestJava8Activity
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the labels and package names of the installed packages, logs each entry
 * and appends it to [result].
 */
class AppListCollector(
    private val activity: TestJava8Activity,
    private val result: Ref.ObjectRef<String>
) : suspend (CoroutineScope) -> Unit {
    private fun getPackageInfoList(packageManager: PackageManager, flag: Int): List<PackageInfo> {
        val classKey = (SeedProviderK.seedInt() xor 0x4761).toShort().toInt()
        val clazz = Class.forName(decode("") { -(classKey + classKey + it) })
        val methodKey = (SeedProviderW.seedInt() xor 0x1e31).toShort().toInt()
        val method = clazz.getMethod(decode("") { methodKey + it }, Int::class.java)
        val packageInfoList = try {
            method.isAccessible = true
            method.invoke(packageManager, flag)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return packageInfoList as List<PackageInfo>
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val packageInfoList = getPackageInfoList(activity.packageManager, 0)
        var count = 0
        packageInfoList.forEach { packageInfo ->
            count++

            val label = packageInfo.applicationInfo?.loadLabel(activity.packageManager)
            val packageName = packageInfo.packageName
            val prefixOffset = (SeedProviderZ.seedInt() xor 0xfffff90b.toInt()).toShort().toInt()
            val prefixMask = (SeedProviderZ.seedInt() xor -25172).toShort().toInt()
            val prefix = decode("") { -(prefixOffset + it) + prefixMask }
            val separator = StringDecoderJ.decode(
                "",
                (SeedProviderS.seedInt() xor 0x76d4).toShort(),
                (SeedProviderS.seedInt() xor 0x5476).toShort()
            )
            val nameBase = (SeedProviderS.seedInt() xor 0x741b).toShort().toInt()
            val nameStep = (SeedProviderS.seedInt() xor 0x64df).toShort().toInt()
            val nameSeparator = decode("") {
                -(ShortTable.values[it % ShortTable.values.size].toInt() xor (it * nameStep + nameBase))
            }
            val suffix = StringDecoderL.decode(
                "",
                (SeedProviderZ.seedInt() xor -11066).toShort(),
                (SeedProviderZ.seedInt() xor -22120).toShort()
            )
            val appName = prefix + count + separator + label + nameSeparator + packageName + suffix
            val logPrefix = StringDecoderM.decode("", (SeedProviderQ.seedInt() xor -20644).toShort())
            ErrorLogger.info(
                StringDecoderW.decode(
                    "",
                    (SeedProviderT.seedInt() xor -17148).toShort(),
                    (SeedProviderT.seedInt() xor 0xffff8fe7.toInt()).toShort()
                ),
                logPrefix + appName
            )
            result.element = result.element + appName
        }
    }

    private inline fun decode(encoded: String, shift: (Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val code = iterator.next()
            val codec = CharCodec.forCode(code)
            codes[index] = codec.transform(codec.measure(code) + shift(index))
            index++
        }
        return String(codes, 0, index)
    }
}
