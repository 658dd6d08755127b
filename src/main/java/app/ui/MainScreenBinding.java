/*
 * View binding that holds a scroll-view root plus twelve buttons and eleven Lottie animation
 * views, each assigned once in the constructor. getRoot casts the dispatcher's answer to View, and
 * the branch that answers returns the scroll view.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The fields are public and final, so callers reach the views directly and nothing here looks them
 * up again.
 */
public final class MainScreenBinding implements ViewBinding {
    public final Button buttonEighth;

    public final Button buttonEleventh;

    public final Button buttonFifth;

    public final Button buttonFirst;

    public final Button buttonFourth;

    public final Button buttonNinth;

    public final Button buttonSecond;

    public final Button buttonSeventh;

    public final Button buttonSixth;

    public final Button buttonTenth;

    public final Button buttonThird;

    public final Button buttonTwelfth;

    public final LottieAnimationView lottieBadge;

    public final LottieAnimationView lottieCard;

    public final LottieAnimationView lottieCelebrate;

    public final LottieAnimationView lottieCheck;

    public final LottieAnimationView lottieCoin;

    public final LottieAnimationView lottieFooter;

    public final LottieAnimationView lottieHeader;

    public final LottieAnimationView lottieSpinner;

    public final LottieAnimationView lottieStepOne;

    public final LottieAnimationView lottieStepTwo;

    public final LottieAnimationView lottieWave;

    public final ScrollView rootScroll;

    /**
     * Parameters arrive interleaved rather than grouped by type: root, two step animations, two
     * buttons, the header animation, and so on. Callers must keep this exact order, since swapping
     * two same-typed arguments would still compile but bind the wrong views.
     */
    public MainScreenBinding(ScrollView scrollView, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, Button button, Button button2, LottieAnimationView lottieAnimationView3, Button button3, Button button4, LottieAnimationView lottieAnimationView4, LottieAnimationView lottieAnimationView5, LottieAnimationView lottieAnimationView6, LottieAnimationView lottieAnimationView7, Button button5, Button button6, Button button7, Button button8, Button button9, LottieAnimationView lottieAnimationView8, LottieAnimationView lottieAnimationView9, Button button10, LottieAnimationView lottieAnimationView10, LottieAnimationView lottieAnimationView11, Button button11, Button button12) {
        this.rootScroll = scrollView;
        this.lottieStepOne = lottieAnimationView;
        this.lottieStepTwo = lottieAnimationView2;
        this.buttonFirst = button;
        this.buttonSecond = button2;
        this.lottieHeader = lottieAnimationView3;
        this.buttonThird = button3;
        this.buttonFourth = button4;
        this.lottieCoin = lottieAnimationView4;
        this.lottieCard = lottieAnimationView5;
        this.lottieBadge = lottieAnimationView6;
        this.lottieSpinner = lottieAnimationView7;
        this.buttonFifth = button5;
        this.buttonSixth = button6;
        this.buttonSeventh = button7;
        this.buttonEighth = button8;
        this.buttonNinth = button9;
        this.lottieFooter = lottieAnimationView8;
        this.lottieCheck = lottieAnimationView9;
        this.buttonTenth = button10;
        this.lottieCelebrate = lottieAnimationView10;
        this.lottieWave = lottieAnimationView11;
        this.buttonEleventh = button11;
        this.buttonTwelfth = button12;
    }

    /**
     * Only one remainder yields the root; every other one gives null, which getRoot then returns
     * as a null View.
     */
    private Object dispatchBinding(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootScroll;
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) dispatchBinding(781685, new Object[0]);
    }

    /**
     * Generic entry that forwards any code and arguments to the same dispatcher.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchBinding(i, objArr);
    }
}
