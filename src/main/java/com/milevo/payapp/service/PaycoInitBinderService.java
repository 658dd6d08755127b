/*
 * A bound Service that returns an InitBinder wrapping itself and relays splash image completion to
 * a registered SplashImageCallback. Callers set loader and splashCallback as public fields after
 * binding. Both static hooks call loadCompleteSplashImage, so the listener gets the same signal
 * either way. restoreSplashImage writes the bundled splash drawable as a PNG file into a private
 * app directory.
 */
package com.milevo.payapp.service;

import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.BaseSeed;
import app.ui.InitBinder;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.SeedProvider;
import app.ui.StringDecoder;

/**
 * 앱 시작 시 초기 정보와 스플래시 배너 이미지를 받아 두는 서비스.
 */
public class PaycoInitBinderService extends Service {

    public interface LaunchingDataLoader {
        void loadCompleteLaunchingData();
    }

    public interface SplashImageCallback {
        void loadCompleteSplashImage();
    }

    public LaunchingDataLoader loader;

    public SplashImageCallback splashCallback;

    /**
     * The binder is created once per service instance, so every onBind call returns the same
     * binder.
     */
    private final IBinder binder = new InitBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Does nothing when no callback has been set.
     */
    public static void onSplashImageFailed(PaycoInitBinderService service) {
        if (service.splashCallback != null) {
            service.splashCallback.loadCompleteSplashImage();
        }
    }

    public static void onFeatureBannerReady(PaycoInitBinderService service) {
        if (service.splashCallback != null) {
            service.splashCallback.loadCompleteSplashImage();
        }
    }

    /**
     * 저장된 스플래시 배너 이미지 대신 기본 스플래시 이미지를 리소스에서 다시 써 둔다.
     */
    public static void restoreSplashImage() {
        Context context = PaycoApplication.instance;
        ContextWrapper contextWrapper = new ContextWrapper(context);
        int dirSeed = SeedProvider.seed();
        // getDir creates the directory if it is absent, and MODE_PRIVATE limits it to this app.
        File baseDirPath = contextWrapper.getDir(IntMath2.decode("", (short) (~4944 & dirSeed | ~dirSeed & 0x1350), (short) IntMath2.mask(SeedProvider.seed(), 5052)), Context.MODE_PRIVATE);
        File targetImageFile = new File(baseDirPath, IntMath.unscramble("", (short) StringDecoder.mask(BaseSeed.seed(), -28963)));
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.source_lobby_main_2x);
        // If the drawable cannot be decoded, the existing file is deleted, so no earlier image
        // stays behind.
        if (bitmap == null) {
            targetImageFile.delete();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(targetImageFile)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // A failed write deletes the file instead of leaving a partial PNG in place.
            targetImageFile.delete();
        }
    }
}
