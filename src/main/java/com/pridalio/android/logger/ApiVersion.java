/*
 * Defines named API versions that register themselves in a shared map when constructed, so each
 * name maps to exactly one instance. The constants V1 to V3 are created during class
 * initialization, and valueOf looks a version up by its lower-cased name.
 */
package com.pridalio.android.logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ApiVersion {

    /**
     * Declared before the constants so the map already exists when their constructors run.
     */
    public static final ConcurrentMap<String, ApiVersion> versions =
            new ConcurrentHashMap<String, ApiVersion>();

    public static final ApiVersion V1 = new ApiVersion("v1");
    public static final ApiVersion V2 = new ApiVersion("v2");
    public static final ApiVersion V3 = new ApiVersion("v3");

    public final String name;

    public ApiVersion(String name) {
        this.name = name;
        // putIfAbsent makes registration atomic; a second construction with the same name throws,
        // and the first instance stays registered.
        ApiVersion old = versions.putIfAbsent(name, this);
        if (old != null) {
            throw new IllegalStateException("API version "
                    + name
                    + " has already benn defined.");
        }
    }

    public String name() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ApiVersion other = (ApiVersion) obj;
        return this.name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }

    public static ApiVersion valueOf(String version) {
        // The input is lower-cased, so "V2" finds v2; a null argument throws NullPointerException
        // here.
        ApiVersion apiVersion = versions.get(version.toLowerCase());
        if (apiVersion == null) {
            throw new IllegalArgumentException("Unknown version constant ["
                    + version
                    + "].");
        }
        return apiVersion;
    }
}
