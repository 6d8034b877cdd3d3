/*
 * Holds one standby site as a serializable wrapper around a VboSiteInfo record. Most getters and
 * setters read or write fields of that record directly, while the name and object ID live in the
 * StandbyInfo base. Beside the record it keeps a list of ResourceInfo children and a single
 * DBResourceInfo slot, and addResource routes an internal-manager resource into both. Event name
 * and occurrence are held per site, and setting the event name pushes it down to the database
 * resource and to each listed resource.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventOccurrenceInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vt.standby.xml.VboSiteXMLDoc;

public class SiteInfo extends StandbyInfo implements Serializable {
   	public static final String PRIMARY = "PRIMARY";
   	public static final String STANDBY = "STANDBY";
   	public static final String OFFLINE = "OFFLINE";
   	public static final String DEFAULT_STATE = StandbyInfo.ONLINE;
   	public static final String PHYSICAL = "physical";
   	public static final String LOGICAL  = "logical";
   	public static final String INTERNAL = "internal";
   
   	private DBResourceInfo dbResource = null;
   	private Vector resourceList = new Vector();
   	private VboSiteInfo siteInfo = null;

   	private String eventName = null;
   	/**
   	 * Transient, so it is not serialized and comes back null after deserialization.
   	 */
   	private transient EventOccurrenceInfo eventOccurrence = null;

   //Constructors
   	public SiteInfo(){
		// initSite gives the record its defaults, and resources is then set to an empty array so
		// the site starts with no resource enums; the base name and object ID stay unset.
		siteInfo = new VboSiteInfo();
		VboSiteXMLDoc.initSite(siteInfo);
      		siteInfo.resources = new VboEnumInfo[0];
   	}

	/**
	 * Keeps the given record itself, not a copy, so later setter calls change the caller's
	 * VboSiteInfo.
	 */
	public SiteInfo(VboSiteInfo info){
		super();
      		setName(info.name);
      		setObjectID(info.id);
      		siteInfo = info;
	}
   	/**
   	 * values needs at least six entries in the order name, id, sid, host, connect string, state.
   	 * The sixth sets both intended and default state; for example
   	 * {"s1","7","sid1","h1","addr","PRIMARY"} makes getState and getType both return PRIMARY.
   	 */
   	public SiteInfo (String[] values){
		siteInfo = new VboSiteInfo();
		VboSiteXMLDoc.initSite(siteInfo);

		siteInfo.name = values[0];
		siteInfo.id = values[1];   	
		siteInfo.sid = values[2]; 	
		siteInfo.host = values[3];  	
		siteInfo.connect = values[4];  	
		siteInfo.intended_state = values[5];
		siteInfo.default_state = values[5];

		setName(siteInfo.name);
      		setObjectID(siteInfo.id);
    	}
   
   //Operations
   	public void addDBRes(DBResourceInfo res){
      		dbResource = res;
   	}
   	
   	public void addResource(VboResourceInfo resource){
        	// An internal resource becomes a DBResourceInfo that is added to the list and also
        	// stored as the database resource. A later internal resource replaces it in
        	// dbResource, while both stay in the list.
        	if (resource.manager_type.equals(INTERNAL)){
            		DBResourceInfo db = new DBResourceInfo(resource);
            		addResource(db);
            		addDBRes(db);
        	}else{
            		addResource(new ResourceInfo(resource));
        	}
    	}
   	
   	/**
   	 * Also makes this site the resource's parent, which StandbyContext reads for the parent ID and
   	 * name.
   	 */
   	public void addResource(ResourceInfo resource){
      		resourceList.addElement(resource);
      		resource.setParent(this);
   	}
  

   	public DBResourceInfo getDBRes(){
      		return dbResource;
   	}

   	public String getDBResName(){
      		return siteInfo.dbName;
   	}
   	
   	/**
   	 * Builds a new enum from the record's database name and ID, with the remaining five fields
   	 * empty, instead of searching the resource array.
   	 */
   	public VboEnumInfo getDBResourceEnum(){

      		VboEnumInfo enumInfo = new VboEnumInfo(siteInfo.dbName, siteInfo.dbID, "", "", "", "", "");
      		return enumInfo;
   	}
	 
   	/**
   	 * PRIMARY maps to one message, STANDBY splits into physical versus any other standby type, and
   	 * every other type shares a fallback message. The comparisons are case sensitive, unlike
   	 * isPrimary.
   	 */
   	public String getDBTypeDisplayString(){
      		MessageBundle mb = new MessageBundle("StandbyVto");
      		String s = getType();
      		String snew = null;

      		if (s.equals(PRIMARY))
        		snew = mb.getMessage("3246", false);
      		else if (s.equals(STANDBY)){
         		String standbyType = getStandbyType();
         
         	if (standbyType.equals(PHYSICAL))
            		snew = mb.getMessage("3247", false);
         	else
			snew = mb.getMessage("3248", false);
        	}
      		else
         		snew = mb.getMessage("3719", false);

   		return snew;        
   	}
   	
	public String getEventName(){
		return eventName;
	}
	
	public EventOccurrenceInfo getEventOccurrence(){
		return eventOccurrence;
	}
	
   	public String getHostName(){
      		return siteInfo.host;
   	}
   	
   	public String getInstanceName(){
      		return siteInfo.sid;
   	}
   	
   	/**
   	 * Linear search by exact name over the record's resource array; returns the first match, or
   	 * null when the array is null or holds no such name.
   	 */
   	public VboEnumInfo getResourceEnum(String resName){
      		if (siteInfo.resources == null)
        		return null;   

      		for (int i = 0; i < siteInfo.resources.length; i++){
         		VboEnumInfo enumInfo = siteInfo.resources[i];
         		
		 		if (enumInfo.name.equals(resName))
            			return enumInfo;
      		}      		
     
      		return null;   
   	}

   	public Enumeration getResourceList(){
      		return resourceList.elements();   
   	}
   
   	public String getSiteID(){
      		return siteInfo.id;   
   	}
   	
   	public String getStandbyType(){
      		return siteInfo.standby_type;
   	}
   	
   	public String getState(){
      		return siteInfo.intended_state;
   	}
  
   	public String getStatus(){
      		return siteInfo.status;
   	}
   	
   	public String getTNSAddr(){
      		return siteInfo.connect;
   	}
   	
   	public String getType(){
      		return siteInfo.default_state;
   	} 
    
   	/**
   	 * Static variant keyed on a passed type string. Null and unrecognised values share the same
   	 * fallback message.
   	 */
   	public static String getTypeDisplayString(String s){
      		MessageBundle mb = new MessageBundle("StandbyVto");
      		String snew = null;

        	if (s == null)
           		snew = mb.getMessage("3719", false);
        	else if (s.equals(PRIMARY))
           		snew = mb.getMessage("3019", false);
        	else if (s.equals(STANDBY))
           		snew = mb.getMessage("3020", false);
        	else
           		snew = mb.getMessage("3719", false);

       		return snew;        
   	} 
    
    	/**
    	 * Copies the base-class name into the record first, so a later setName shows up in the
    	 * returned record; the object ID is not copied back.
    	 */
    	public VboSiteInfo getVboInfo(){
    		siteInfo.name = getName();
        	return siteInfo;
    	}

    	public VboEnumInfo[] getVboResourceList(){
       	 	return siteInfo.resources;   
    	}
   
   	public boolean isEnabled(){
      		// Enabled only when the record's flag is YES in any letter case; null counts as
      		// disabled.
      		return isEnabled(siteInfo.enabled);  
	}
   
   	/**
   	 * True only for a STANDBY site whose standby type is physical. isPhysicalWhenStandby checks
   	 * the standby type alone, whatever the current role.
   	 */
   	public boolean isPhysicalStandby(){
      		boolean physicalStandby = false;
      
      		if (getType().equals(STANDBY)){
         		if (getStandbyType().equals(PHYSICAL))
            			physicalStandby = true;
      		}
      		else
         		physicalStandby = false;

      		return physicalStandby;
   	}
   
   	public boolean isPhysicalWhenStandby(){
      		return getStandbyType().equals(PHYSICAL);
   	}
   	
   	public boolean isPrimary(){
      		// Case-insensitive, so "primary" also counts here.
      		return siteInfo.default_state.equalsIgnoreCase(PRIMARY);
   	}
    
   	public void setDBResName(String name){
      		siteInfo.dbName = name;
   	}   	
   
   	public void setDefaultState(String state){
      		siteInfo.default_state = state;
   	}
	
	/**
	 * A database resource added through addResource(VboResourceInfo) is also in the list, so it
	 * receives the name twice, once directly and once in the loop.
	 */
	public void setEventName(String name){
		eventName = name;
		
		if (dbResource != null)
			dbResource.setEventName(name);
			
		if (resourceList != null){
			Enumeration e = resourceList.elements();
			
			while (e.hasMoreElements()){
				ResourceInfo resInfo = (ResourceInfo)e.nextElement();
			
				resInfo.setEventName(name);
			}
		}
	}
	
	public void setEventOccurrence(EventOccurrenceInfo occurrence){
		eventOccurrence = occurrence;
	}

   	public void setHostName(String name){
      		siteInfo.host = name;
   	}
   	
	public void setInstanceName(String name){
      		siteInfo.sid = name;
   	}
	
   	public void setStandbyType(String type){
      		siteInfo.standby_type =  type;
   	}
   	
   	public void setState(String state){
      		siteInfo.intended_state = state;
   	}
   
   	public void setTNSAddr(String addr){
      		siteInfo.connect = addr;
   	}
}
