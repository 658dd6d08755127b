package com.pelvinex.cbp;

/**
 * Holds a single on/off flag.
 */
public class FeatureFlag {

    public boolean enabled;

    /**
     * @return whether the flag is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

}
