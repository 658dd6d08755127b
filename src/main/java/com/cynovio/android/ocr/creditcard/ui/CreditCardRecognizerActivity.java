/*
 * Hosts the card recognition flow: it secures the window, lays content edge to edge, shows the
 * scan fragment and swaps between scan and info fragments as navigation events arrive. The
 * navigation and result view models are scoped to this activity, so fragments that fetch them
 * through requireActivity() share these instances. When the result model's finished becomes true
 * the activity finishes. Back with an empty back stack and onDestroy both report a cancel, which
 * the result model ignores once an outcome is recorded.
 */
package com.cynovio.android.ocr.creditcard.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cynovio.android.ocr.creditcard.recognizer.R;
import com.cynovio.android.ocr.creditcard.ui.info.CreditCardInfoFragment;
import com.cynovio.android.ocr.creditcard.ui.scan.CreditCardScanFragment;

/**
 * 신용 카드 인식 화면
 */
public class CreditCardRecognizerActivity extends AppCompatActivity {

    /**
     * Filled lazily by the getters below, so read them through getResultViewModel and
     * getNavigationViewModel.
     */
    public CreditCardResultViewModel resultViewModel;
    public CreditCardNavigationViewModel navigationViewModel;

    /**
     * 스캔하기 화면을 표시합니다.
     */
    private void showScanFragment() {
        Fragment fragment = CreditCardScanFragment.newInstance();
        // The intent extras, such as the keys put by CreditCardRecognizerIntent, become the scan
        // fragment's arguments.
        fragment.setArguments(getIntent().getExtras());

        replaceFragment(fragment);
    }

    /**
     * 내비게이션 바 인셋으로 컨테이너에 하단 여백을 설정합니다.
     */
    private void applyBottomInsetMargin() {
        View view = findViewById(R.id.com_cynovio_creditcard_container);
        // From Android R on, the window no longer fits system windows, so this listener adds the
        // navigation bar height as bottom margin; for example, a 48 px bar gives a 48 px margin.
        // The insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            view.setLayoutParams(layoutParams);
            return insets;
        });
    }

    /**
     * {@link CreditCardNavigationViewModel} 객체를 반환합니다.
     *
     * @return {@link CreditCardNavigationViewModel} 객체
     */
    public CreditCardNavigationViewModel getNavigationViewModel() {
        // A ViewModelProvider owned by this activity returns the same instance that fragments get
        // through requireActivity(), and keeps it across configuration changes.
        if (navigationViewModel == null) {
            CreditCardNavigationViewModelFactory factory = new CreditCardNavigationViewModelFactory();
            navigationViewModel = new ViewModelProvider(this, factory).get(CreditCardNavigationViewModel.class);
        }

        return navigationViewModel;
    }

    /**
     * {@link CreditCardResultViewModel} 객체를 반환합니다.
     *
     * @return {@link CreditCardResultViewModel} 객체
     */
    public CreditCardResultViewModel getResultViewModel() {
        if (resultViewModel == null) {
            CreditCardResultViewModelFactory factory = new CreditCardResultViewModelFactory();
            resultViewModel = new ViewModelProvider(this, factory).get(CreditCardResultViewModel.class);
        }

        return resultViewModel;
    }

    /**
     * {@link Window} 객체를 반환합니다.
     *
     * @return {@link Window} 객체
     * @throws IllegalStateException {@link Window} 객체가 null인 경우
     */
    @NonNull
    public Window getNonNullWindow() {
        Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Window is null.");
        }
        return window;
    }

    @Override
    public void onBackPressed() {
        // Popping an entry only changes fragments. With none left, the cancel is reported before
        // the default handling closes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            getResultViewModel().onCanceled();

            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the card details out of screenshots and off non-secure displays, and
        // it is set before the content view is attached.
        getNonNullWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.com_cynovio_creditcard_recognizer_activity);
        configureWindow();

        getNavigationViewModel().navigation.observe(this, new Observer<NavigationEvent>() {
            @Override
            public void onChanged(NavigationEvent event) {
                if (event == null) {
                    return;
                }
                navigate(event);
            }
        });
        getResultViewModel().finished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finished) {
                // Only true finishes the activity; a null or false value is ignored.
                if (finished == null || !finished) {
                    return;
                }
                finish();
            }
        });

        // Runs on every onCreate, recreation included, so a new scan fragment replaces whatever
        // fragment was restored into the container.
        showScanFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Passes CANCELED on only if no outcome was recorded; after onRecognized or onError this
        // call returns early.
        getResultViewModel().onCanceled();
    }

    /**
     * Makes the status bar transparent and lets content draw behind the system bars. It uses
     * setDecorFitsSystemWindows plus the inset margin on API 30 and up, and the layout flags below
     * that.
     */
    private void configureWindow() {
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            applyBottomInsetMargin();
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
    }

    private void navigate(NavigationEvent event) {
        // SCAN needs no arguments. INFO must carry the bundle from navigateToInfo, and any other
        // id throws.
        switch (event.getNavigationId()) {
            case NavigationId.SCAN:
                showScanFragment();
                break;

            case NavigationId.INFO:
                Bundle args = event.getArguments();
                if (args == null) {
                    throw new IllegalArgumentException("Arguments is null.");
                }
                showInfoFragment(args);
                break;

            default:
                throw new IllegalStateException("Invalid navigation id.");
        }
    }

    private void showInfoFragment(Bundle inputParams) {
        replaceFragment(CreditCardInfoFragment.newInstance(inputParams));
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes the fragment the container holds, and this transaction is not added to
        // the back stack.
        transaction.replace(R.id.com_cynovio_creditcard_container, fragment);
        transaction.commit();
    }
}
