package com.milevo.payapp.menu.creditinfo.home.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.creditinfo.home.CreditSummary;

import app.ui.CreditInfoSummaryRunnable;
import app.ui.CampusBaseScreen;
import app.ui.AmountFormatter;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.CreditSummaryUpdateListener;
import app.ui.MersenneRandom;
import app.ui.CreditInfoClickListener;
import app.ui.ScreenListener;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDecoderN;
import app.ui.ByteUtils4;
import app.AppResources5;
import app.ui.RegisterBank;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CreditInfoSummaryView extends LinearLayout {
    public ValueAnimator animator;
    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new CreditSummaryUpdateListener(this);
    public FrameLayout increaseCreditButton;
    public View increaseCreditButtonBadge;
    public ImageView historyChangeArrowIcon;
    public ImageView historyInquiryArrowIcon;
    public TextView longTermOverdueTextView;
    public TextView creditScoreTextView;
    public TextView cumulativeHighRankTextView;
    public TextView historyInquiryTextView;
    public CreditSummary summary;
    public TextView historyChangeTextView;
    public TextView standardDateTextView;
    public ScreenListener listener;
    public final OnClickListener clickListener = new CreditInfoClickListener(this);
    public View rootView;

    public CreditInfoSummaryView(Context context) {
        this(context, null);
    }

    public CreditInfoSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.rootView = inflate(getContext(), AppResources5.layout.credit_info_summary_view, this);
        this.standardDateTextView = rootView.findViewById(AppResources5.id.standard_date_text_view);
        this.creditScoreTextView = rootView.findViewById(AppResources5.id.credit_score_text_view);
        this.cumulativeHighRankTextView = rootView.findViewById(AppResources5.id.cumulative_high_rank_text_view);
        this.longTermOverdueTextView = rootView.findViewById(AppResources5.id.possibility_of_long_term_overdue_text_view);
        this.historyChangeTextView = rootView.findViewById(AppResources5.id.history_change_text_view);
        this.historyChangeArrowIcon = rootView.findViewById(AppResources5.id.history_change_arrow_icon);
        this.historyInquiryTextView = rootView.findViewById(AppResources5.id.history_inquiry_text_view);
        this.historyInquiryArrowIcon = rootView.findViewById(AppResources5.id.history_inquiry_arrow_icon);
        this.increaseCreditButton = rootView.findViewById(AppResources5.id.increase_credit_button);
        this.increaseCreditButtonBadge = rootView.findViewById(AppResources5.id.increase_credit_button_badge);
        this.historyChangeTextView.setOnClickListener(clickListener);
        this.historyInquiryTextView.setOnClickListener(clickListener);
    }

    private void updateHistoryText(boolean isNewYn, Long expiryTime, Long cachedTime, TextView targetTextView) {
        try {
            if (isNewYn && !expiryTime.equals(cachedTime)) {
                targetTextView.setTextColor(ContextCompat.getColor(getContext(), AppResources5.color.payco_black));
                Context context = getContext();
                int textResId = AppResources5.string.credit_info_history_change_true;
                // The string lookup on the context uses an encoded class and method name.
                short classKey = (short) (KeyTable.seed() ^ 0xb7c);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    classChars[classLength] = strategy.fromCode(classKey + classKey + classKey + classLength + strategy.toCode(ch));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                Class[] paramTypes = {int.class};
                Object[] args = {textResId};
                int nameSeed = SeedGenerator.seed();
                Method method = contextClass.getMethod(StringDecoderN.decodeAlt("",
                        (short) (nameSeed ^ 0x2fde), (short) (SeedGenerator.seed() ^ 0x4776)), paramTypes);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                targetTextView.setText((String) text);
                return;
            }
            targetTextView.setTextColor(ContextCompat.getColor(getContext(), AppResources5.color.payco_black_medium));
            Context context = getContext();
            int textResId = AppResources5.string.credit_info_history_change_false;
            short classKey = (short) (PcgRandom.seed() ^ 0xffff94eb);
            int classSeed = PcgRandom.seed();
            Class<?> contextClass = Class.forName(StringDecoder2.decode("", classKey,
                    (short) (classSeed ^ 0xffff8670)));
            Class[] paramTypes = {int.class};
            Object[] args = {textResId};
            short nameKey = (short) (SeedProviderT.seed() ^ 0xffffc43f);
            int stepSeed = SeedProviderT.seed();
            short nameStep = (short) (~-25822 & stepSeed | ~stepSeed & ~0x64dd);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                nameChars[nameLength] = strategy.fromCode(strategy.toCode(ch)
                        - (ShortTable.values[nameLength % ShortTable.values.length] ^ nameLength * nameStep + nameKey));
                nameLength++;
            }
            Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), paramTypes);
            Object text;
            try {
                method.setAccessible(true);
                text = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            targetTextView.setText((String) text);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void updateArrowIcon(boolean isNewYn, Long expiryTime, Long cachedTime, ImageView targetImageview) {
        if (isNewYn && !expiryTime.equals(cachedTime)) {
            targetImageview.setAlpha(1.0f);
        } else {
            targetImageview.setAlpha(0.4f);
        }
    }

    public ScreenListener getListener() {
        return listener;
    }

    public CreditSummary getCreditSummary() {
        return summary;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateView(this);
    }

    public void setCreditSummary(CreditSummary creditSummary) {
        this.summary = creditSummary;
        updateView(this);
    }

    public void setOnCreditInfoSummaryViewListener(ScreenListener creditSummaryListener) {
        this.listener = creditSummaryListener;
    }

    public static void updateView(CreditInfoSummaryView self) {
        try {
            if (self.rootView != null
                    && self.standardDateTextView != null
                    && self.creditScoreTextView != null
                    && self.cumulativeHighRankTextView != null
                    && self.longTermOverdueTextView != null
                    && self.historyChangeTextView != null
                    && self.historyChangeArrowIcon != null
                    && self.historyInquiryTextView != null
                    && self.historyInquiryArrowIcon != null
                    && self.increaseCreditButton != null
                    && self.increaseCreditButtonBadge != null
                    && self.summary != null) {
                if (self.animator != null) {
                    self.animator.removeAllUpdateListeners();
                    self.animator = null;
                }

                self.animator = ValueAnimator.ofInt(0, self.summary.mCreditPoint);
                self.animator.addUpdateListener(self.animatorUpdateListener);
                Object[] objArray2 = new Object[]{self.summary.mSearchCreditDate, AmountFormatter.formatObject(self.summary.mTotalCreditPoint)};
                String creditSummary = PaycoApplication.instance.getString(AppResources5.string.credit_info_standard_date, objArray2);
                self.standardDateTextView.setText(creditSummary);
                self.cumulativeHighRankTextView.setText(self.summary.mCumulativeHighRank);
                self.longTermOverdueTextView.setText(self.summary.mPossibilityOfLongTermOverdue);
                String creditRiseNewYn = self.summary.creditRiseNewYn;
                if (ByteUtils4.decodeAlt("", (short) (SeedProviderT.seed() ^ 0xffffb1e1)).equals(creditRiseNewYn)) {
                    self.increaseCreditButtonBadge.setVisibility(VISIBLE);
                } else {
                    self.increaseCreditButtonBadge.setVisibility(GONE);
                }

                self.updateHistoryText(self.summary.isInquiryNewYn(), CampusBaseScreen.instance.getHistoryPreferences().getExpiryTime(), self.summary.generalOverdueSeq, self.historyChangeTextView);
                self.updateHistoryText(self.summary.isGeneralOverdueNewYn(), CampusBaseScreen.instance.getHistoryPreferences().getCachedTime(), self.summary.inquirySeq, self.historyInquiryTextView);
                self.updateArrowIcon(self.summary.isInquiryNewYn(), CampusBaseScreen.instance.getHistoryPreferences().getExpiryTime(), self.summary.generalOverdueSeq, self.historyChangeArrowIcon);
                self.updateArrowIcon(self.summary.isGeneralOverdueNewYn(), CampusBaseScreen.instance.getHistoryPreferences().getCachedTime(), self.summary.inquirySeq, self.historyInquiryArrowIcon);
                Handler handler = new Handler();
                CreditInfoSummaryRunnable creditSummary2 = new CreditInfoSummaryRunnable(self);
                // The delayed post on the handler is made through encoded class and method names.
                short classKey = (short) (KeyTable.seed() ^ 0x5f2);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    short tableKey = ShortTable.values[classLength % ShortTable.values.length];
                    classChars[classLength] = strategy.fromCode((tableKey ^ (classKey + classKey + classLength)) + strategy.toCode(ch));
                    classLength++;
                }
                Class<?> handlerClass = Class.forName(new String(classChars, 0, classLength));
                Class[] paramTypes = {Class.forName(ApkCertLoader.decode("",
                        (short) (SeedProviderT.seed() ^ 0xffff8625))), long.class};
                Object[] args = {creditSummary2, 300L};
                int nameSeed = RegisterBank.computeIntHash();
                Method method = handlerClass.getMethod(ByteUtils4.decode("",
                        (short) (nameSeed ^ 0x7266)), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes an encoded call id to the matching static member of this view.
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
            case 8:
                updateView((CreditInfoSummaryView) os[0]);
                return null;
            default:
                return null;
        }
    }

    // Routes an encoded call id to the matching member of this view.
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1:
                return this.summary;
            case 2:
                return this.listener;
            case 3:
                setCreditSummary((CreditSummary) os[0]);
                return null;
            case 4:
                setOnCreditInfoSummaryViewListener((ScreenListener) os[0]);
                return null;
            case 9:
                updateArrowIcon((Boolean) os[0], (Long) os[1], (Long) os[2], (ImageView) os[3]);
                return null;
            case 10:
                updateHistoryText((Boolean) os[0], (Long) os[1], (Long) os[2], (TextView) os[3]);
                return null;
            case 11:
                onAttachedToWindow();
                return null;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
