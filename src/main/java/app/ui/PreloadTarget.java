/*
 * A Glide CustomTarget with empty callbacks: a load into it runs to completion, but the ready
 * resource and the placeholder passed on clear are both ignored.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class PreloadTarget<T> extends CustomTarget<T> {

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
