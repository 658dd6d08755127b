/*
 * Pairs a tid with the installed and installable applet version strings, in the same shape as
 * STAppletCapVersion but for the applet version. Both are stored as given, so any comparison of
 * them is left to the caller, and a value that was never set reads as null.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class STAppletVersion extends AbstractDao {
	
	public String tid = null;
	public String installed_applet_version = null;
	public String installable_applet_version = null;
	
	public void setTid(String tid) {
		this.tid = tid;
	}
	
	public String getTid() {
		return this.tid;
	}

	public void setInstalledAppletVersion(String installed_applet_version) {
		this.installed_applet_version = installed_applet_version;
	}
	
	public String getInstalledAppletVersion() {
		return this.installed_applet_version;
	}
	
	public void setInstallableAppletVersion(String installable_applet_version) {
		this.installable_applet_version = installable_applet_version;
	}
	
	public String getInstallableAppletVersion() {
		return installable_applet_version;
	}

}
