/*
 * Pairs a tid with two CAP version strings, one for the installed version and one for the
 * installable version. Both are stored exactly as given and start as null. No comparison of the
 * two happens here, so any check for whether a newer version exists must be done by the caller on
 * the raw strings.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class STAppletCapVersion extends AbstractDao {

	public String tid = null;
	public String installed_appletcap_version = null;
	public String installable_appletcap_version = null;

	public void setTid(String tid) 
	{
		this.tid = tid;
	}
	
	public String getTid() 
	{
		return this.tid;
	}

	public void setInstalledAppletCapVersion(String installed_appletcap_version) 
	{
		this.installed_appletcap_version = installed_appletcap_version;
	}
	
	public String getInstalledAppletCapVersion() 
	{
		return this.installed_appletcap_version;
	}
	
	public void setInstallableAppletCapVersion(String installable_appletcap_version) 
	{
		this.installable_appletcap_version = installable_appletcap_version;
	}
	
	public String getInstallableAppletCapVersion() 
	{
		return this.installable_appletcap_version;
	}
	
}
