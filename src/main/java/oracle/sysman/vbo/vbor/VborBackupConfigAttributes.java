package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;

/**
 * Holds the persisted state of one backup configuration. clone copies the channel list, and
 * deserialization starts from the defaults in setDefault.
 */
public class  VborBackupConfigAttributes extends VboDBJobObjectAttributes implements java.lang.Cloneable {

/**
 * Fixed so that streams written earlier still match this class. Changing it makes those stored
 * objects fail to deserialize.
 */
static final long serialVersionUID= 3684592832768931181L;

//data which describe names config for that configuration
String description	= "";
/**
 * Every default declared here is repeated in setDefault. The two lists must stay equal, or a new
 * object and a deserialized old one get different defaults.
 */
String configType	= "BACKUPSET";

//Recovery Cataloge paramaters
boolean useRC	= false;
String rcUsername ="";
/**
 * Kept as plain text in this object. The SQL templates send it as a bind value, not through a
 * formatted slot.
 */
String rcPassword ="";
String rcService ="";

//general options
boolean overrideRManDef = false;

//use files per backupset flag
boolean useFilesPersetDF	= true;
/**
 * DF and AL limits are separate fields with the same default of 64 files.
 */
int maxFilesPersetDF 		= 64;
//use files per backupset flag
boolean useFilesPersetAL	= true;
int maxFilesPersetAL 		= 64;

//use backupset size flag
boolean useBackupsetSizeDF	= true;
/**
 * The DF and AL backupset size limits both default to 300000.
 */
int maxBackupsetSizeDF		= 300000;

//use backupset size flag
boolean useBackupsetSizeAL	= true;
int maxBackupsetSizeAL		= 300000;

//use init parameters
boolean copyInitfile	= false;
/**
 * Read together with copyInitfile and the pfile locations below. All default to off or empty.
 */
boolean copyFromDefLocation	= false;
String pFileSourceLocation="";
String pFileBackupLocation="";
 
//user propetries
String owner 			= ""; 
/**
 * Owner and permission start empty until set.
 */
String permission		= "";

//channel information
VborChannelItemList channels= new VborChannelItemList();

//saved target database info needed for restore/archivelog/copy
String databaseState   ="UNKNOWN";
/**
 * Saved snapshot of the target's state. It is separate from any live check of the database.
 */
boolean isArchivelog   = false;

// preference crendtials
String prefPassword = "";
/**
 * Preference credentials start empty with override off. The password goes to SQL as a bind value,
 * like rcPassword.
 */
String prefUsername = "";
boolean  overridePrefCred = false;

// is appliance type database
boolean  isApplianceDatabase = true; 

//Nsr Server 
String nsr_server = "";

//Perform Remote Backup
boolean remoteBackup = true;

 /*
  * clone
  *
  */
public Object clone()
    {
    // The result starts as a field-by-field copy from super.clone.
    VborBackupConfigAttributes ret;

    // Strings and primitives may be shared between copies because they are immutable.
    ret = (VborBackupConfigAttributes) super.clone();

    // The channel list is mutable, so it is cloned. Without this the copy and the original share
    // one list, and adding a channel to one changes both.
    ret.channels= (VborChannelItemList) channels.clone();  
    return ret;
    } 

/*
 * readObject
 *
 * @param stream
 * @throws ClassNotFoundException
 * @throws IOException
 */
private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException
    {
	// Deserialization does not run this class's field initializers. Fields missing from an older
	// stream would otherwise be null, 0 or false. For example, a stream without nsr_server would
	// leave it null instead of "".
	setDefault();     
    
    // Overwrites every field present in the stream, so stored values win over the defaults set
    // just above.
    stream.defaultReadObject();
    } //public void readObject(ObjectInputStream stream)

/*
 * Reset all fields to their default values.
 */

private void setDefault(){

	//data which describe names config for that configuration
	description			= "";
	// Must match the declaration defaults, including "BACKUPSET" and the "UNKNOWN" database state.
	configType	= "BACKUPSET";

	//Recovery Cataloge paramaters
	useRC	= false;
	rcUsername ="";
	rcPassword ="";
	rcService ="";

	//general options
	overrideRManDef = false;

	//use files per backupset flag
	useFilesPersetDF	= true;
	// Same 64 as the field initializers. Change both places together.
	maxFilesPersetDF 		= 64;
	//use files per backupset flag
	useFilesPersetAL	= true;
	maxFilesPersetAL 		= 64;
	//use backupset size flag
	useBackupsetSizeDF	= true;
	// Same 300000 as the field initializers. Change both places together.
	maxBackupsetSizeDF		= 300000;

	//use backupset size flag
	useBackupsetSizeAL	= true;
	maxBackupsetSizeAL		= 300000;

	//use init parameters
	copyInitfile	= false;
	copyFromDefLocation	= false;
	pFileSourceLocation			= "";
	pFileBackupLocation	= "";
	  
	//user propetries
	owner 			= ""; 
	permission		= "";

	//channel information
	channels= new VborChannelItemList();

	//saved target database info needed for restore/archivelog/copy
	databaseState   ="UNKNOWN";
	isArchivelog   = false;

	// preference crendtials
	prefPassword = "";
	prefUsername = "";
	overridePrefCred = false;

	// is appliance type database
	isApplianceDatabase = true; 
	//Nsr Server 
	nsr_server = "";

	//Perform Remote Backup
	remoteBackup = true;


	
} //private void setDefault(){

} //public class  VborBackupConfigAttributes extends VboDBJobObjectAttributes implements java.lang.Cloneable {
