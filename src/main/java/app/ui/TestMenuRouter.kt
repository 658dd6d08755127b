/*
 * Maps test menu entries to test screens: each public open method forwards activity, url and
 * bundle to one integer-keyed dispatcher, whose branch starts the matching activity and reports
 * whether the link was handled. Most branches start a fixed screen, while three inspect the url:
 * one reads a query parameter to choose between the XML and Compose samples, one checks for a
 * marker substring, and one matches the last path segment. The strings these checks compare
 * against are built at run time from seed-derived keys.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.compose.test.ComposeTestActivity
import com.milevo.payapp.menu.camera.CameraPreviewActivity
import com.milevo.payapp.menu.test.BottomSheetTestActivity
import com.milevo.payapp.menu.test.LottieTestActivityV2
import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity
import com.milevo.payapp.menu.test.TestMainActivity
import com.milevo.payapp.menu.test.firebase.FirebaseCrashlyticsTestActivity
import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
import com.milevo.payapp.menu.test.pds.PdsTestMainActivity
import com.milevo.payapp.menu.test.sms.SmsRetrieverTestActivity
import com.milevo.payapp.widget.common.map.PaycoMapViewTestActivity
import com.ixdatro.sdk.pridabex.sample.PridabexSdkComposeSampleActivity
import com.ixdatro.sdk.pridabex.sample.PridabexSdkXmlSampleActivity
import java.util.Locale

/**
 * Routes test menu links to their test screens.
 */
object TestMenuRouter {

    @JvmField
    val lottieRouter: ActivityInterceptor = ActivityNavigator3()
    @JvmField
    val paycoCompatRouter: ActivityInterceptor = TestRouteInterceptor()
    @JvmField
    val pridabexRouter: ActivityInterceptor = ActivityDelegateImpl()
    @JvmField
    val pdsRouter: ActivityInterceptor = PaymentActivityLauncher()
    @JvmField
    val sampleRouter: ActivityInterceptor = DefaultDialogCallback()
    @JvmField
    val cameraRouter: ActivityInterceptor = MenuRouteInterceptor()
    @JvmField
    val crashlyticsRouter: ActivityInterceptor = DefaultLinkHandler()
    @JvmField
    val bottomSheetRouter: ActivityInterceptor = BundleActivityLauncher()
    @JvmField
    val smsRouter: ActivityInterceptor = UrlOverrideHandler()
    @JvmField
    val mainRouter: ActivityInterceptor = FidoLauncher()
    @JvmField
    val mapRouter: ActivityInterceptor = ActivityLinkHandler3()

    /**
     * Every open method passes activity, url and bundle in that order, matching the indexes each
     * branch reads back, and returns whatever the dispatcher yields for its fixed selector.
     */
    @JvmStatic
    fun openLottieTest(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(1, activity, url, bundle) as Boolean
    }

    @JvmStatic
    fun openPaycoCompatTest(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(861236, activity, url, bundle) as Boolean
    }

    @JvmStatic
    fun openPridabexSample(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(679282, activity, url, bundle) as Boolean
    }

    @JvmStatic
    fun openPdsTest(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(266867, activity, url, bundle) as Boolean
    }

    @JvmStatic
    fun openComposeTest(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(921891, activity, url, bundle) as Boolean
    }

    @JvmStatic
    fun openCameraPreview(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(897623, activity, url, bundle) as Boolean
    }

    @JvmStatic
    fun openCrashlyticsTest(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(861234, activity, url, bundle) as Boolean
    }

    @JvmStatic
    fun openBottomSheetTest(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(1176615, activity, url, bundle) as Boolean
    }

    @JvmStatic
    fun openSmsRetrieverTest(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(194088, activity, url, bundle) as Boolean
    }

    @JvmStatic
    fun openTestMain(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(169830, activity, url, bundle) as Boolean
    }

    @JvmStatic
    fun openMapViewTest(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return dispatchTestAction(873369, activity, url, bundle) as Boolean
    }

    /**
     * The selector is reduced modulo 0x586c8949 xor the next MersenneRandom value, and that
     * remainder picks the branch; every branch returns true except branch 7 when it catches an
     * exception.
     */
    @JvmStatic
    fun dispatchTestAction(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Opens LottieTestActivityV2 through an explicit intent and reports the link as
            // handled.
            1 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                activity.startActivity(Intent(activity, LottieTestActivityV2::class.java))
                return true
            }
            2 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                val uri = Uri.parse(url)
                // The loop below rebuilds the parameter name: each code point read from the source
                // is decoded, offset by the key plus its position, and re-encoded with the
                // transformer chosen for that code point.
                val nameSeed = KeySeed.current()
                // The or/and form equals seed xor 0x3e12 (for seed 1: 0x3e13 and all ones gives
                // 0x3e13), narrowed to a short so results above 0x7fff wrap negative before
                // widening to Int.
                val nameKey = ((nameSeed or 0x3e12) and (nameSeed.inv() or 15890.inv())).toShort().toInt()
                // Sized by the source's char count, which is never less than its code point count,
                // so the writes below stay in bounds.
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameLength = 0
                while (nameReader.hasNext()) {
                    val code = nameReader.next()
                    val transformer = CharTransformer.forCode(code)
                    // (key and pos) + (key or pos) equals key + pos; with key 6 at position 3 that
                    // is 2 + 7 = 9.
                    nameCodes[nameLength] = transformer.encode((nameKey and nameLength) + (nameKey or nameLength) + transformer.decode(code))
                    nameLength++
                }
                // A missing parameter gives null; uppercasing with Locale.ROOT keeps the match
                // independent of device language, such as the Turkish dotted i.
                val queryParameter = uri.getQueryParameter(String(nameCodes, 0, nameLength))?.uppercase(Locale.ROOT)
                val typeSeedA = SeedProvider.seed()
                val typeSeedB = SeedProvider.seed()
                // Each key comes from its own seed read; a match opens the XML sample and any
                // other value, null included, opens the Compose sample.
                val isXmlTest = queryParameter == TextDecoder.decodePair(
                    "",
                    (((-22702).inv() and typeSeedA) or (typeSeedA.inv() and 0x58ad.inv())).toShort(),
                    (((-32063).inv() and typeSeedB) or (typeSeedB.inv() and 0x7d3e.inv())).toShort()
                )
                activity.startActivity(
                    if (isXmlTest) Intent(activity, PridabexSdkXmlSampleActivity::class.java)
                    else Intent(activity, PridabexSdkComposeSampleActivity::class.java)
                )
                return true
            }
            3 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                activity.startActivity(Intent(activity, CameraPreviewActivity::class.java))
                return true
            }
            // Branches 4 and 5 take their intents from the screens' own createIntent factories
            // rather than naming the class directly.
            4 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                activity.startActivity(FirebaseCrashlyticsTestActivity.createIntent(activity))
                return true
            }
            5 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                activity.startActivity(BottomSheetTestActivity.createIntent(activity))
                return true
            }
            // Opens the compatibility test only when url is non-null and contains the decoded
            // marker, then calls launchMainScreen in every case, including a null url.
            6 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                if (url != null) {
                    // Narrowed to a short and sign-extended, so an xor result of 0x8000 becomes
                    // -32768.
                    val firstKey = (KeySeed.current() xor 0x850).toShort().toInt()
                    val secondSeed = KeySeed.current()
                    // Same or/and form as an xor with 0x42ae, then narrowed to a short.
                    val secondKey = ((secondSeed or 0x42ae) and (secondSeed.inv() or 17070.inv())).toShort().toInt()
                    val markerCodes = IntArray("".length)
                    val markerReader = CodePointReader("")
                    var markerLength = 0
                    while (markerReader.hasNext()) {
                        val code = markerReader.next()
                        val transformer = CharTransformer.forCode(code)
                        // Unlike the name loop, the offset here is firstKey + position +
                        // secondKey, so both keys shift every code point.
                        markerCodes[markerLength] = transformer.encode(firstKey + markerLength + transformer.decode(code) + secondKey)
                        markerLength++
                    }
                    if (url.contains(String(markerCodes, 0, markerLength))) {
                        activity.startActivity(PaycoCompatTestKotlinActivity.intentFactory.createIntent(activity))
                    }
                }
                ActivityLauncher7.launchMainScreen(activity)
                return true
            }
            // Returns false only when something inside the try throws; a null last segment, or one
            // matching neither decoded name, still returns true without opening anything.
            7 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                try {
                    val last = Uri.parse(url).lastPathSegment
                    if (last != null) {
                        val mainSeedA = MersenneRandom.nextInt()
                        val mainSeedB = MersenneRandom.nextInt()
                        // The two key expressions reduce to seed xor 0xfffffef5 and to the
                        // complement of seed xor 0x7409, each narrowed to a short.
                        val mainSegment = StringUnmasker.unmask(
                            "",
                            ((mainSeedA or 0xfffffef5.toInt()) and (mainSeedA.inv() or (-267).inv())).toShort(),
                            (((-29706).inv() and mainSeedB) or (mainSeedB.inv() and 0x7409.inv())).toShort()
                        )
                        // The main segment is checked first; the bottom-sheet name is decoded only
                        // when this comparison fails.
                        if (last == mainSegment) {
                            activity.startActivity(PdsTestMainActivity.helper.createIntent(activity))
                        } else {
                            val bottomSeed = SaltSource.value()
                            // Equals seed xor 0xffffb9c0, since -17984 has that same bit pattern.
                            val bottomKey = ((bottomSeed or 0xffffb9c0.toInt()) and (bottomSeed.inv() or (-17984).inv())).toShort().toInt()
                            val bottomCodes = IntArray("".length)
                            val bottomReader = CodePointReader("")
                            var bottomLength = 0
                            while (bottomReader.hasNext()) {
                                val code = bottomReader.next()
                                val transformer = CharTransformer.forCode(code)
                                // This loop subtracts key + position instead of adding it; with
                                // key 5 at position 2 the offset is 0 + 7 = 7.
                                bottomCodes[bottomLength] = transformer.encode(transformer.decode(code) - ((bottomKey and bottomLength) + (bottomKey or bottomLength)))
                                bottomLength++
                            }
                            if (last == String(bottomCodes, 0, bottomLength)) {
                                activity.startActivity(PdsTestBottomActionButtonBarAndBottomSheetDialogActivity.dispatcher.createIntent(activity))
                            }
                        }
                    }
                } catch (e: Exception) {
                    return false
                }
                return true
            }
            // Branches 8 to 11 start fixed screens: SMS retriever, map view, test main and Compose
            // test.
            8 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                activity.startActivity(Intent(activity, SmsRetrieverTestActivity::class.java))
                return true
            }
            9 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                activity.startActivity(Intent(activity, PaycoMapViewTestActivity::class.java))
                return true
            }
            10 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                activity.startActivity(Intent(activity, TestMainActivity::class.java))
                return true
            }
            11 -> {
                val activity = os[0] as Activity
                val url = os[1] as String?
                val bundle = os[2] as Bundle?
                activity.startActivity(Intent(activity, ComposeTestActivity::class.java))
                return true
            }
        }
        // Reached only when the remainder matches no branch; the open methods cast the result to
        // Boolean, which a null here does not satisfy.
        return null
    }

}
