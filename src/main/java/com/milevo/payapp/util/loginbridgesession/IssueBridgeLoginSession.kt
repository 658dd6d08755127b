package com.milevo.payapp.util.loginbridgesession

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.toast.logger.Log2

import app.ui.AuthFlowManager
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.IssueBridgeLoginSessionCreator
import app.ui.KeyProvider
import app.ui.PayloadCodec
import app.ui.RegisterBank
import app.ui.SeedGenerator
import app.ui.SeedProviderT
import app.ui.StringDecoderF
import app.ui.StringDecoderM
import app.ui.StringDecoderU

import java.lang.reflect.InvocationTargetException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

data class IssueBridgeLoginSession(
    @SerializedName("bridgeLoginSession")
    val bridgeLoginSession: String?,
    @SerializedName("challenge")
    val challenge: String?
) : Parcelable {
    // HMAC of the challenge keyed with the session key, encoded by a utility loaded via reflection;
    // empty when there is no challenge or any step fails.
    val sessionChallenge: String
        get() {
            val c = challenge ?: return ""
            val sessionKey: String = AuthFlowManager.getInstance().sessionKey
            val hmacAlgorithm = StringDecoderU.transformStringWithTable(
                "",
                (SeedGenerator.cachedInt xor 0x16a1).toShort()
            )
            val hashed = try {
                val mac = Mac.getInstance(hmacAlgorithm)
                mac.init(
                    SecretKeySpec(sessionKey.toByteArray(Charsets.UTF_8), hmacAlgorithm)
                )
                mac.doFinal(c.toByteArray(Charsets.UTF_8))
            } catch (e: Exception) {
                return logChallengeFailure(e)
            }
            val classKey = (SeedGenerator.cachedInt xor 0x1176).toShort()
            val classShift = (SeedGenerator.cachedInt xor 0x7404).toShort()
            val classChars = IntArray("".length)
            val classIterator = CodePointIterator("")
            var classLength = 0
            while (classIterator.hasNext()) {
                val codePoint = classIterator.next()
                val codec = CharCodec.of(codePoint)
                classChars[classLength] = codec.encode(classKey + classLength + codec.decode(codePoint) - classShift)
                classLength++
            }
            val utilClassName = String(classChars, 0, classLength)
            val utilClass = try {
                Class.forName(utilClassName)
            } catch (e: Exception) {
                return logChallengeFailure(e)
            }
            val methodName = StringDecoderM.decodeStringB(
                "",
                (RegisterBank.computeIntHash() xor 0x3003).toShort()
            )
            return try {
                val method = utilClass.getDeclaredMethod(methodName, ByteArray::class.java, Int::class.javaPrimitiveType)
                val result = try {
                    method.isAccessible = true
                    method.invoke(null, hashed, 2)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as String
            } catch (e: Exception) {
                logChallengeFailure(e)
            }
        }

    private fun logChallengeFailure(e: Exception): String {
        val tagKey = (RegisterBank.computeIntHash() xor 0x27cf).toShort()
        val tagChars = IntArray("".length)
        val tagIterator = CodePointIterator("")
        var tagLength = 0
        while (tagIterator.hasNext()) {
            val codePoint = tagIterator.next()
            val codec = CharCodec.of(codePoint)
            tagChars[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + tagKey + tagLength))
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)
        Log2.e.printSend(
            tag,
            PayloadCodec.decodeString(
                "",
                (RegisterBank.computeIntHash() xor 0x5134).toShort()
            ),
            e
        )
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bridgeLoginSession)
        parcel.writeString(challenge)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssueBridgeLoginSession) return false
        if (bridgeLoginSession != other.bridgeLoginSession) return false
        if (challenge != other.challenge) return false
        return true
    }

    override fun hashCode(): Int {
        return (bridgeLoginSession?.hashCode() ?: 0) * 31 + (challenge?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val prefixKey = (RegisterBank.computeIntHash() xor 0x687a).toShort()
        val prefixStep = (RegisterBank.computeIntHash() xor 0xdc2).toShort()
        val prefixChars = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixLength = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.next()
            val codec = CharCodec.of(codePoint)
            prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey.toInt() xor prefixLength * prefixStep))
            prefixLength++
        }
        val builder = StringBuilder(String(prefixChars, 0, prefixLength)).append(bridgeLoginSession)
            .append(
                StringDecoderF.decodeString(
                    "",
                    (KeyProvider.nextKey() xor 0x3597).toShort(),
                    (KeyProvider.nextKey() xor 0x69d5).toShort()
                )
            )
            .append(challenge)
        val suffixKey = (SeedProviderT.nextSeed() xor 0xffffc964.toInt()).toShort()
        val suffixChars = IntArray("".length)
        val suffixIterator = CodePointIterator("")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val codePoint = suffixIterator.next()
            val codec = CharCodec.of(codePoint)
            suffixChars[suffixLength] = codec.encode((suffixKey.toInt() xor suffixLength) + codec.decode(codePoint))
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueBridgeLoginSession> =
            IssueBridgeLoginSessionCreator()
    }
}
