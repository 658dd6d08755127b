/*
 * Picks a supported preview fps range whose upper bound is close to the desired fps, and falls
 * back to the camera's current range when the supported list is empty.
 */
package com.cynovio.android.ocr.camera;

import android.hardware.Camera;

import com.cynovio.android.ocr.Range;

public class CameraPreviewFpsRangeSelector {

    /**
     * @param params      the target camera parameters
     * @param desiredFps  the target fps
     * @return selected fps range
     */
    public static Range getBestPreviewFpsRange(Camera.Parameters params, int desiredFps) {
        int[] bestRange = null;
        int bestRangeDelta = Integer.MAX_VALUE;
        int bestRangeLowMin = Integer.MAX_VALUE;
        for (int[] range : params.getSupportedPreviewFpsRange()) {
            int delta = Math.abs(desiredFps - range[1]);
            // A range wins only if its delta is no larger and its lower bound no higher; for
            // desired 30, [15,30] then [30,30]: both delta 0, but 30 > 15, so [15,30] stays.
            if (delta <= bestRangeDelta && range[0] <= bestRangeLowMin) {
                bestRange = range;
                bestRangeDelta = delta;
                bestRangeLowMin = range[0];
            }
        }

        if (bestRange != null) {
            return toRange(bestRange);
        }

        int[] range = new int[2];
        params.getPreviewFpsRange(range);
        return toRange(range);
    }

    public static Range toRange(int[] fpsRange) {
        return new Range(fpsRange[0], fpsRange[1]);
    }

}
