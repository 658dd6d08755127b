/*
 * Task that starts the frame animation set as the background of the merge-confirm activity's check
 * icon, doing nothing while that view is null.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import com.milevo.payapp.menu.mealticket.merge.confirm.MealTicketMergeConfirmActivity;

/**
 * 식권 병합 확인 화면 애니메이션 시작
 */

public class LoadingAnimationRunnable implements Runnable {

    public final MealTicketMergeConfirmActivity activity;

    public LoadingAnimationRunnable(MealTicketMergeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.checkIconView != null) {
            // The cast requires the background to be an AnimationDrawable; any other drawable
            // throws ClassCastException here.
            AnimationDrawable checkIcon = (AnimationDrawable) activity.checkIconView.getBackground();
            checkIcon.start();
        }
    }
}
