/*
 * Carries the settings for one root check: a Context, option and scope bit masks, a polling
 * interval, a map of check properties and details of the original requestor. The Builder
 * accumulates options and scopes with OR, clamps the interval and checks property keys against a
 * fixed set; build() then copies its values. The ten-argument constructor sets every field
 * directly. After construction the scope mask, blind detection log flag, blind purpose and service
 * number can still change, and the requestor string is parsed as JSON on each name lookup.
 */
package com.telsarix.enginesdk.rc;

import android.content.Context;

import com.telsarix.enginesdk.OptionElement;
import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class RootCheckElement {
	
	public final Context context;
	public final int options;
	public final int interval;
	public int checkScopes;
	/**
	 * Holds the same map object as the Builder that built it, so puts made on that Builder after
	 * build() show up here.
	 */
	public final HashMap<String, String> checkPropertyMap;

	public int blindDetectionLogOn = 0;
	public String originalRequestor = null;
	public int blindPurpose = 1;
	public final boolean remoteFilterFlag;
	public int serviceNumber = -1;

	public static class Builder {
		public Context context;
		public int options = 0;
		public int interval = 0;
		/**
		 * The default mask 7 has its low three bits set, and setCheckScope only ORs bits in, so
		 * these stay set until removeCheckScope is called on the built element.
		 */
		public int checkScopes = 7;
		public HashMap<String, String> checkPropertyMap = new HashMap<String, String>();
		public String originalRequestor = null;
		public int blindPurpose = 1;
		public boolean remoteFilterFlag = true;
		
		public Builder (Context context) {
			this.context = context;
		}

		public Builder setOptions(int options) { 
			// Bits accumulate across calls and cannot be cleared: setOptions(1) then setOptions(4)
			// gives 5.
			this.options |= options;
			return this;
		}
		
		public Builder setInterval(int intval) { 
			// Clamps to the range 5..600, so 3 becomes 5 and 1000 becomes 600; if this is never
			// called, the interval stays 0.
			if (intval < 5) {this.interval = 5; }
			else if (intval > 600) {this.interval = 600; }
			else this.interval = intval;
			return this;
		}
		
		public Builder setCheckScope(int scope) { 
			this.checkScopes |= scope;
			return this;
		}
		
		public Builder setCheckProperty(String key, String value) {
			
			// Only these three keys are accepted. A null key throws NullPointerException from
			// equals, and a repeated key overwrites the earlier value.
			if(!key.equals("detect-selfdebugger") 
					&& !key.equals("default-scope")
					&& !key.equals("detect-remoteapp")) {
				throw new IllegalArgumentException("Invalid check property key");
			}
			
			this.checkPropertyMap.put(key, value);
			return this;
		}

		public Builder setOriginalRequestor(String originalRequestor) {
			this.originalRequestor = originalRequestor;
			return this;
		}

		public Builder enableRemoteFilter(boolean isEnable) {
			this.remoteFilterFlag = isEnable;
			return this;
		}

		public Builder setBlindPurpose(int purpose) {
			this.blindPurpose = purpose;
			return this;
		}
		
        public RootCheckElement build() {
            if (context == null) {
                throw new IllegalStateException("context null");
            }
            return new RootCheckElement(this);
            
        }
	}
	
	/**
	 * The Builder does not carry blindDetectionLogOn or serviceNumber, so they keep their defaults
	 * of 0 and -1.
	 */
	private RootCheckElement(Builder builder) {
		this.context = builder.context;
		this.options = builder.options;
		this.interval = builder.interval;
		this.checkScopes = builder.checkScopes;
		this.checkPropertyMap = builder.checkPropertyMap;
		this.originalRequestor = builder.originalRequestor;
		this.blindPurpose = builder.blindPurpose;
		this.remoteFilterFlag = builder.remoteFilterFlag;
	}
	
	public RootCheckElement(Context context, int options, int interval, int checkScopes, HashMap<String, String> checkPropertyMap, int blindDetectionLogOn, String originalRequestor, int blindPurpose, boolean remoteFilterFlag, int serviceNumber){
		this.context = context;
		this.options = options;
		this.interval = interval;
		this.checkScopes = checkScopes;
		this.checkPropertyMap = checkPropertyMap;
		this.blindDetectionLogOn = blindDetectionLogOn;
		this.originalRequestor = originalRequestor;
		this.blindPurpose = blindPurpose;
		this.remoteFilterFlag = remoteFilterFlag;
		this.serviceNumber = serviceNumber;
	}
	
	public Context getContext() {
		return this.context;
	}
	
	public int getInterval() {
		return this.interval;
	}
	
	public int getOptions() {
		return this.options;
	}
	
	public int getCheckScopes () {
		return checkScopes;
	}
	public void removeCheckScope(int checkScope) {
		// Clears the given bits: scopes 7 with removeCheckScope(2) becomes 5.
		checkScopes &= ~checkScope;  
	}
	
	public void addCheckScope (int checkScope) {
		checkScopes |= checkScope; 
	}
	
	public HashMap<String, String> getCheckProperties() {
		return checkPropertyMap;
	}

	public String getOriginalRequestor () {
		return originalRequestor;
	}

	/**
	 * Parses the whole requestor string on every call; a malformed string or a missing key is
	 * logged and yields null.
	 */
	private String getOriginalRequestor (String key) {
		if (originalRequestor == null) {
			return null;
		}

		String data = null;
		try {
			JSONObject obj = new JSONObject(originalRequestor);
			data = obj.getString(key);
		} catch (Throwable t) {
			SDKLogger.normalLog("RootCheckElement", "Fail to parse ("+ key +") originalRequestor: " + originalRequestor);
		}

		return data;
	}

	public String getOriginalRequestorName (int maxLen) {
		String name = getOriginalRequestor ("name");
		if (name == null) {
			return null;
		}

		String type = getOriginalRequestor("type");
		if (SDKUtils.equals(type, "web")) {
			if (name.endsWith("/")) {
				name = name.substring(0, name.length() - 1);
			}
			name = name.replaceFirst(":\\d+", "").replace("/", "_");
			if (name.length() > maxLen) {
				name = name.substring(0, maxLen);
			}
		} else {
			// Non-web names keep their last maxLen characters: a.b.app with maxLen 3 gives app.
			if (name.length() > maxLen) {
				name = name.substring(name.length() - maxLen);
			}
		}

		return name;
	}

	public int getBlindPurpose () {
		return blindPurpose;
	}

	public void setBlindDetection (OptionElement optionE, int logOn) {
		// The log flag is forced to 0 unless an option element exists and reports blind detection
		// on.
		if ((optionE == null) || (!optionE.getBlindDetectionOn())) {
			blindDetectionLogOn = 0;
		} else {
			blindDetectionLogOn = logOn;
		}
	}
	
	
	/**
	 * Applies the same web rewriting as the overload above but never truncates.
	 */
	public String getOriginalRequestorName () {
	    String originalRequestorNm = null;
	    String name = getOriginalRequestor ("name");
        if (name == null) {
            return null;
        }
        
        String type = getOriginalRequestor("type");
        if (SDKUtils.equals(type, "web")) {
            if (name.endsWith("/")) {
                name = name.substring(0, name.length() - 1);
            }
            
            originalRequestorNm = name.replaceFirst(":\\d+", "").replace("/", "_");
        }else {
            originalRequestorNm = name;
        }
	    
	    return originalRequestorNm;
	}

	public boolean isRemoteFilterEnabled() {
		return remoteFilterFlag;
	}
        
	public void setServiceNumber (int sn) {
		this.serviceNumber = sn;
	}

    public void setBlindPurpose (int blindPurpose)
    {
        this.blindPurpose = blindPurpose;
    }
}
