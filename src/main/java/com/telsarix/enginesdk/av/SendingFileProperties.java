/*
 * Carries a file path and a file type, built through Builder, whose build rejects a null path and
 * any type other than 0 or 1. The public no-argument constructor and the public fields allow
 * instances that skip these checks.
 */
package com.telsarix.enginesdk.av;

/**
 * 전송할 파일의 속성.
 */
public class SendingFileProperties {
    /**
     * 대상 파일의 경로.<br>
     * {@link com.telsarix.enginesdk.av.SingleScanElement#getTargetPath()} 참고.
     */
    public String path;

    /**
     * 파일 종류.<br>build 시 0 또는 1만 허용된다.
     */
    public int fileType;

    private SendingFileProperties(Builder builder) {
        this.path = builder.path;
        this.fileType = builder.fileType;
    }

    public SendingFileProperties() { }

    public static class Builder {
        public String path = null;
        /**
         * With the default of -1, build always throws unless setFileType is called with 0 or 1.
         */
        public int fileType = -1;

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setFileType(int fileType){
            this.fileType=fileType;
            return this;
        }

        public SendingFileProperties build() {
            // The path is checked before the type. Only null is rejected here, so an empty string
            // passes.
            if(path == null) throw new IllegalArgumentException("SendingFileProperties path cannot be null.");

            if(fileType == 0 || fileType == 1) return new SendingFileProperties(this);
            else throw new IllegalArgumentException("SendingFileProperties fileType is invalid.");
        }
    }
}
