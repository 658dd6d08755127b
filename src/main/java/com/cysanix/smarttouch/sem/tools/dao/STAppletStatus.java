/*
 * Reports one applet's current state for a tid: its lifecycle text and strings for the installed,
 * deletable, lockable and unlockable flags. Unlike STAppletInfo, it has installed_yn instead of
 * installable_yn and holds no name or AID. Its lifecycle accessors are named getAppletLifeCycle
 * and setAppletLifeCycle. Fields start as null and the accessors pass values through unchanged.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class STAppletStatus extends AbstractDao {

	public String tid = null;
	public String applet_lifecycle = null;
	public String installed_yn = null;
	public String deletable_yn = null;
	public String lockable_yn = null;
	public String unlockable_yn = null;

	public void setTid(String tid) 
	{
		this.tid = tid;
	}
	
	public String getTid() 
	{
		return this.tid;
	}

	public void setAppletLifeCycle(String applet_lifecycle) 
	{
		this.applet_lifecycle = applet_lifecycle;
	}
	
	public String getAppletLifeCycle() 
	{
		return this.applet_lifecycle;
	}

	public void setInstalledYn(String installed_yn) 
	{
		this.installed_yn = installed_yn;
	}
	
	public String getInstalledYn() 
	{
		return this.installed_yn;
	}

	public void setDeletableYn(String deletable_yn) 
	{
		this.deletable_yn = deletable_yn;
	}
	
	public String getDeletableYn() 
	{
		return this.deletable_yn;
	}

	public void setLockableYn(String lockable_yn) 
	{
		this.lockable_yn = lockable_yn;
	}
	
	public String getLockableYn() 
	{
		return this.lockable_yn;
	}
	
	public void setUnlockableYn(String unlockable_yn) 
	{
		this.unlockable_yn = unlockable_yn;
	}
	
	public String getUnlockableYn() 
	{
		return this.unlockable_yn;
	}
	
	
	
	
		
}
