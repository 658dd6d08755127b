/*
 * Configures Glide for the app: a 15-second default request timeout, original-size decoding, a 50
 * MB disk cache in the app's internal cache directory, and a log level chosen by the debug flag.
 * Each overridden Glide hook passes its arguments to dispatch, which reduces the command number
 * modulo a seed-derived divisor and picks the matching case. Manifest parsing is turned off by
 * returning false.
 */
package com.milevo.payapp.image.glide;
import app.ui.DebugFlags;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import app.ui.DispatchSeedProvider;

public class PaycoGlideModule extends AppGlideModule {

    /**
     * Returns Boolean false for the manifest case and null for every other case, because the
     * option and component cases fall through to return bl while it is still null.
     */
    private Object dispatch(int msgId, Object... data) {
        Boolean bl = null;
        switch (msgId % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 1 // isManifestParsingEnabled
            -> {
                bl = false;
            }
            case 1571 // applyOptions
            -> {
                Context context = (Context) data[0];
                GlideBuilder builder = (GlideBuilder) data[1];

                // Runs the base hook before the builder calls that follow. In the options below,
                // override(Integer.MIN_VALUE) is Glide's original-size marker, so images load at
                // their source dimensions unless a request asks otherwise.
                super.applyOptions(context, builder);
                // 이미지 timeout, diskcache 설정
                builder.setDefaultRequestOptions(new RequestOptions().timeout(15 * 1000)
                                                                     .override(Integer.MIN_VALUE));
                // 50 * 1024 * 1024 is 52,428,800 bytes, the most the disk cache may hold before
                // Glide evicts entries.
                builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 50 * 1024 * 1024));
                if (DebugFlags.isDebug()) {
                    builder.setLogLevel(Log.DEBUG);
                } else {
                    builder.setLogLevel(Log.ERROR);
                }
            }
            case 6009 // registerComponents
            -> {
                Context context = (Context) data[0];
                Glide g = (Glide) data[1];
                Registry r = (Registry) data[2];

                super.registerComponents(context, g, r);
            }
            default // return null
            -> {
                return null;
            }
        }
        return bl;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        dispatch(608291, context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return (boolean) dispatch(360961);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        dispatch(259449, context, glide, registry);
    }

    /**
     * Routes a raw command number into the same dispatch the hooks use. A caller must pass a
     * number that reduces to one of its cases, with the arguments in the order that case casts
     * them.
     */
    public Object invoke(int command, Object... data) {
        return dispatch(command, data);
    }
}
