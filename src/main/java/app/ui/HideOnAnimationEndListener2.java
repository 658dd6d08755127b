package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.milevo.payapp.webview.widget.PaycoWebViewBridgeView;

/**
 * 애니메이션이 끝나면 visibility 를 GONE 처리
 *
 */
public class HideOnAnimationEndListener2 extends AnimatorListenerAdapter {
    public final PaycoWebViewBridgeView view;

    public HideOnAnimationEndListener2(PaycoWebViewBridgeView view) {
        this.view = view;
    }

    public Object callMethod(int methodCode,Object... methodArgs) {
        return dispatch(methodCode, methodArgs);
    }

    /**
     * The adapter's default end handling runs first, and the bridge view is hidden only after it;
     * if the remainder misses 7767, the view stays visible.
     */
    private Object dispatch(int switchValue, Object... methodArguments) { switch (switchValue % (0x586c8949 ^ MersenneRandom.nextInt())) { case 7767: super.onAnimationEnd((Animator) methodArguments[0]); view.setVisibility(View.GONE); return null; } return null; }

    @Override
    public void onAnimationEnd(Animator animation) {
        dispatch(1111597, animation);
    }

}
