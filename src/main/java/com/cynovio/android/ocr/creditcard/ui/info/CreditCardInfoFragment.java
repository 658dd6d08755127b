/*
 * Shows the recognized card image, number and expiration date, and lets the user confirm, scan
 * again or close. Data from the activity-scoped CreditCardRecognitionViewModel is forwarded to a
 * fragment-scoped CreditCardInfoViewModel, which splits it into image, number and date LiveData
 * that update the three views. Confirm passes the current recognition data to the shared result
 * view model, close reports a cancel, and scan again asks the navigation view model for the scan
 * screen. The arguments must hold a non-negative info layout height, which onCreateView applies to
 * the info layout.
 */
package com.cynovio.android.ocr.creditcard.ui.info;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cynovio.android.ocr.SecureTextView;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData;
import com.cynovio.android.ocr.creditcard.recognizer.R;
import com.cynovio.android.ocr.creditcard.ui.CreditCardNavigationViewModel;
import com.cynovio.android.ocr.creditcard.ui.CreditCardNavigationViewModelFactory;
import com.cynovio.android.ocr.creditcard.ui.CreditCardRecognitionViewModel;
import com.cynovio.android.ocr.creditcard.ui.CreditCardRecognitionViewModelFactory;
import com.cynovio.android.ocr.creditcard.ui.CreditCardResultViewModel;
import com.cynovio.android.ocr.creditcard.ui.CreditCardResultViewModelFactory;
import com.cynovio.android.ocr.security.SecureString;

/**
 * 신용 카드 정보를 표시하는 화면
 */
public class CreditCardInfoFragment extends Fragment {

    /**
     * Arguments 값: 정보 레이아웃 높이 키
     */
    public static final String ARGUMENT_INFO_LAYOUT_HEIGHT = "com.cynovio.arguments.INFO_LAYOUT_HEIGHT";

    /**
     * Set in onCreateView; the getters below throw while these are still null.
     */
    public ImageView cardImageView;
    public SecureTextView cardNumberView;
    public SecureTextView expirationDateView;

    /**
     * All but infoViewModel are scoped to the activity, so they are shared with it and with the
     * other fragments. Each is created on first use by its getter.
     */
    public CreditCardRecognitionViewModel recognitionViewModel;
    public CreditCardInfoViewModel infoViewModel;
    public CreditCardNavigationViewModel navigationViewModel;
    public CreditCardResultViewModel resultViewModel;

    @NonNull
    public CreditCardRecognitionViewModel getRecognitionViewModel() {
        if (recognitionViewModel == null) {
            CreditCardRecognitionViewModelFactory factory = new CreditCardRecognitionViewModelFactory();
            // requireActivity throws if the fragment is not attached, so call this only while
            // attached.
            recognitionViewModel = new ViewModelProvider(requireActivity(), factory).get(CreditCardRecognitionViewModel.class);
        }

        return recognitionViewModel;
    }

    @NonNull
    public ImageView getCardImageView() {
        if (cardImageView == null) {
            throw new IllegalStateException("CardImageView is null.");
        }
        return cardImageView;
    }

    @NonNull
    public SecureTextView getCardNumberView() {
        if (cardNumberView == null) {
            throw new IllegalStateException("CardNumberViews is null.");
        }
        return cardNumberView;
    }

    @NonNull
    public SecureTextView getExpirationDateView() {
        if (expirationDateView == null) {
            throw new IllegalStateException("ExpirationDateView is null.");
        }
        return expirationDateView;
    }

    @NonNull
    public CreditCardInfoViewModel getInfoViewModel() {
        if (infoViewModel == null) {
            CreditCardInfoViewModelFactory factory = new CreditCardInfoViewModelFactory();
            // Scoped to this fragment, so each new info fragment starts with unset LiveData until
            // recognition data is forwarded.
            infoViewModel = new ViewModelProvider(this, factory).get(CreditCardInfoViewModel.class);
        }
        return infoViewModel;
    }

    @NonNull
    public CreditCardNavigationViewModel getNavigationViewModel() {
        if (navigationViewModel == null) {
            CreditCardNavigationViewModelFactory factory = new CreditCardNavigationViewModelFactory();
            navigationViewModel = new ViewModelProvider(requireActivity(), factory).get(CreditCardNavigationViewModel.class);
        }

        return navigationViewModel;
    }

    @NonNull
    public CreditCardResultViewModel getResultViewModel() {
        if (resultViewModel == null) {
            CreditCardResultViewModelFactory factory = new CreditCardResultViewModelFactory();
            resultViewModel = new ViewModelProvider(requireActivity(), factory).get(CreditCardResultViewModel.class);
        }
        return resultViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.com_cynovio_creditcard_info_fragment, container, false);
        cardImageView = view.findViewById(R.id.com_cynovio_creditcard_card_image);
        cardNumberView = view.findViewById(R.id.com_cynovio_creditcard_card_number);
        expirationDateView = view.findViewById(R.id.com_cynovio_creditcard_expiration_date);

        // The arguments come from newInstance, which the activity fills from the INFO navigation
        // event.
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }

        // The -1 default marks a missing key. Any negative height is refused, so MATCH_PARENT and
        // WRAP_CONTENT cannot be passed. For example, 480 sets the info layout to 480 px.
        int layoutHeight = args.getInt(ARGUMENT_INFO_LAYOUT_HEIGHT, -1);
        if (layoutHeight < 0) {
            throw new IllegalStateException("Info layout height cannot be less than 0.");
        }

        View infoLayout = view.findViewById(R.id.com_cynovio_creditcard_info_layout);
        ViewGroup.LayoutParams layoutParams = infoLayout.getLayoutParams();
        layoutParams.height = layoutHeight;
        infoLayout.setLayoutParams(layoutParams);

        view.findViewById(R.id.com_cynovio_creditcard_scan_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity answers by replacing this fragment with a new scan fragment.
                getNavigationViewModel().navigateToScan();
            }
        });
        view.findViewById(R.id.com_cynovio_creditcard_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets finished, which makes the activity finish, unless an outcome was already
                // recorded.
                getResultViewModel().onCanceled();
            }
        });
        view.findViewById(R.id.com_cynovio_creditcard_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current value instead of observing it, so confirming before any data
                // is set throws.
                CreditCardRecognitionData recognitionData = getRecognitionViewModel().recognitionData.getValue();
                if (recognitionData == null) {
                    throw new IllegalStateException("CreditCardRecognitionData is null.");
                }
                getResultViewModel().onRecognized(recognitionData);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Observers tied to the view lifecycle are removed when the view is destroyed. Any value
        // already set is delivered once the view is started, so existing data shows right away.
        getRecognitionViewModel().recognitionData.observe(getViewLifecycleOwner(), new Observer<CreditCardRecognitionData>() {
            @Override
            public void onChanged(CreditCardRecognitionData data) {
                // Null data passes through and sets all three display values to null.
                getInfoViewModel().setRecognitionData(data);
            }
        });

        getInfoViewModel().cardImage.observe(getViewLifecycleOwner(), new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                setCardImage(bitmap);
            }
        });
        getInfoViewModel().cardNumber.observe(getViewLifecycleOwner(), new Observer<SecureString>() {
            @Override
            public void onChanged(SecureString secureString) {
                setCardNumber(secureString);
            }
        });
        getInfoViewModel().expirationDate.observe(getViewLifecycleOwner(), new Observer<SecureString>() {
            @Override
            public void onChanged(SecureString secureString) {
                setExpirationDate(secureString);
            }
        });
    }

    @NonNull
    public static CreditCardInfoFragment newInstance(@Nullable Bundle args) {
        CreditCardInfoFragment fragment = new CreditCardInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setCardImage(Bitmap bitmap) {
        getCardImageView().setImageBitmap(bitmap);
    }

    private void setCardNumber(SecureString secureString) {
        setViewText(getCardNumberView(), secureString);
    }

    /**
     * setViewText and setSecureText each pass the SecureString straight to SecureTextView.setText.
     * The number uses the first and the date the second.
     */
    public void setViewText(SecureTextView textView, SecureString secureString) {
        textView.setText(secureString);
    }

    private void setExpirationDate(SecureString secureString) {
        setSecureText(getExpirationDateView(), secureString);
    }

    public void setSecureText(SecureTextView textView, SecureString secureString) {
        textView.setText(secureString);
    }
}
