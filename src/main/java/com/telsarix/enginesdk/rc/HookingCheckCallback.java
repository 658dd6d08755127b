package com.telsarix.enginesdk.rc;

/**
 * Receives the result of the hooking check.
 */
public interface HookingCheckCallback {

    void resultCallback(int result);
}
