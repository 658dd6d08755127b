/*
 * Pairs an Android Context with an integer app type, built either directly or through a Builder
 * that defaults the type to 0 and refuses a null context.
 */
package com.telsarix.enginesdk.rc;

import android.content.Context;

public class AppListElement {

	public final Context context;
	public final int type;
	
	public static class Builder {
		public Context context;
		public int type = 0;
		
		public Builder(Context context) {
			this.context = context;
		}
		
		public Builder setAppType(int type) {
			this.type = type;
			return this;
		}
		
		/**
		 * A null context is only rejected here; the two-argument public constructor accepts it
		 * unchecked.
		 */
		public AppListElement build() {
	        if (context == null) {
	            throw new IllegalStateException("context null");
	        }
	        return new AppListElement(this);
	        
	    }
	}
	
	private AppListElement(Builder builder) {
		this.context = builder.context;
		this.type = builder.type;
		
	}
	
	public AppListElement(Context context, int type) {
		this.context = context;
		this.type = type;
	}
	
	public Context getContext() {
		return context;
	}
	
	public int getAppType() {
		return type;
	}
	
}
