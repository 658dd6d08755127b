/*
 * Outcome codes passed to the banner load and click failure callbacks.
 */
package com.pridabex.banner.common;

public enum Error{
    noError,
    unavailableAdContent,
    unavailableAdUrl,
    unavailableAdClickUrl;
}
