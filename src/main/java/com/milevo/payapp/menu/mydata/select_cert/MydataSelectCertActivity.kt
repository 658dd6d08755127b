/*
 * Lets the user pick a stored certificate, then encrypts and signs a list of entries with it and
 * submits them through the view model. onCreate reads a user id, token and subject name from the
 * intent, wires the buttons, observes the view model's live data and starts loading entries.
 * Listing certificates first copies a legacy cert folder into app storage when targetSdkVersion is
 * below 30, then fills a container with one view per matching cert. When the cert screen returns
 * success for request code 232, the returned cert path and decrypted password turn every loaded
 * entry into a SignedCertEntry for submission. Each entry point passes an integer index and its
 * arguments to one of two dispatch methods, which choose a body by that index reduced modulo a
 * salted value.
 */
package com.milevo.payapp.menu.mydata.select_cert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.ellazo.android.util.CertSet
import com.ellazo.android.util.CommonUtil
import com.ellazo.android.vo.CertPath
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.kica.view.KicaCertView
import java.io.File
import app.ui.ArithDecoder
import app.ui.BackClickListener
import app.ui.CertEntriesObserver
import app.ui.CertEntry
import app.ui.CertInfo
import app.ui.CertItemClickHandler
import app.ui.CertPermissionCallback
import app.ui.CipherSalt
import app.ui.CodePointReader
import app.ui.DispatchSalt
import app.ui.GlyphCodec
import app.ui.HelpClickListener
import app.ui.ImportClickListener
import app.ui.KeyDecoder
import app.ui.KicaCertHelper
import app.ui.LoadStateObserver
import app.ui.MaskSalt
import app.ui.MixDecoder
import app.ui.MydataSelectCertStarter
import app.ui.MydataSelectCertViewModel
import app.ui.OffsetSalt
import app.ui.PadSalt
import app.ui.PairDecoder
import app.ui.PasswordCipher
import app.ui.PermissionRequester
import app.ui.PermissionResultListener
import app.ui.SelectCertBinding
import app.ui.SignedCertEntry
import app.ui.StatusBarHelper
import app.ui.SubmitResultObserver
import app.ui.SumDecoder

/**
 * State shared by the dispatched bodies; certEntries and selectedCert are read when a result
 * arrives, so they must be assigned by then or the lateinit access throws.
 */
class MydataSelectCertActivity : PaycoMvvmBaseActivity() {
    companion object {
        @JvmField
        val starter = MydataSelectCertStarter(null)

        // Routes each static call index to its body
        @JvmStatic
        fun handleStaticCall(i: Int, vararg os: Any?): Any? {
            // The divisor mixes a constant with DispatchSalt.value(), so the case reached by a
            // given index depends on that salt; Kotlin's % keeps the sign of the index, so the
            // positive indexes passed by the wrappers give non-negative remainders.
            when (i % (0xa00ffc5f.toInt() xor DispatchSalt.value())) {
                46 -> {
                    // Case 46 expects the activity first and the policy array second.
                    val activity = os[0] as MydataSelectCertActivity
                    @Suppress("UNCHECKED_CAST")
                    val policies = os[1] as Array<String>
                    // The same targetSdkVersion test at the loader below must agree with this one,
                    // since the migrated folder is only read on the path-based branch's
                    // counterpart.
                    if (activity.applicationInfo.targetSdkVersion < 30) {
                        val legacyDir = File(CertPath.certpath)
                        // Migration runs only when the legacy cert path exists as a directory;
                        // otherwise nothing is copied.
                        if (legacyDir.isDirectory) {
                            val filesDir = activity.filesDir
                            // Decodes the name of the local cert folder
                            val key = MixDecoder.mix(OffsetSalt.value(), 30199).toShort().toInt()
                            val key2 = MixDecoder.mix(OffsetSalt.value(), 32003).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var n = 0
                            // Each code point is shifted down by key plus its position and by
                            // key2, using the GlyphCodec that fits that code point; n counts the
                            // code points written, and only those first n are turned into the
                            // folder name.
                            while (reader.hasNext()) {
                                val cp = reader.next()
                                val codec = GlyphCodec.of(cp)
                                codes[n] = codec.fromCode(codec.toCode(cp) - SumDecoder.add(key, n) - key2)
                                n = MixDecoder.add(n, 1)
                            }
                            val folderName = String(codes, 0, n)
                            val localDir = File(filesDir, folderName)
                            // mkdir creates just the last level, which is enough because its
                            // parent is filesDir.
                            if (!localDir.exists()) {
                                localDir.mkdir()
                            }
                            // Copying merges into the existing local folder; files already present
                            // there are left as they are, because the copy of such a file fails
                            // and is skipped.
                            activity.copyDirectory(legacyDir, localDir)
                        }
                    }
                    // Clearing first keeps repeated calls from stacking duplicate cert views.
                    activity.binding!!.certListContainer.removeAllViews()
                    val certs: List<CertSet>
                    if (activity.applicationInfo.targetSdkVersion < 30) {
                        certs = KicaCertHelper.loadCertList(policies)
                    } else {
                        val q = MaskSalt.value()
                        // The expression (~b & q) | (~q & b) equals q xor b, so with b = 14218
                        // (0x378a) key is MaskSalt.value() xor 14218, cut to 16 bits.
                        val key = (((14218).inv() and q) or (q.inv() and 0x378a)).toShort().toInt()
                        val q1 = MaskSalt.value()
                        // (q | b) & (~q | ~b) is also q xor b, so key2 is the salt xor 5468
                        // (0x155c), cut to 16 bits.
                        val key2 = ((q1 or 0x155c) and (q1.inv() or (5468).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val codec = GlyphCodec.of(cp)
                            codes[n] = codec.fromCode(MixDecoder.add(codec.toCode(cp) - SumDecoder.add(key, n), key2))
                            n = MixDecoder.add(n, 1)
                        }
                        // The path is filesDir, a separator, the decoded folder name and a
                        // trailing separator.
                        certs = KicaCertHelper.loadCertListFromPath(
                            activity.filesDir.absolutePath + File.separator + String(codes, 0, n) + File.separator,
                            policies
                        )
                    }
                    activity.certSets = certs
                    // An empty list shows the empty layout and returns before any view is built.
                    if (activity.certSets.isEmpty()) {
                        activity.binding!!.certListLayout.visibility = View.GONE
                        activity.binding!!.emptyLayout.visibility = View.VISIBLE
                        return null
                    }
                    activity.binding!!.certListLayout.visibility = View.VISIBLE
                    activity.binding!!.emptyLayout.visibility = View.GONE
                    // A view and click handler are built for every cert, but a view is only added
                    // when it passes the subject filter.
                    for (certSet in activity.certSets) {
                        val certView = KicaCertView(activity, certSet)
                        certView.setOnItemClickListener(CertItemClickHandler(activity))
                        // Only the cert of the requested subject is shown when one is given
                        if (!activity.subjectName.isNullOrBlank() && CommonUtil.getName(certSet.subjectDN) != activity.subjectName) {
                            continue
                        }
                        activity.binding!!.certListContainer.addView(certView)
                    }
                    // When the filter removed every cert, the empty layout is shown as well, just
                    // as for an empty list.
                    if (activity.binding!!.certListContainer.childCount < 1) {
                        activity.binding!!.certListLayout.visibility = View.GONE
                        activity.binding!!.emptyLayout.visibility = View.VISIBLE
                    }
                }
                48 -> {
                    // The casts follow the argument order used by start: activity, user id, token,
                    // subject name.
                    starter.start(os[0] as Activity, os[1] as String, os[2] as String, os[3] as String)
                }
                49 -> {
                    val activity = os[0] as MydataSelectCertActivity
                    // Case 49 builds two permission names and two further strings, then hands them
                    // with CertPermissionCallback to the requester.
                    val requester = PermissionRequester(activity)
                    val q = CipherSalt.value()
                    val firstPermission = KeyDecoder.decodePair(
                        "",
                        MixDecoder.mix(CipherSalt.value(), -26576).toShort(),
                        ((q or 0xfffffde2.toInt()) and (q.inv() or (-542).inv())).toShort()
                    )
                    val key = (PadSalt.value() xor 0x75bd).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = GlyphCodec.of(cp)
                        codes[n] = codec.fromCode(codec.toCode(cp) - MixDecoder.add(SumDecoder.add(SumDecoder.add(key, key), key), n))
                        // (n and 1) + (n or 1) always equals n + 1: for n = 2 it is 0 + 3 = 3, for
                        // n = 3 it is 1 + 3 = 4.
                        n = (n and 1) + (n or 1)
                    }
                    // The permission order is the KeyDecoder result first and the loop result
                    // second.
                    val permissions = arrayOf(firstPermission, String(codes, 0, n))
                    val callback: PermissionResultListener = CertPermissionCallback(activity)
                    val key2 = PairDecoder.mix(MaskSalt.value(), 28231).toShort().toInt()
                    val codes2 = IntArray("".length)
                    val reader2 = CodePointReader("")
                    var n2 = 0
                    while (reader2.hasNext()) {
                        val cp = reader2.next()
                        val codec = GlyphCodec.of(cp)
                        codes2[n2] = codec.fromCode(codec.toCode(cp) - ArithDecoder.add(key2, n2))
                        n2 = SumDecoder.add(n2, 1)
                    }
                    requester.request(
                        permissions,
                        String(codes2, 0, n2),
                        MixDecoder.decode("", MixDecoder.mix(CipherSalt.value(), -4416).toShort()),
                        callback
                    )
                }
                else -> return null
            }
            return null
        }

        @JvmStatic
        fun start(activity: Activity, userId: String, authToken: String, subjectName: String) {
            // The index is reduced inside handleStaticCall; the arguments follow the order that
            // case 48 casts them in.
            handleStaticCall(53808, activity, userId, authToken, subjectName)
        }

        @JvmStatic
        fun showCertList(activity: MydataSelectCertActivity, policies: Array<String>) {
            // Passes the activity and policy array in the order case 46 casts them.
            handleStaticCall(192046, activity, policies)
        }

        @JvmStatic
        fun requestCertPermission(activity: MydataSelectCertActivity) {
            // Case 49 also reaches this after a result with request code 233 and result code 0.
            handleStaticCall(591409, activity)
        }
    }

    /**
     * Null until onCreate inflates it; every body uses !!, so touching the views before onCreate
     * throws.
     */
    var binding: SelectCertBinding? = null
    lateinit var selectedCert: CertInfo
    lateinit var certEntries: List<CertEntry>
    lateinit var certSets: List<CertSet>
    lateinit var certInfos: List<CertInfo>
    /**
     * These stay empty strings when the matching intent extra is missing.
     */
    var userId: String = ""
    var authToken: String = ""
    var subjectName: String = ""

    private fun copyDirectory(source: File, target: File) {
        // Recursion for subfolders goes back through this wrapper and handleCall.
        handleCall(460847, source, target)
    }

    // Routes each call index to its body
    private fun handleCall(i: Int, vararg os: Any?): Any? {
        // Only case 40 sets model, so every other handled case returns null; createViewModel
        // depends on its index reaching case 40 or the cast fails.
        var model: ViewModel? = null
        val index = i % (0xa00ffc5f.toInt() xor DispatchSalt.value())
        when (index) {
            40 -> model = MydataSelectCertViewModel()
            47 -> {
                val source = os[0] as File
                val target = os[1] as File
                // listFiles is only called on directories here (the legacy folder was checked and
                // recursion only follows directories); a null result would throw on iteration.
                for (child in source.listFiles()) {
                    val destination = File(target.absolutePath + File.separator + child.name)
                    if (child.isDirectory) {
                        // The subfolder is created before recursing so its files have a parent to
                        // land in.
                        destination.mkdir()
                        copyDirectory(child, destination)
                    } else {
                        try {
                            // Kotlin's copyTo does not overwrite by default, so an existing target
                            // throws and is skipped by the catch, as are other copy failures.
                            child.copyTo(destination)
                        } catch (e: Exception) {
                            // Files that cannot be copied are skipped
                        }
                    }
                }
            }
            50 -> {
                val requestCode = os[0] as Int
                val resultCode = os[1] as Int
                val data = os[2] as Intent?
                super.onActivityResult(requestCode, resultCode, data)
                // Request code 233 with RESULT_CANCELED (0) asks for permission again; request
                // code 232 continues only with RESULT_OK (-1) and non-null data.
                if (requestCode != 232) {
                    if (requestCode == 233 && resultCode == 0) {
                        requestCertPermission(this)
                    }
                } else if (resultCode == -1 && data != null) {
                    // The returned extra gives the path of the chosen certificate, used below for
                    // encryption, signing and loading the signer.
                    val certPath = data.getStringExtra(
                        PairDecoder.decode(
                            "",
                            MixDecoder.mix(DispatchSalt.value(), -26391).toShort(),
                            (DispatchSalt.value() xor 0xffff9c5c.toInt()).toShort()
                        )
                    )
                    // Decodes the intent extra key of the encrypted password
                    val key = (CipherSalt.value() xor 0xffffffd4.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = GlyphCodec.of(cp)
                        val code = codec.toCode(cp)
                        // Unlike the other loops, here key is added twice along with the position
                        // to each code point.
                        codes[n] = codec.fromCode(ArithDecoder.add(ArithDecoder.add(SumDecoder.add(key, key), n), code))
                        n = ArithDecoder.add(n, 1)
                    }
                    // The password is decrypted from two extras of the returned intent before any
                    // entry is processed.
                    val password = PasswordCipher.decrypt(
                        data.getStringExtra(String(codes, 0, n)),
                        data.getStringExtra(
                            PairDecoder.decodeShifted(
                                "",
                                PairDecoder.mix(DispatchSalt.value(), -3984).toShort(),
                                (DispatchSalt.value() xor 0xffffdceb.toInt()).toShort()
                            )
                        )
                    )
                    // Each loaded entry yields one SignedCertEntry, in the same order; a null
                    // orgCode becomes an empty string.
                    val signedEntries = ArrayList<SignedCertEntry>()
                    for (entry in certEntries) {
                        val signed = SignedCertEntry()
                        signed.orgCode = entry.orgCode ?: ""
                        // Gson with HTML escaping disabled keeps characters such as <, > and &
                        // literal in the JSON before it is encrypted under the chosen cert and
                        // password.
                        signed.encryptedData = KicaCertHelper.encryptData(
                            certPath,
                            password,
                            GsonBuilder().disableHtmlEscaping().create().toJson(entry.payload)
                        )
                        // Lengths are recorded from the stored values so each encrypted and signed
                        // field carries its own size.
                        signed.encryptedDataLength = signed.encryptedData.length
                        signed.signedData = KicaCertHelper.signData(certPath, password, entry.signTarget)
                        signed.signedDataLength = signed.signedData.length
                        signedEntries.add(signed)
                    }
                    val viewModel = requireViewModel() as MydataSelectCertViewModel
                    val certName = selectedCert.name ?: ""
                    // The signer name is read from the certificate at the returned path, not from
                    // selectedCert.
                    val signerName = CommonUtil.getName(KicaCertHelper.loadCert(certPath).subjectDN)
                    // The outcome comes back through the submitResult observer registered in
                    // onCreate.
                    viewModel.submitCertSignatures(userId, authToken, certName, signerName, signedEntries)
                }
            }
            51 -> {
                // super.onCreate runs before inflating so the base activity is set up before the
                // binding and view model are used.
                super.onCreate(os[0] as Bundle?)
                binding = SelectCertBinding.inflate(layoutInflater)
                setContentView(binding!!.root)
                // Decodes the intent extra key of the user id
                val key = KeyDecoder.mix(CipherSalt.value(), -7342).toShort().toInt()
                val q = CipherSalt.value()
                // (~a & q) | (~q & ~a) with a = -8445 (~0x20fc) reduces to CipherSalt.value() xor
                // -8445 as a short.
                val key2 = (((-8445).inv() and q) or (q.inv() and 0x20fc.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = GlyphCodec.of(cp)
                    // In this loop key, the position and key2 are all added to each code point.
                    codes[n] = codec.fromCode(key + n + codec.toCode(cp) + key2)
                    n = ArithDecoder.add(n, 1)
                }
                val stringExtra = intent.getStringExtra(String(codes, 0, n))
                userId = stringExtra ?: ""
                val q1 = CipherSalt.value()
                val stringExtra2 = intent.getStringExtra(
                    MixDecoder.unmask("", (((-13087).inv() and q1) or (q1.inv() and 0x331e.inv())).toShort())
                )
                authToken = stringExtra2 ?: ""
                val stringExtra3 = intent.getStringExtra(
                    SumDecoder.decode("", (DispatchSalt.value() xor 0xffffc117.toInt()).toShort())
                )
                subjectName = stringExtra3 ?: ""
                StatusBarHelper.setLightStatusBar(this, false)
                StatusBarHelper.setStatusBarColor(this, -16777216)
                // Each button gets a listener holding this activity.
                binding!!.backButton.setOnClickListener(BackClickListener(this))
                binding!!.helpButton.setOnClickListener(HelpClickListener(this))
                binding!!.importButton.setOnClickListener(ImportClickListener(this))
                (requireViewModel() as MydataSelectCertViewModel).certEntriesData.observe(this, CertEntriesObserver(this))
                (requireViewModel() as MydataSelectCertViewModel).submitResult.observe(this, SubmitResultObserver(this))
                (requireViewModel() as MydataSelectCertViewModel).loadState.observe(this, LoadStateObserver(this))
                (requireViewModel() as MydataSelectCertViewModel).loadCertEntries(userId, authToken)
            }
            else -> return super.dispatch(index, *os)
        }
        return model
    }

    override fun createViewModel(): ViewModel {
        // The returned model is cast directly, so this index must reach case 40.
        return handleCall(384040) as ViewModel
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Arguments are passed in the order case 50 casts them: request code, result code, intent.
        handleCall(422450, requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Case 51 calls super.onCreate itself, so it must not be called again here.
        handleCall(122931, savedInstanceState)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // External dispatch enters handleCall first, so this class's cases take precedence over
        // the base class.
        return handleCall(i, *os)
    }
}
