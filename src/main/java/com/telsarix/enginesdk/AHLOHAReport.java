/*
 * Holds one fault report, filled in one of two ways. Builder makes internal reports: it packs
 * module, fault type, function and error IDs into errCode, normalizes the license by version
 * through Updater, and builds errMsg from app metadata. ExternBuilder makes external reports by
 * copying a product code, error codes, version and license given by the caller, and leaves the IDs
 * at zero. The IDs, faultType and errMsg are final. Every other field stays public and mutable
 * after construction.
 */
package com.telsarix.enginesdk;

/**
 * AHLOHAReport 정의
 */

public class AHLOHAReport {
	public final static String TAG = "AHLOHAReport";

	public static final int CRASH_CODE = 0x00008000;
	/**
	 * Marks builder fields as unset, and build compares against it. errID is never checked, so an
	 * unset errID stays -17.
	 */
	public static final int INT_INIT_VALUE = -17;
	public static final int MAX_PACKAGE_NAME = 20;

	public final int moduleID;		// 8 bit ( 0x00 ~ 0xFF )
	
	public final int faultType;
	public final int funcID;		// 8 bit ( 0x00 ~ 0xFF )
	public final int errID;		// 16 bit ( 반환 값 )
	
	public int errCode;
	public final String errMsg;
	
	public int caller = CALLER.INTERNAL;
	public int productCode = INT_INIT_VALUE;
	public int errCodeEx;
	public int verMajor = INT_INIT_VALUE;
	public int verMinor = INT_INIT_VALUE;
	public int verPatch = INT_INIT_VALUE;
	public int verBuild = INT_INIT_VALUE;
	public String license = null;
	public int licenseVersion = 0;
	public String clientId = null;

	/**
	 * These are non-final static ints, so their values can be changed at run time.
	 */
	public static final class CALLER {
		public static int INTERNAL = 1;
		public static int EXTERNAL = 2;
	}

	/**
	 * These values are OR-ed with moduleID in the top byte of errCode; for example, ERROR (0x10)
	 * with moduleID 3 gives a top byte of 0x13.
	 */
	public static final class FAULT_TYPE {
		public static int CRASH = 0;
		public static int EXCEPTION = 32;
		public static int ERROR = 16;
		public static int STATISTICS = 48;
	}

    /**
     * Every ID is zero and errMsg is null; caller keeps its initializer value, INTERNAL.
     */
    public AHLOHAReport() {
        errMsg = null;
        moduleID = 0;
        faultType = 0;
        funcID = 0;
        errID = 0;
    }
	
	private AHLOHAReport(Builder builder) {
		this.caller = CALLER.INTERNAL;
		moduleID = builder.moduleID;
		faultType = builder.faultType;
		funcID = builder.funcID;
		errID = builder.errID;
		
		licenseVersion = Updater.getLicenseVersion(builder.license);
		// Versions 1.0 and 1.1, and any version not recognized, keep the license exactly as given.
		if (licenseVersion == Updater.LICENSE_VERSION.LICENSE_VER_1_0 || licenseVersion == Updater.LICENSE_VERSION.LICENSE_VER_1_1) {
			license = builder.license; // 1.0, 1.1 license string
		}
		else if (licenseVersion == Updater.LICENSE_VERSION.LICENSE_VER_2_0) {
			// For 2.0 the dashes are stripped before the activation code and client ID are taken
			// from the string. The activation code then has its dashes stripped again.
			String licStr = builder.license.replaceAll("-", ""); // remove '-' from license
			license = Updater.getActivationCode(licStr);
			clientId = Updater.getClientId(licStr);
			license = license.replaceAll("-", "");
		}	
		else {
			license = builder.license;
		}
			
		
		
		// Example: moduleID 5, faultType ERROR (0x10), funcID 7 and errID -3 give 0x15 << 24 |
		// 0x07 << 16 | 0xFFFD = 0x1507FFFD. funcID and errID are masked to 8 and 16 bits. moduleID
		// | faultType is not masked, but only its low 8 bits fit after the 24-bit shift.
		errCode = (moduleID | faultType) << 24 |
				(funcID & 0xff) << 16 |
				(errID & 0xffff);

		// Additional Info.
		//	a. app version code
		int versionCode = MetadataManager.getInt(MetadataManager.ID.METADATA_ID_APP_VERSION_CODE);

		//	b. OS Version ( device name )
		String deviceName = MetadataManager.getString(MetadataManager.ID.METADATA_ID_DEVICE_NAME);

		//	c. app package name ( last MAX_PACKAGE_NAME characters )
		String packageName = MetadataManager.getString(MetadataManager.ID.METADATA_ID_APP_PACKAGE_NAME);
		// A 25-character package name keeps its last 20 characters. A null name passes through and
		// StringBuilder appends it as "null".
		if(packageName != null) {
			int dataLen = packageName.length();
			if(dataLen > MAX_PACKAGE_NAME) {
				packageName = packageName.substring(dataLen - MAX_PACKAGE_NAME);
			}
		}

		// errMsg format: '{package_name};{app_version_code};{OS_version};{license string};{custom}'
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(packageName);
		strBuilder.append(";");
		strBuilder.append(versionCode);
		strBuilder.append(";");
		strBuilder.append(deviceName);
		strBuilder.append(";");
		// Appends the license as the builder received it, not the normalized license field. The
		// custom part is added only when it is non-null.
		strBuilder.append(builder.license);
		if (builder.errMsg != null) {
			strBuilder.append(";");
			strBuilder.append(builder.errMsg);
		}
		errMsg = strBuilder.toString();
	}

	/**
	 * faultType 0 equals FAULT_TYPE.CRASH, so sendInternal's ERROR and EXCEPTION filters never
	 * match an external report.
	 */
	private AHLOHAReport(ExternBuilder builder) {
		this.caller = CALLER.EXTERNAL;
		productCode = builder.productCode;
		errCode = builder.errCode;
		errCodeEx = builder.errCodeEx;
		errMsg = builder.errMsg;
		verMajor = builder.verMajor;
		verMinor = builder.verMinor;
		verPatch = builder.verPatch;
		verBuild = builder.verBuild;
		license = builder.license;
		clientId = builder.clientId;
		
		moduleID = 0;
		faultType = 0;
		funcID = 0;
		errID = 0;
	}
	
	public int getFaultType() {
		return faultType;
	}

	public int getModuleID() {
		return moduleID;
	}
	
	public int getFuncID() {
		return funcID;
	}
	
	public int getErrID() {
		return errID;
	}
	
	public int getErrCode() {
		return errCode;
	}
	
	public String getErrMsg() {
		return errMsg;
	}
	
	public static class Builder {
		public int moduleID = INT_INIT_VALUE;	// 8 bit ( 0x00 ~ 0xFF )
		public int faultType = INT_INIT_VALUE;
		public int funcID = INT_INIT_VALUE;	// 8 bit ( 0x00 ~ 0xFF )
		public int errID = INT_INIT_VALUE;		// 16 bit ( 반환 값 )
		public String errMsg = null;
		public String license = null;
		
		public Builder setModuleID(int moduleID) throws IllegalArgumentException {
			// Only negative values are rejected; no upper bound is checked, despite the 8-bit
			// field.
			if (moduleID < 0) {
				throw new IllegalArgumentException("module ID cannot be negative");
			}
			this.moduleID = moduleID;
			return this;
		}
		
		public Builder setFaultType(int faultType) throws IllegalArgumentException {
			if (faultType < 0) {
				throw new IllegalArgumentException("fault type cannot be negative");
			}
			this.faultType = faultType;
			return this;
		}
		
		public Builder setFuncID(int funcID) throws IllegalArgumentException {
			if (funcID < 0) {
				throw new IllegalArgumentException("function ID cannot be negative");
			}
			this.funcID = funcID;
			return this;
		}
		
		/**
		 * Accepts any int, negative ones included, and only its low 16 bits reach errCode.
		 */
		public Builder setErrID(int errID) {
			this.errID = errID;
			return this;
		}
		
		public Builder setErrMsg(String errMsg) {
			this.errMsg = errMsg;
			return this;
		}

		public Builder setLicense(String license) {
			this.license = license;
			return this;
		}
		
		public AHLOHAReport build() {
			// Fault type, module ID and function ID must each have been set. A missing one throws
			// IllegalStateException, which AHLOHAClient's send methods catch and turn into -1.
			if (moduleID == INT_INIT_VALUE) {
				throw new IllegalStateException("module id not setted");
			}
			
			if (faultType == INT_INIT_VALUE) {
				throw new IllegalStateException("fault type not setted");
			}
			
			if (funcID == INT_INIT_VALUE) {
				throw new IllegalStateException("func id not setted");
			}

			return new AHLOHAReport(this);
		}
	}
	
	public static class ExternBuilder {
		public int productCode = INT_INIT_VALUE;
		public int errCode = INT_INIT_VALUE;
		public int errCodeEx = INT_INIT_VALUE;
		public String errMsg = null;
		public int verMajor = INT_INIT_VALUE;
		public int verMinor = INT_INIT_VALUE;
		public int verPatch = INT_INIT_VALUE;
		public int verBuild = INT_INIT_VALUE;
		public String license = null;
		public String clientId = null;
		
		public ExternBuilder setProductCode(int productCode) {
			this.productCode = productCode;
			return this;
		}
		
		public ExternBuilder setProductVersion(int verMajor, int verMinor, int verPatch, int verBuild) {
			this.verMajor = verMajor;
			this.verMinor = verMinor;
			this.verPatch = verPatch;
			this.verBuild = verBuild;
			return this;
		}
		
		public ExternBuilder setErrorCode(int errCode) {
			this.errCode = errCode;
			return this;
		}
		
		public ExternBuilder setErrorCodeEx(int errCodeEx) {
			this.errCodeEx = errCodeEx;
			return this;
		}
		
		public ExternBuilder setErrMsg(String errMsg) {
			this.errMsg = errMsg;
			return this;
		}
		
		public ExternBuilder setLicense(String license) {
			this.license = license;
			return this;
		}

		public ExternBuilder setClientId(String clientId) {
			this.clientId = clientId;
			return this;
		}
		
		public AHLOHAReport build() {
			if (productCode == INT_INIT_VALUE) {
				throw new IllegalStateException("product code not setted");
			}
			
			if (errCode == INT_INIT_VALUE) {
				throw new IllegalStateException("error code not setted");
			}
			
			if (errCodeEx == INT_INIT_VALUE) {
				throw new IllegalStateException("error code extension not setted");
			}
			
			// Replaces null strings in the builder itself with empty ones, so an external report
			// never carries a null errMsg, license or clientId.
			if (errMsg == null) {
				errMsg = "";
			}
			
			if (license == null) {
				license = "";
			}

			if (clientId == null) {
				clientId = "";
			}
			
			return new AHLOHAReport(this);
		}
	}
}
