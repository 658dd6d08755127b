/*
 * Decides whether fingerprint login may be offered by chaining device-level and user-level checks
 * that each return false rather than throw. The private checks rebuild a class name, a parameter
 * type and a method name at run time from code sequences read by CodeReader and mapped through
 * CodeMapper, each shifted by keys from the *Source values. They then call that method
 * reflectively on the application context and cast the result to FingerprintManager.
 * canUseFingerprintLogin runs the checks in a fixed order and stops at the first failure. No state
 * is kept between calls; each check reads the context from AppContextHolder again.
 */
package app.ui

import android.hardware.fingerprint.FingerprintManager
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FingerprintManager 기반 지문 지원 여부 확인 클래스입니다.
 */
object FingerprintChecker {

    /**
     * 기기의 생체 인증(지문) 지원 및 사용 가능 상태 검사
     */
    fun checkFingerprintAsync(onResult: (Boolean) -> Unit) {
        // A new scope on the Default dispatcher is created per call, so onResult runs on a
        // background thread and the caller must switch threads before touching views.
        CoroutineScope(Dispatchers.Default).launch {
            val supported = isFingerprintEnabled()
            onResult(supported)
        }
    }

    fun isFingerprintEnabled(): Boolean {
        // The && short-circuits, so DeviceBlocklist is consulted only when the hardware check has
        // already passed.
        return isHardwareDetected() && !DeviceBlocklist.isAutoBlocked()
    }

    /**
     * 기기의 생체 인증을 사용할 수 있는 단말기인가?
     * @return 기기가 생체 인증 지문 센서를 지원하는 여부
     */
    private fun isHardwareDetected(): Boolean {
        return try {
            val context = AppContextHolder.getContext()
            // toShort().toInt() keeps the low 16 bits of the masked value as a signed number, so
            // the key can be negative.
            val classKey = (MaskSource.value() xor 0x319f).toShort().toInt()
            val classCodes = IntArray("".length)
            val classReader = CodeReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val code = classReader.next()
                val mapper = CodeMapper.forCode(code)
                // Each code is shifted down by the key XORed with its own index, so the same
                // source code yields a different character at each position.
                classCodes[classLength] = mapper.fromValue(mapper.toValue(code) - (classKey xor classLength))
                classLength++
            }
            // String(int[], offset, count) treats the entries as code points; an unknown name
            // throws ClassNotFoundException, which the outer catch turns into false.
            val contextClass = Class.forName(String(classCodes, 0, classLength))
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val typeBase = (OffsetSource.value() xor 0xa6da).toShort().toInt()
            val typeShift = (OffsetSource.value() xor 0x93b6).toShort().toInt()
            val typeCodes = IntArray("".length)
            val typeReader = CodeReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val code = typeReader.next()
                val mapper = CodeMapper.forCode(code)
                typeCodes[typeLength] = mapper.fromValue(typeBase + typeLength + mapper.toValue(code) + typeShift)
                typeLength++
            }
            parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
            val arguments = arrayOf<Any>(FingerprintManager::class.java)
            // The method name comes from OffsetDecoder rather than a local loop, keyed by a third
            // OffsetSource mask.
            val methodName = OffsetDecoder.decode("", (OffsetSource.value() xor 0x88af).toShort())
            val method = contextClass.getMethod(methodName, *parameterTypes)
            val fm = try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the invoked method's own failure; a cause that is an Error
                // rather than an Exception escapes the outer catch instead of yielding false.
                throw e.cause!!
            }
            (fm as FingerprintManager).isHardwareDetected
        } catch (ex: Exception) {
            // A missing class or method, a failed cast or any exception from the invoked call all
            // report the hardware as absent.
            false
        }
    }

    /**
     * fingerprint 등록 방법이 설정되어 있는가?
     * @return 기기에 등록된 지문이 있는 경우
     */
    private fun hasEnrolledFingerprints(): Boolean {
        return try {
            val context = AppContextHolder.getContext()
            val className = PairKeyDecoder.decode(
                "",
                (SeedSource.value() xor 0x79be).toShort(),
                (SeedSource.value() xor 0xcbf).toShort()
            )
            val contextClass = Class.forName(className)
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            // inv() complements the masked value before the 16-bit narrowing.
            val typeBase = (PadSource.value() xor 0x3aa9).inv().toShort().toInt()
            val typeStep = (PadSource.value() xor 0x84bb).toShort().toInt()
            val typeCodes = IntArray("".length)
            val typeReader = CodeReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val code = typeReader.next()
                val mapper = CodeMapper.forCode(code)
                val key = KeyTable.KEYS[typeLength % KeyTable.KEYS.size].toInt()
                // The offset grows linearly with the index and is XORed with a KeyTable entry that
                // cycles by modulo, so codes past the table length reuse its keys from the start.
                typeCodes[typeLength] = mapper.fromValue(mapper.toValue(code) - ((typeLength * typeStep + typeBase) xor key))
                typeLength++
            }
            parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
            val arguments = arrayOf<Any>(FingerprintManager::class.java)
            val nameBase = (SaltSource.value() xor 0xb628).toShort().toInt()
            val nameStep = (SaltSource.value() xor 0xff9e).toShort().toInt()
            val nameCodes = IntArray("".length)
            val nameReader = CodeReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val code = nameReader.next()
                val mapper = CodeMapper.forCode(code)
                val key = KeyTable.KEYS[nameLength % KeyTable.KEYS.size].toInt()
                // The name is shifted up, by the cycled key XORed with twice the base plus index
                // times step, rather than down as the type loop does.
                nameCodes[nameLength] = mapper.fromValue((key xor (nameBase + nameBase + nameLength * nameStep)) + mapper.toValue(code))
                nameLength++
            }
            val method = contextClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
            val fm = try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (fm as FingerprintManager).hasEnrolledFingerprints()
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * 저장된 설정 값이 기대 값과 일치하는가?
     * @return 저장된 값이 기대 값과 같은 경우
     */
    private fun isPreferenceMatched(): Boolean {
        return try {
            val context = AppContextHolder.getContext()
            val preferenceName = PairKeyDecoder.decodeMixed(
                "",
                (ShiftSource.value() xor 0x31bf).toShort(),
                (ShiftSource.value() xor 0x2400).toShort()
            )
            // encryptValues is set before any read, so the getString below goes through ULink's
            // encrypted-value mode.
            val preferences = ULink(context, preferenceName)
            preferences.encryptValues = true
            val key = SingleKeyDecoder.decode("", (OffsetSource.value() xor 0xf9f2).toShort())
            val defaultStep = (KeySource.value() xor 0xf497).toShort().toInt()
            val defaultCodes = IntArray("".length)
            val defaultReader = CodeReader("")
            var defaultLength = 0
            while (defaultReader.hasNext()) {
                val code = defaultReader.next()
                val mapper = CodeMapper.forCode(code)
                // For position i the code is lowered by 3·step + i; with a step of 2, position 0
                // drops by 6 and position 1 by 7.
                defaultCodes[defaultLength] = mapper.fromValue(mapper.toValue(code) - (defaultStep * 3 + defaultLength))
                defaultLength++
            }
            // The rebuilt default is returned when the key is absent.
            val storedValue = preferences.getString(key, String(defaultCodes, 0, defaultLength))
            val expectedBase = (OffsetSource.value() xor 0xe825).toShort().toInt()
            val expectedCodes = IntArray("".length)
            val expectedReader = CodeReader("")
            var expectedLength = 0
            while (expectedReader.hasNext()) {
                val code = expectedReader.next()
                val mapper = CodeMapper.forCode(code)
                // Each expected code is raised by 2·base + i, so position 0 gets 2·base and each
                // later position one more.
                expectedCodes[expectedLength] = mapper.fromValue(expectedBase * 2 + expectedLength + mapper.toValue(code))
                expectedLength++
            }
            // Plain string equality, so case and whitespace must match exactly.
            storedValue == String(expectedCodes, 0, expectedLength)
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * 지문 로그인을 사용할 수 있는가?
     * @return 모든 조건을 만족하는 경우
     */
    suspend fun canUseFingerprintLogin(userId: String?): Boolean {
        // 사용자 ID 확인
        val uid: String = userId ?: UserAccountManager.getDefault().fetchUserId()
        // A null id falls back to the default account, and a blank id from either source stops
        // before any device check runs.
        if (uid.isBlank()) {
            return false
        }
        
        // fingerprint 설정 활성화 확인
        if (!isFingerprintEnabled()) {
            return false
        }
        
        // fingerprint 등록 확인 
        val registered = BiometricRegistry.getInstance().checkRegistered(uid)
        // Registration is looked up per user, after the device checks, so an unsupported device
        // never queries the registry.
        if (!registered) {
            return false
        }
        
        // fingerprint 등록 방법이 정의되어 있는가?
        val userEnrolled = hasEnrolledFingerprints()
        if (!userEnrolled) {
            return false
        }
        
        // 저장된 설정 값이 기대 값과 일치하는가?
        val userDefined = isPreferenceMatched()
        // Only after all five checks pass in this order does the method report true.
        if (!userDefined) {
            return false
        }
        
        return true
    }

    const val DEFAULT_CODE = 0

}
