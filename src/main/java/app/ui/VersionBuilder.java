/*
 * Stores major and minor as Short and builds a Version that is validated before it is returned.
 */
package app.ui;

public final class VersionBuilder {
    public Short major;
    public Short minor;

    public VersionBuilder(int major, int minor, VersionBuilderAccess access) {
        // The cast keeps the low 16 bits, so 70000 becomes 4464.
        this.major = (short) major;
        this.minor = (short) minor;
    }

    public Version build() {
        Version version = new Version(this);
        version.validate();
        return version;
    }
}
