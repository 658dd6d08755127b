/*
 * Holds the settings for an engine update request: a Builder collects caller-chosen values and
 * checks the client ID and server URL, and build() passes the Builder to the UpdateElement
 * constructor, which copies those values and adds device facts (current ABI, a files-directory
 * path, the external-storage write permission). The Builder does not set the live-test and
 * early-adopter flags, so they keep their defaults until their setters are called after
 * construction. The requestor accessors parse originalRequestor as JSON on every call and turn its
 * name into a normalized form, optionally limited in length.
 */
package com.telsarix.enginesdk.up;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKUtils;
import com.telsarix.enginesdk.Updater;

import java.io.File;

import org.json.JSONObject;

public class UpdateElement {
	public Context context = null;
	public int countryCode = 0;
	public int networkOpt = 0;
	/**
	 * Read from the running platform when the object is created; no constructor or setter changes
	 * it afterwards.
	 */
	public int sdkVersion = Build.VERSION.SDK_INT;
	public String abi = null;
	public String telsarixPath = null;
	public boolean isWritableToSdcard = false;
	public String clientID = null;
	public int selectServer = 1;
	public String updateServerUrl = null;
	
	public boolean useStableEngine = true;
	
	public boolean useEarlyUpdate = false; // 얼리 업데이트 사용 여부
	public boolean isEarlyAdopter = false; // 얼리 업데이트를 수용하는 EA 사용자인지를 결정하는 정보
	
	public boolean isInsideLiveTester = false;	
	public boolean isInHouseLiveTester = false;
	public int inHouseLiveTestTarget = Updater.UPDATE_SET.NONE;
	public String originalRequestor = null;

	public int seOpt = 0;

	/**
	 * Leaves every field at its declared default, so context, abi and telsarixPath stay null.
	 */
	public UpdateElement() {
	}

	/**
	 * builder.context must be non-null, because its files directory and package manager are used
	 * here; the resulting path ends with a separator, for example <filesDir>/telsarix/.
	 */
	public UpdateElement(Builder builder) {
		context = builder.context;
		countryCode = builder.countryCode;
		networkOpt = builder.networkOpt;
		abi = EngineManagerWrapper.getCurrentABI();
		telsarixPath = builder.context.getFilesDir() + File.separator + "telsarix"+File.separator;
		// True only when the app's own package holds the external-storage write permission at the
		// moment of construction.
		isWritableToSdcard = (context.getPackageManager().checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
		
		clientID = builder.clientID;
		seOpt = builder.seOpt;
		useStableEngine = builder.useStableEngine;
		useEarlyUpdate = builder.useEarlyUpdate;
		selectServer = builder.selectServer;
		updateServerUrl = builder.updateServerUrl;
		originalRequestor = builder.originalRequestor;
	}

	static public final class Builder {
		public static int MAX_DEVICE_IDENT_SIZE = 40;

		public Context context = null;
		public int countryCode = 0;
		public int networkOpt = 1;

		public String clientID = "";

		public int seOpt = 0;
		
		public boolean useStableEngine = true;

		public boolean useEarlyUpdate = false;
		
		public int selectServer = 1;
		public String updateServerUrl = null;
		public String originalRequestor = null;

		public Builder(Context con) {
			super();
			context = con;
		}

		public Builder setCountryCode(int country) {
			countryCode = country;
			return this;
		}

		public Builder setNetworkOpt(int network) {
			networkOpt = network;
			return this;
		}

		/**
		 * Null and IDs longer than MAX_DEVICE_IDENT_SIZE (40) characters are rejected before
		 * clientID changes; an empty string passes, and it is also the Builder's default.
		 */
		public Builder setClientID(String clientid)
				throws IllegalArgumentException {
			if (clientid == null)
				throw new java.lang.IllegalArgumentException(
						"clientID can not be null");
			else if (clientid.length() > MAX_DEVICE_IDENT_SIZE)
				throw new java.lang.IllegalArgumentException(
						"clientID is too long");
			else
				clientID = clientid;
			return this;
		}

		public Builder setSEOption(int opt)  throws IllegalArgumentException {
			seOpt = opt;
			return this;
		}

		public Builder setStableEngineUpdate(boolean update) {
			useStableEngine = update;
			return this;
		}
		
		public Builder setEarlyUpdateEnabled(boolean set) {		
			useEarlyUpdate = set;
			return this;
		}
		
		public Builder setUpdateServerUrl(String url) throws IllegalArgumentException {
			if(url.startsWith("http://") == true || url.startsWith("https://") == true || url.startsWith("ftp://") == true)
				updateServerUrl = url;
			else
				throw new java.lang.IllegalArgumentException("url should start with protocol, http or https or ftp");
			selectServer = 0;
			return this;
		}
		
		public Builder setOriginalRequestor(String requestor) {
			originalRequestor = requestor;
			return this;
		}
		
		public UpdateElement build() {
			return new UpdateElement(this);
		}
	}

	public Context getContext() {
		return context;
	}

	public int getCountryCode() {
		return countryCode;
	}

	public int getNetworkOpt() {
		return networkOpt;
	}

	public int getSDKVersion() {
		return sdkVersion;
	}

	public String getTelsarixPath() {
		return telsarixPath;
	}

	public String getAbi() {
		return abi;
	}

	public String getClientID() {
		return clientID;
	}

	public int getSEOption() {
		return seOpt;
	}
	
	public boolean getStableEngineOption() {
		return useStableEngine;
	}

	public boolean isEarlyUpdateEnabled() {		
		return useEarlyUpdate;
	}

	public boolean isInsideLiveTestEnabled() {
		return isInsideLiveTester;
	}

	public boolean isInHouseLiveTestEnabled() {
		return isInHouseLiveTester;
	}

	public int getInHouseLiveTestTarget() {
		return inHouseLiveTestTarget;
	}
	
	public boolean isEarlyAdopterEnabled() {
		return isEarlyAdopter;
	}
	
	public int getSelectServer() {
		return selectServer;
	}
	
	public String getUpdateServerUrl() {
		return updateServerUrl;
	}
	
	public String getOriginalRequestor() {
		return originalRequestor;
	}


	/**
	 * Parses the JSON text anew on every call; a null originalRequestor gives null, and text that
	 * is not JSON or lacks the key is logged and also gives null, because every Throwable is
	 * caught.
	 */
	public String getOriginalRequestor(String key) {
		// originalRequestor값은 <JSON>의 plain text이다.
		// type : app(application) -  web(web url)
		// name : application name or web url

		if (originalRequestor == null) {
			return null;
		}

		try {
			JSONObject obj = new JSONObject(originalRequestor);
			return obj.getString(key);
		} catch (Throwable th) {
			SDKLogger.normalLog("AuthElement", "Fail to parse (" + key + ") originalRequestor: " + originalRequestor);
			return null;
		}
	}

	/**
	 * For type "web" the name is normalized: "host:8080/a/b/" loses its trailing slash, then the
	 * first colon-and-digits run, then has its slashes turned into underscores, giving "host_a_b".
	 * Names of any other type come back unchanged.
	 */
	public String getOriginalRequestorName() {
		// name은 type의 따라 아래와 같은 표준을 가진다.
		// 1) app : package name
		// 2) web : host 또는 host/path

		String name = getOriginalRequestor("name");

		if (name == null) {
			return null;
		}

		String type = getOriginalRequestor("type");
		if (SDKUtils.equals(type, "web")) {
			// 2) web인 경우 다음과 같은 변경을 적용한다.
			// (1) 마지막에 '/'가 있다면 이를 포함하지 않는다.
			// (2) (port) 번호는 포함하지 않는다.
			// (3) '/'를 '_'로 치환한다.

			if (name.endsWith("/")) {
				name = name.substring(0, name.length() - 1);
			}

			// Only the first match is removed, and it may sit anywhere in the name, not just after
			// the host.
			name = name.replaceFirst(":\\d+", ""); // (2)
			name = name.replace("/","_"); // (3)
		}

		return name;
	}

	/**
	 * Applies the same web normalization, then keeps the first maxLength characters of a web name
	 * and the last maxLength characters of any other name: with maxLength 2, web "host_a_b"
	 * becomes "ho" and the app name "a.b.cd" becomes "cd". A negative maxLength makes substring
	 * throw, even for an empty name.
	 */
	public String getOriginalRequestorName(int maxLength) {
		// name은 type의 따라 아래와 같은 표준을 가진다.
		// 1) app : 패키지명
		// 2) web : host 또는 host/path

		String name = getOriginalRequestor("name");

		if (name == null) {
			return null;
		}

		String type = getOriginalRequestor("type");
		if (SDKUtils.equals(type, "web")) {
			// 2) web인 경우 다음과 같은 변경을 적용한다.
			// (1) 마지막에 '/'가 있다면 이를 포함하지 않는다.
			// (2) (port) 번호는 포함하지 않는다.
			// (3) '/'를 '_'로 치환한다.
			// (4) 길이가 N이 넘을 경우, 앞의 N자리만 남긴다.

			if (name.endsWith("/")) {
				name = name.substring(0, name.length() - 1);
			}

			name = name.replaceFirst(":\\d+", ""); // (2)
			name = name.replace("/","_"); // (3)

			if (name.length() > maxLength) {
				name = name.substring(0, maxLength);
			}
		} else {
			// 1) app인 경우 다음과 같은 변경을 적용한다.
			// (1) 길이가 N이 넘을 경우, 마지막 N자리만 잘라서 이름으로 대체한다.
			if (name.length() > maxLength) {
				name = name.substring(name.length() - maxLength);
			}
		}

		return name;
	}

	public void setInsideLiveTester(boolean set) {
		isInsideLiveTester = set;
	}

	public void setInHouseLiveTester(boolean set) {
		isInHouseLiveTester = set;
	}

	public void setInHouseLiveTestTarget(int target) {
		inHouseLiveTestTarget = target;
	}

	public void setEarlyAdopter(boolean set) {
		isEarlyAdopter = set;
	}

	/**
	 * Builds a one-line summary of the settings; context, telsarixPath and sdkVersion are left
	 * out, and the text begins with Object's class-name-and-hash form from super.toString().
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString()).append(", country code: ").append(countryCode);
		sb.append(", network opt: ").append(networkOpt);
		sb.append(", abi: ").append(abi);
		sb.append(", writable sd: ").append(isWritableToSdcard);
		sb.append(", client id: ").append(clientID);
		sb.append(", serial enc: ").append(seOpt);
		sb.append(", ILT on/off: ").append(isInsideLiveTester);
		sb.append(", IHLT on/off: ").append(isInHouseLiveTester);
		sb.append(", IHLT target: ").append(inHouseLiveTestTarget);
		sb.append(", stable opt: ").append(useStableEngine);
		sb.append(", early adopter opt: ").append(useEarlyUpdate);
		sb.append(", early adopter: ").append(isEarlyAdopter);
		sb.append(", select server: ").append(selectServer);
		sb.append(", update server url: ").append(updateServerUrl);
		sb.append(", original requestor").append(originalRequestor);
		return sb.toString();
	}
}
