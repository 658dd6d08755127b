/*
 * Two objects that JavaScript can call, each forwarding page calls to a listener set from native
 * code. MissionBridge exposes onAppEvent and RecvMOAEvent, BannerBridge only onAppEvent; each
 * passes the string on unchanged and drops the call while no listener is set.
 */
package com.pridabex.banner.common.webview;

import android.webkit.JavascriptInterface;

public class Bridge {
    public static class MissionBridge {
        public Listener listener;
        public interface Listener {
            void onAppEvent(String data);

            void RecvMOAEvent(String data);
        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }


        @JavascriptInterface
        public void onAppEvent(String data) {
            if(listener != null) listener.onAppEvent(data);
        }

        @JavascriptInterface
        public void RecvMOAEvent(String data) {
            if(listener != null) listener.RecvMOAEvent(data);
        }
    }

    public static class BannerBridge {
        public Listener listener;
        public interface Listener {
            void onAppEvent(String data);
        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }


        @JavascriptInterface
        public void onAppEvent(String data) {
            if(listener != null) listener.onAppEvent(data);
        }
    }
}
