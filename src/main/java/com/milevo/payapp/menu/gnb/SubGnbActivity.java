/*
 * Abstract activity that builds its screen from a shared sub-GNB frame layout, can nest a subclass
 * layout inside content_frame, and styles the title bar from the subclass's SubGnbType. onCreate
 * applies the theme, reads a boolean intent extra into intentFlag, then calls initContentView.
 * initContentView sets the content view, caches the title frame and divider, and calls
 * applyTitleStyle. onResume uses intentFlag to decide whether to run the authentication check.
 * titleMenu and titleMenuFrame are filled only by that chain, so the show, hide and title helpers
 * need onCreate to have finished.
 */
package com.milevo.payapp.menu.gnb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.widget.menu.TitleMenuView;

import app.ui.AuthFlowManager;
import com.milevo.payapp.R;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.ThemeManager2;
import app.ui.SubGnbMenuColorListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * BaseActivity를 상속받아 Activity에 뷰가 세팅되기 전 셋업해야 할 작업들 구현
 */
public abstract class SubGnbActivity extends BaseActivity {

    public TitleMenuView titleMenu;
    public View dividerView;
    public FrameLayout titleMenuFrame;

    /**
     * Defaults to false; onCreate may overwrite it from the launching intent, and when true
     * onResume calls ensureAuthenticated.
     */
    public boolean intentFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the finish animation is on by default, unlike LoginBaseActivity;
        // finishWithoutAnimation turns it off.
        this.mNeedAnimationForFinish = true;
        ThemeManager2.applyTheme(this);
        Intent intent = getIntent();
        // the extra's key is decoded at runtime
        short key = (short) (SeedProviderT.getSeed() ^ 0x60c4);
        short offset = (short) (SeedProviderT.getSeed() ^ 0x46fb);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Each code point is shifted by (key & index) + (key | index), which equals key + index
        // (key 5, index 2 gives 0 + 7 = 7), minus offset. The inner loop adds 1 to index by carry
        // propagation, so index ends as the count of chars written.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
            chars[index] = strategy.fromValue((key & index) + (key | index) + strategy.toValue(codePoint) - offset);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // When the extra is missing, the current intentFlag value is kept.
        this.intentFlag = intent.getBooleanExtra(new String(chars, 0, index), this.intentFlag);
        initContentView();
    }

    @Override
    public void onResume() {
        if (this.intentFlag) {
            AuthFlowManager.getInstance().ensureAuthenticated(this);
        }
        super.onResume();
    }

    /**
     * Collapses the title frame and sets content_frame's top margin to 0 so content moves up; the
     * margin changes only when content_frame has RelativeLayout params.
     */
    public void hideSubGnb() {
        titleMenuFrame.setVisibility(View.GONE);

        View viewContentFrame = findViewById(R.id.content_frame);
        if (viewContentFrame != null) {
            ViewGroup.LayoutParams layoutParams = viewContentFrame.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).topMargin = 0;
            }
        }
    }

    /**
     * Reverse of hideSubGnb: the margin comes from sub_gnb_content_top_margin, truncated to whole
     * pixels by the int cast.
     */
    public void showSubGnb() {
        titleMenuFrame.setVisibility(View.VISIBLE);

        View viewContentFrame = findViewById(R.id.content_frame);
        if (viewContentFrame != null) {
            ViewGroup.LayoutParams layoutParams = viewContentFrame.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).topMargin =
                        (int) getResources().getDimension(R.dimen.sub_gnb_content_top_margin);
            }
        }
    }

    // 하위 클래스에서 layout을 override하여 레이아웃이 inflate될 때 엑스트라로 추가한다.
    public int getExtraLayoutId() {
        // -1 is the value initContentView checks for; any other id is inflated into the frame's
        // content_frame.
        return -1;
    }

    public int getLayoutResId() {
        return R.layout.sub_gnb_layout_frame;
    }

    @Override
    public void setNeedAnimationForFinish(boolean needAnimation) {
        this.mNeedAnimationForFinish = needAnimation;
    }

    public void finishWithoutAnimation() {
        setNeedAnimationForFinish(false);
        finish();
    }

    public void setWhiteTitleStyle() {
        titleMenu.setLeftIcon(R.drawable.top_back);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        titleMenu.setTitleTextColor(-1);
    }

    public void resetTitle() {
        titleMenu.setTitleClickListener(new SubGnbMenuColorListener(this));
    }

    public abstract SubGnbType getGnbType();

    public void applyTitleStyle() {
        try {
            this.titleMenu = (TitleMenuView) findViewById(R.id.title_menu_view);

            // SCREEN_LOCK hides the title bar and moves content to the top, but the rest of the
            // method still styles the hidden view.
            if (getGnbType() == SubGnbType.SCREEN_LOCK) {
                this.titleMenu.setVisibility(View.GONE);
                View contentView = findViewById(R.id.content_frame);
                if (contentView != null) {
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) layoutParams).topMargin = 0;
                    }
                }
            }

            TitleMenuView titleMenu = this.titleMenu;
            int drawable = R.drawable.ic_24_common_back_black;
            int accessString = R.string.payco_app_bar_back_button_description;
            // The back icon is set up only when the title view has a leftIcon; its content
            // description comes from the context, then the icon and its layout are shown.
            ImageView leftIcon = titleMenu.leftIcon;
            if (leftIcon != null) {
                leftIcon.setBackgroundResource(drawable);
                ImageView descriptionTarget = titleMenu.leftIcon;
                Context context = titleMenu.getContext();
                // the description string is looked up through reflection
                int seed = SeedProviderT.getSeed();
                int seed1 = SeedProviderT.getSeed();
                // Both short arguments reduce to a seed XORed with a constant: (s | c) & (~s | ~c)
                // and (~c & s | ~s & c) each equal s ^ c.
                Class<?> contextClass = Class.forName(ReflectionHelper.decode("",
                        (short) ((seed | 0x1312) & (~seed | ~4882)), (short) (~30377 & seed1 | ~seed1 & 0x76a9)));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {accessString};
                int registerValue = RegisterBank.getValue();
                // Equals the complement of registerValue XOR the constant, because ~-1391 is 1390.
                short key = (short) (~-1391 & registerValue | ~registerValue & ~0x56e);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                    chars[index] = strategy.fromValue(strategy.toValue(codePoint)
                            - (ShortTable.values[index % ShortTable.values.length] ^ (key & index) + (key | index)));
                    // (index & 1) + (index | 1) is index + 1; for 2 it gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                // getMethod finds only public methods; the call passes the string resource id and
                // the result is cast to String.
                Method method = contextClass.getMethod(new String(chars, 0, index), parameterTypes);
                Object description;
                try {
                    method.setAccessible(true);
                    description = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the called method's own exception reaches
                    // the outer catch.
                    throw e.getCause();
                }
                descriptionTarget.setContentDescription((String) description);
                titleMenu.leftIcon.setVisibility(View.VISIBLE);
                titleMenu.leftIconLayout.setVisibility(View.VISIBLE);
            }

            if (getGnbType() != null) {
                this.titleMenu.setTitleText(getResources().getString(getGnbType().getTitleResId()));
                setTitle(getResources().getString(getGnbType().getTitleResId()));
            }

            this.titleMenu.refresh();
            resetTitle();
        } catch (Throwable throwable) {
            // Checked exceptions from Class.forName and reflection leave here unchanged without a
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    public void initContentView() {

        int extraLayoutId = getExtraLayoutId();
        if (extraLayoutId != -1) {

            // The frame is inflated without a parent, the extra layout is attached to its
            // content_frame, and only then does the whole tree become the content view.
            View view = LayoutInflater.from(this).inflate(getLayoutResId(), null);
            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.content_frame);
            LayoutInflater.from(this).inflate(extraLayoutId, viewGroup);

            setContentView(view);
        } else {
            setContentView(getLayoutResId());
        }

        titleMenuFrame = (FrameLayout) findViewById(R.id.frame_title_menu_view);
        dividerView = findViewById(R.id.subGnbDivider);

        applyTitleStyle();
    }

    public View getTitleBarView() {
        return titleMenu;
    }

    public TitleMenuView getTitleMenu() {
        return this.titleMenu;
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown as is; the RuntimeException
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
