/*
 * Makes camera sources from the application context, delegating each create() call to one
 * CameraSourceProvider that the factory keeps for its lifetime.
 */
package com.cynovio.android.ocr;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Default implementation of the {@link CameraSourceFactory}.
 */
public class OcrCameraSourceFactory implements CameraSourceFactory {

    /**
     * {@link Context}
     */
    @NonNull
    public final Context context;

    /**
     * {@link CameraSourceProvider}
     */
    @NonNull
    public final CameraSourceProvider cameraSourceBuilder;

    /**
     * Constructor.
     *
     * @param context {@link Context}
     */
    public OcrCameraSourceFactory(@NonNull Context context) {
        // Keeps the application context, so the factory holds no reference to a shorter-lived
        // Activity context.
        this.context = context.getApplicationContext();
        cameraSourceBuilder = new CameraSourceProvider();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CameraSource create() throws IOException {
        // An IOException from the provider passes straight to the caller.
        return cameraSourceBuilder.createSource(context);
    }
}
