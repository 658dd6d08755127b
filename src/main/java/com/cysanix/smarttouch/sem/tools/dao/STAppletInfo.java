/*
 * Summarises one applet for display: its instance AID and name, its lifecycle, and _yn strings
 * that say whether it can be installed, deleted, locked or unlocked, plus mc_cancel_yn. All fields
 * are public Strings that start as null, and the accessors pass values through unchanged.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class STAppletInfo extends AbstractDao {

	public String instance_aid = null;
	public String applet_name = null;
	/**
	 * The class has two lifecycle fields. applet_lifecycle_cd is marked deprecated and has its own
	 * deprecated accessors, while applet_lifecycle is read and written through getApplet_lifecycle
	 * and setApplet_lifecycle. The two fields are independent, so setting one leaves the other as
	 * it was.
	 */
	@Deprecated public String applet_lifecycle_cd = null;
	public String applet_lifecycle = null;
	public String installable_yn = null;
	public String deletable_yn = null;
	public String lockable_yn = null;
	public String unlockable_yn = null;
	public String mc_cancel_yn = null;
	
	public void setInstanceAid(String instance_aid){
		this.instance_aid = instance_aid;
	}
	
	public String getInstanceAid(){
		return this.instance_aid;
	}
	
	public void setAppletName(String applet_name){
		this.applet_name = applet_name;
	}
	
	public String getAppletName(){
		return this.applet_name;
	}
	
	@Deprecated
	public void setAppletLifeCycleCd(String applet_lifecycle_cd){
		this.applet_lifecycle_cd = applet_lifecycle_cd;
	}
	
	@Deprecated
	public String getAppletLifeCycleCd(){
		return this.applet_lifecycle_cd;
	}
	
	public void setInstallableYn(String installable_yn){
		this.installable_yn = installable_yn;
	}
	
	public String getInstallalbeYn(){
		return this.installable_yn;
	}
	
	public void setDeletableYn(String deletable_yn){
		this.deletable_yn = deletable_yn;
	}
	
	public String getDeletableYn(){
		return this.deletable_yn;
	}
	
	public void setLockableYn(String lockable_yn){
		this.lockable_yn = lockable_yn;
	}
	
	public String getLockableYn(){
		return this.lockable_yn;
	}
	
	public void setUnlockableYn(String unlockable_yn){
		this.unlockable_yn = unlockable_yn;
	}
	
	public String getUnlockableYn(){
		return this.unlockable_yn;
	}
	/**
	 * These accessor names follow the underscored field names, unlike the camel-case accessors
	 * above, so callers must use these exact spellings.
	 */
	public String getApplet_lifecycle() {
		return applet_lifecycle;
	}

	public void setApplet_lifecycle(String applet_lifecycle) {
		this.applet_lifecycle = applet_lifecycle;
	}

	public void setMc_cancel_yn(String mc_cancel_yn) {
		this.mc_cancel_yn = mc_cancel_yn;
	}

	public String getMc_cancel_yn() {
		return mc_cancel_yn;
	}


}
