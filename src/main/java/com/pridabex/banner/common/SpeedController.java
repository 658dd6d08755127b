/*
 * Smooth scroller for RecyclerView whose time per pixel is the default multiplied by speedFactor,
 * so 2 doubles scroll time and 0.5 halves it.
 */
package com.pridabex.banner.common;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SpeedController extends LinearSmoothScroller {
  public final float speedFactor;

  public SpeedController(final Context context, final float speedFactor) {
    super(context);
    this.speedFactor = speedFactor;
  }

  @Override
  public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
    return super.calculateSpeedPerPixel(displayMetrics) * speedFactor;
  }
}
