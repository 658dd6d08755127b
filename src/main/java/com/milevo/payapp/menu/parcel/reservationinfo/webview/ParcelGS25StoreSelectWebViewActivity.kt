/*
 * Shows a store-selection web page inside a WebView, with a JavaScript bridge object and a custom
 * WebViewClient that both receive this activity. The companion start() puts the URL into an intent
 * under an extra key built at run time and launches the activity for a result. onCreate builds its
 * own extra key with a different loop, so both loops must yield the same string for the URL to
 * arrive. The page is loaded only when that extra is present, after the cache is cleared.
 */
package com.milevo.payapp.menu.parcel.reservationinfo.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.google.maps.android.R
import com.milevo.payapp.base.compat.PaycoCompatActivity
import app.ui.AddMath
import app.ui.BaseSeed
import app.ui.CharCodec
import app.ui.CipherMath
import app.ui.CodePointIterator
import app.ui.KeyMath
import app.ui.KeySeed
import app.ui.MaskMath
import app.ui.MaskSeed
import app.ui.NonceSeed
import app.ui.StoreSelectJsBridge
import app.ui.StoreSelectWebViewClient
import kotlin.jvm.JvmStatic

/**
 * GS25 편의점 선택을 위한 WebView Activity
 */
class ParcelGS25StoreSelectWebViewActivity : PaycoCompatActivity() {

    @JvmField
    val tag: String = run {
        // Key and offset come from the shared seed mixed with constants, truncated to 16 bits by
        // toShort.
        val key = CipherMath.mix(NonceSeed.get(), 400).toShort()
        val offset = KeyMath.mix(NonceSeed.get(), 23367).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // Each output code is the input code shifted by key plus its position, minus offset,
            // so equal characters at different positions map to different codes.
            codes[index] = codec.fromCode(code + AddMath.add(key.toInt(), index) - offset)
            index++
        }
        // Only the first index entries are used, since index counts the codes written.
        String(codes, 0, index)
    }

    lateinit var webView: WebView
    lateinit var jsBridge: StoreSelectJsBridge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131493133)

        // The id is taken from the imported map library's R class, so the inflated layout must
        // contain a view with that id.
        webView = findViewById(R.id.webview)

        jsBridge = StoreSelectJsBridge(this)
        // Page scripts reach jsBridge through the name decoded here, so the page must use the same
        // name.
        webView.addJavascriptInterface(jsBridge, CipherMath.decode("", (MaskSeed.get() xor 0xffff8e0b.toInt()).toShort()))
        webView.webViewClient = StoreSelectWebViewClient(this)

        val webSettings = webView.settings

        // JavaScript must be on for the bridge to be callable; wide viewport with overview mode
        // fits the page to screen width.
        webSettings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // 전달받은 URL이 있으면 캐시를 비운 뒤 로드
        val service = intent.getStringExtra(run {
            val key = MaskMath.mix(BaseSeed.get(), -5985).toShort()
            val offset = (BaseSeed.get() xor 0xffffa32c.toInt()).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // Unlike the tag loop, this one subtracts the position shift.
                codes[index] = codec.fromCode(code - AddMath.add(key.toInt(), index) - offset)
                index++
            }
            String(codes, 0, index)
        })
        // With no extra, nothing is loaded and the WebView stays empty.
        if (service != null) {
            // Passing false clears only the in-memory cache and keeps disk cache files.
            webView.clearCache(false)
            webView.loadUrl(service)

        }
    }


    companion object {
        /**
         * GS25 편의점 선택 WebView Activity 열기
         *
         * @param activity 현재 Activity
         * @param strUrl WebView에 로드할 URL
         */
        @JvmStatic
        fun start(activity: Activity, strUrl: String) {
            val data = run {
                val key = (KeySeed.get() xor 0x2fa2).toShort()
                val offset = CipherMath.mix(KeySeed.get(), 3131).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    // Here the shift is key plus position plus code, then plus offset, all through
                    // CipherMath.add.
                    codes[index] = codec.fromCode(CipherMath.add(CipherMath.add(key.toInt(), index) + code, offset.toInt()))
                    index++
                }
                String(codes, 0, index)
            }

            val intent = Intent(activity, ParcelGS25StoreSelectWebViewActivity::class.java)
            intent.putExtra(data, strUrl)
            // A caller's onActivityResult must check request code 47472 to recognize this screen's
            // result.
            activity.startActivityForResult(intent, 47472)
        }
    }
}
