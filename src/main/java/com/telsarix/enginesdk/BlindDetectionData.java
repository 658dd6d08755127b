/*
 * Immutable record of one blind-detection event, built through the nested Builder. The Builder
 * supplies defaults, checks the purpose and diagnostic style, and passes every field to the
 * constructor in order. Style, purpose and duplication codes come from BlindDetectConstant, while
 * the other int, long and string fields are carried through without checks.
 */
package com.telsarix.enginesdk;

public class BlindDetectionData {
    public final int diagStyle;
    public final int id;
    public final int type;
    public final int purpose;
    public final int iField1;
    public final int iField2;
    public final int iField3;
    public final long lField;
    public final int duplication;
    public final String environment;
    public final String description1;
    public final String description2;

    public BlindDetectionData(int diagStyle, int id, int type, int purpose, int iField1, int iField2, int iField3, long lField, int duplication, String environment, String description1, String description2) {
        this.diagStyle = diagStyle;
        this.id = id;
        this.type = type;
        this.purpose = purpose;
        this.iField1 = iField1;
        this.iField2 = iField2;
        this.iField3 = iField3;
        this.lField = lField;
        this.duplication = duplication;
        this.environment = environment;
        this.description1 = description1;
        this.description2 = description2;
    }

    /**
     * Defaults are style UNDEFINED, purpose JUST_FOR_COLLECTION, duplication NOT_ALLOWED, numbers
     * zero and strings null. Fields are public, so values assigned directly bypass the setters,
     * though build still checks purpose.
     */
    public static final class Builder {
        public int diagStyle = BlindDetectConstant.DIAG_STYLE.UNDEFINED;
        public int id;
        public int type;
        public int purpose = BlindDetectConstant.PURPOSE.JUST_FOR_COLLECTION;
        public int iField1;
        public int iField2;
        public int iField3;
        public long lField;
        public int duplication = BlindDetectConstant.DUPLICATION.NOT_ALLOWED;
        public String environment;
        public String description1;
        public String description2;

        public Builder() {}

        /**
         * The refused range is inclusive, so 0x5 throws while 0x401 or any negative value is
         * accepted.
         */
        public Builder setDiagStyle(int diagStyle) {
            // Styles reserved for the SDK itself cannot be set by callers.
            if (diagStyle >= BlindDetectConstant.DIAG_STYLE.UNDEFINED &&
                    diagStyle <= BlindDetectConstant.DIAG_STYLE.MSDK_MAX) {
                throw new IllegalArgumentException("Invalid diagnostic style value");
            }
            this.diagStyle = diagStyle;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setPurpose(int purpose) {
            this.purpose = purpose;
            return this;
        }

        public Builder setIntField1(int intField1) {
            this.iField1 = intField1;
            return this;
        }

        public Builder setIntField2(int intField2) {
            this.iField2 = intField2;
            return this;
        }

        public Builder setIntField3(int intField3) {
            this.iField3 = intField3;
            return this;
        }

        public Builder setLongField(long longField) {
            this.lField = longField;
            return this;
        }

        /**
         * Any int is stored here, not only the two DUPLICATION values.
         */
        public Builder setDuplication(int dup) {
            this.duplication = dup;
            return this;
        }

        public Builder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder setDescription1(String description) {
            this.description1 = description;
            return this;
        }

        public Builder setDescription2(String description) {
            this.description2 = description;
            return this;
        }

        /**
         * Example: purpose 3 throws, and purpose 2 with no style set yields style EXTERNAL. That
         * substitution writes to the builder's own diagStyle, so a second build from the same
         * builder also gets EXTERNAL.
         */
        public BlindDetectionData build() {
            if (purpose < BlindDetectConstant.PURPOSE.JUST_FOR_COLLECTION || purpose > BlindDetectConstant.PURPOSE.FOR_THREAT_DASHBOARD) {
                throw new IllegalArgumentException("Unknown purpose");
            }
            
            if (diagStyle == BlindDetectConstant.DIAG_STYLE.UNDEFINED) {
                diagStyle = BlindDetectConstant.DIAG_STYLE.EXTERNAL;
            }

            return new BlindDetectionData(diagStyle, id, type, purpose, iField1, iField2, iField3, lField, duplication, environment, description1, description2);
        }
    }
}
