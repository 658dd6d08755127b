/*
 * Hosts the card scanning screen. It inflates the camera preview and its controls, drives a scan
 * view model through the fragment lifecycle, and hands accepted results to two other
 * activity-scoped view models. onResume starts recognition on the preview, onPause stops it and
 * onDestroyView releases it. The scan view model publishes recognized data, torch state and scan
 * orientation as LiveData. onViewCreated observes these to vibrate, pass on data and navigate, or
 * to redraw the flash and orientation controls. Clicks on those controls call back into the view
 * models, and the view fields stay null until onCreateView fills them.
 */
package com.cynovio.android.ocr.creditcard.ui.scan;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cynovio.android.ocr.OcrException;
import com.cynovio.android.ocr.creditcard.recognizer.R;
import com.cynovio.android.ocr.creditcard.ui.CreditCardResultViewModel;
import com.cynovio.android.ocr.creditcard.ui.CreditCardResultViewModelFactory;
import com.cynovio.android.ocr.creditcard.ui.CreditCardNavigationViewModel;
import com.cynovio.android.ocr.creditcard.ui.CreditCardNavigationViewModelFactory;
import com.cynovio.android.ocr.creditcard.ui.CreditCardRecognitionViewModel;
import com.cynovio.android.ocr.creditcard.ui.CreditCardRecognitionViewModelFactory;
import com.cynovio.android.ocr.creditcard.view.CreditCardRecognitionCameraPreview;

import java.io.IOException;

/**
 * 신용카드 스캔 프래그먼트
 */
public class CreditCardScanFragment extends Fragment {
    /**
     * Waveform timings in milliseconds for createWaveform, alternating off and on from the start:
     * no delay, 70 on, 10 off, 40 on. It plays once because vibrateDevice passes repeat index -1.
     */
    public static final long[] VIBRATION_PATTERN = new long[]{0, 70, 10, 40};

    /**
     * Filled lazily by their getters through a ViewModelProvider owned by the activity, so other
     * fragments using the activity as owner get the same instances.
     */
    public CreditCardScanViewModel scanViewModel;
    public CreditCardRecognitionViewModel resultViewModel;
    public CreditCardNavigationViewModel guideViewModel;
    public CreditCardResultViewModel errorViewModel;

    /**
     * Set in onCreateView; the matching getters throw IllegalStateException while these are still
     * null.
     */
    public CreditCardRecognitionCameraPreview cameraPreview;
    public ImageView flashView;
    public View guideView;
    public TextView orientationView;

    /**
     * 프래그먼트를 새로 생성합니다.
     *
     * @return 신용카드 스캔 프래그먼트
     */
    public static CreditCardScanFragment newInstance() {
        // The fragment is returned with no arguments, yet getScanViewModel throws without them, so
        // callers must set arguments carrying the two required string extras before the view model
        // is first requested.
        return new CreditCardScanFragment();
    }

    /**
     * Picks the vibrator by API level: from API 31 the VibratorManager's default vibrator, before
     * that the vibrator service. requireActivity throws if the fragment is not attached.
     */
    private void vibrateDevice() {
        Vibrator vibrator;

        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager vibratorManager = (VibratorManager) requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            vibrator = vibratorManager.getDefaultVibrator();
        } else {
            vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        }

        vibrator.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, -1));
    }

    /**
     * 프래그먼트가 보유하고 있는 Camera preview를 반환합니다.
     *
     * @return Camera preview
     */
    @NonNull
    public CreditCardRecognitionCameraPreview getCameraPreview() {
        if (cameraPreview == null) {
            throw new IllegalStateException("CameraPreview is null.");
        }

        return cameraPreview;
    }

    @NonNull
    public CreditCardRecognitionViewModel getResultViewModel() {
        // The factory is only used when the activity's store has no instance yet; after that the
        // cached field is returned directly.
        if (resultViewModel == null) {
            CreditCardRecognitionViewModelFactory factory = new CreditCardRecognitionViewModelFactory();
            ViewModelProvider provider = new ViewModelProvider(requireActivity(), factory);
            resultViewModel = provider.get(CreditCardRecognitionViewModel.class);
        }

        return resultViewModel;
    }

    @NonNull
    public ImageView getFlashView() {
        if (flashView == null) {
            throw new IllegalStateException("Flash is null.");
        }

        return flashView;
    }

    @NonNull
    public View getGuideView() {
        if (guideView == null) {
            throw new IllegalStateException("GuideView is null.");
        }

        return guideView;
    }

    @NonNull
    public CreditCardNavigationViewModel getGuideViewModel() {
        if (guideViewModel == null) {
            CreditCardNavigationViewModelFactory factory = new CreditCardNavigationViewModelFactory();
            ViewModelProvider provider = new ViewModelProvider(requireActivity(), factory);
            guideViewModel = provider.get(CreditCardNavigationViewModel.class);
        }

        return guideViewModel;
    }

    @NonNull
    public CreditCardResultViewModel getErrorViewModel() {
        if (errorViewModel == null) {
            CreditCardResultViewModelFactory factory = new CreditCardResultViewModelFactory();
            ViewModelProvider provider = new ViewModelProvider(requireActivity(), factory);
            errorViewModel = provider.get(CreditCardResultViewModel.class);
        }

        return errorViewModel;
    }

    @NonNull
    public TextView getOrientationView() {
        if (orientationView == null) {
            throw new IllegalStateException("ScanOrientation is null.");
        }

        return orientationView;
    }

    @NonNull
    public CreditCardScanViewModel getScanViewModel() {
        if (scanViewModel == null) {
            // Arguments are read only on the first call. If the activity already holds a
            // CreditCardScanViewModel, the provider returns it and these arguments go unused.
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
            }

            Application application = requireActivity().getApplication();
            CreditCardScanViewModelFactory factory = new CreditCardScanViewModelFactory(application, arguments);
            ViewModelProvider provider = new ViewModelProvider(requireActivity(), factory);
            scanViewModel = provider.get(CreditCardScanViewModel.class);
        }

        return scanViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View root = inflater.inflate(R.layout.com_cynovio_creditcard_scan_fragment, container, false);

        cameraPreview = root.findViewById(R.id.com_cynovio_creditcard_camera_preview);

        flashView = root.findViewById(R.id.com_cynovio_creditcard_flash);
        // Clicks change state through the view model, whose LiveData then redraws the control in
        // the observers set up in onViewCreated.
        flashView.setOnClickListener(v -> getScanViewModel().toggleTorchMode());

        View closeView = root.findViewById(R.id.com_cynovio_creditcard_close);
        // Closing reports cancellation through the shared view model rather than finishing
        // anything here.
        closeView.setOnClickListener(v -> getErrorViewModel().onCanceled());

        guideView = root.findViewById(R.id.com_cynovio_creditcard_guide_view);
        orientationView = root.findViewById(R.id.com_cynovio_creditcard_scan_orientation);
        orientationView.setOnClickListener(v -> getScanViewModel().toggleScanOrientation());

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the recognition service each time the view is destroyed; by then onPause has
        // already stopped it.
        getScanViewModel().release();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops recognition whenever the fragment leaves the resumed state; onResume starts it
        // again.
        getScanViewModel().stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Started on every resume with the current preview; this also posts the torch state,
            // which the observer turns into the flash icon.
            getScanViewModel().start(getCameraPreview());
        } catch (IOException exception) {
            // A failed start is wrapped as an OcrException with code 2 and reported through the
            // shared view model instead of propagating.
            OcrException error = new OcrException(2, "Service is unavailable.", exception);

            getErrorViewModel().onError(error);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        CreditCardScanViewModel scanViewModel = getScanViewModel();
        // Observers are bound to the view lifecycle, so they detach in onDestroyView and are added
        // again when a new view is created.
        scanViewModel.recognizedDataLiveData.observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                // Order for each accepted result: haptic feedback, hand the data to the shared
                // recognition view model, then navigate with the guide's current size.
                vibrateDevice();
                getResultViewModel().setRecognitionData(data);
                getGuideViewModel().navigateToInfo(computeGuideSize());
            }
        });
        // Icon and accessibility text are switched together from the same flag so they stay in
        // agreement.
        scanViewModel.torchModeLiveData.observe(getViewLifecycleOwner(), enabled -> {
            if (enabled != null) {
                Drawable icon = getResources().getDrawable(enabled ? R.drawable.com_cynovio_creditcard_flash_on : R.drawable.com_cynovio_creditcard_flash_off);
                String contentDescription = enabled ? getString(R.string.com_cynovio_creditcard_flash_on_image_description) : getString(R.string.com_cynovio_creditcard_flash_off_image_description);

                getFlashView().setImageDrawable(icon);
                getFlashView().setContentDescription(contentDescription);
            }
        });
        scanViewModel.orientationLiveData.observe(getViewLifecycleOwner(), orientation -> {
            if (orientation != null) {
                int iconResId;
                int textResId;

                // 0: vertical scan, otherwise horizontal scan
                if (orientation == 0) {
                    iconResId = R.drawable.com_cynovio_creditcard_card_vertical;
                    textResId = R.string.com_cynovio_creditcard_scan_vertically;
                } else {
                    iconResId = R.drawable.com_cynovio_creditcard_card_horizontal;
                    textResId = R.string.com_cynovio_creditcard_scan_horizontally;
                }

                Drawable icon = getResources().getDrawable(iconResId);
                TextView textView = getOrientationView();

                // The icon goes in the start slot; passing null for the other three clears any
                // drawable there.
                textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                textView.setText(textResId);
            }
        });
    }

    /**
     * Returns the shorter side of the guide view, for example 600 for a 900 by 600 guide. Both
     * sides read 0 until the view has been laid out.
     */
    private int computeGuideSize() {
        View guideView = getGuideView();
        int guideHeight = guideView.getHeight();
        int guideWidth = guideView.getWidth();

        return Math.min(guideWidth, guideHeight);
    }
}
