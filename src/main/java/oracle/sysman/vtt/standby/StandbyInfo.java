/*
 * Serializable base for standby sites and resources. It holds a name, an object ID and an optional
 * parent, and supplies shared constants plus static helpers for state text, the YES enabled flag,
 * the OFFLINE check and enum validation.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyInfo implements Serializable{
	public static final String SUCCESS = "SUCCESS";
	/**
	 * The value is "FAILURE", not "ERROR".
	 */
	public static final String ERROR   = "FAILURE";
	public static final String WARNING = "WARNING";
	public static final String UNKNOWN = "Unknown";
	public static final String ONLINE  = "ONLINE";
	public static final String OFFLINE = "OFFLINE";
	public static final String YES     = "YES";
	public static final String NO 	   = "NO";
	public static final String HOURS   = "HOURS";
	public static final String MINUTES = "MINUTES";
	public static final String SECONDS = "SECONDS";
	
	private String name;
	private String objectID;
	private StandbyInfo parent = null;
	
	public StandbyInfo(){
	}
	
	public StandbyInfo(StandbyInfo parent){
		this.parent = parent;
	}
	
	public String getName(){
		return name;
	}

	public String getObjectID(){
		return objectID;
	}

	public StandbyInfo getParent(){
		return parent;
	}

	/**
	 * OFFLINE wins over the paused check in DBResourceInfo; every other state gets the same
	 * fallback message.
	 */
	public static String getStateString(String state){
		MessageBundle mb = new MessageBundle("StandbyVto");
		String snew = null;

		if (isOffline(state))
			snew = mb.getMessage("3718", false);
		else if (DBResourceInfo.isPausedState(state))
			snew = mb.getMessage("3726", false);
		else
			snew = mb.getMessage("3717", false);

		return snew;
	}
	
	/**
	 * Case-insensitive and accepts null as false; isOffline, by contrast, compares exactly and is
	 * case sensitive.
	 */
	public static boolean isEnabled(String s){
		if (s != null && s.equalsIgnoreCase("YES"))
			return true;
		else
			return false; 
    }
	
	public static boolean isOffline(String s){
		if (s.equals("OFFLINE"))
			return true;
		else
			return false;			
	}
	
	public void setName(String s){
		name = s;
	}

	public void setObjectID(String objID){
		objectID = objID;
	}

	public void setParent(StandbyInfo resourceInfo){
		parent = resourceInfo;
	}

	/**
	 * Example: name "s1" and ID "7" give "s1:7"; unset fields print as null.
	 */
	public String toString(){
		return name+":"+objectID;
	}

	/**
	 * Fails when any of the six checked fields is null or empty, so an enum with empty error_text
	 * is rejected too. On failure the enum is traced and false returned.
	 */
	public static boolean validateEnum(VboEnumInfo vbo){
        if (	vbo.name == null || vbo.name.length() == 0 ||
                vbo.id == null || vbo.id.length() == 0 ||
                vbo.status == null || vbo.status.length() == 0 ||
                vbo.enabled == null || vbo.enabled.length() == 0 ||
                vbo.type == null || vbo.type.length() == 0 ||
                vbo.error_text == null || vbo.error_text.length() == 0 ){

        	VxxtTRACE.out("validateEnum failed: ");
        	VxxtTRACE.out(vbo.toString());

			return false;
		}
        return true;
    }
}
