/*
 * Holds the serializable, cloneable state behind a job-creation object: object type, configuration
 * name, selected and renamed datafiles, selected tablespaces, and recovery and image-copy flags.
 * Initializers, the constructor and setDefault give the same starting values.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

public class VborCreateJobObjectAttributes extends VborBackupConfigAttributes implements Cloneable
{
	static final long serialVersionUID = 3725499878268932291L;

	String objectType = "database";
	String configName = "";
	String[] selectedTablespaces;
	String[] selectedDatafiles;
	//just contain the modified file name
	VborDatafileItemList renamedDatafiles =  new VborDatafileItemList();
	String[] renamedSelDatafiles;

	boolean recoverAllFiles = true;
	boolean useImagecopy = false;

	public VborCreateJobObjectAttributes ()
	{
		selectedTablespaces = new String[0];
		selectedDatafiles = new String[0];
		renamedSelDatafiles = new String[0];
	}
	
	/**
	 * This compiles without a catch only because the parent's clone declares no checked exception.
	 * The finally block does nothing. Each array is copied so the copy's selections can change
	 * without touching the original.
	 */
	public Object clone()
	{
		try
		{
			VborCreateJobObjectAttributes newObject = (VborCreateJobObjectAttributes)super.clone();
			newObject.selectedTablespaces = (String[]) selectedTablespaces.clone();
			newObject.selectedDatafiles = (String[]) selectedDatafiles.clone();
			newObject.renamedSelDatafiles = (String[]) renamedSelDatafiles.clone();
			newObject.renamedDatafiles = (VborDatafileItemList)renamedDatafiles.clone();
			
			return newObject;
		}
		finally
		{

		}
	}

	// Default the attributes before deserializing.
	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
	{
		// Default some initial values.
		setDefault();
		// setDefault runs first because deserialization skips this class's constructor and field
		// initializers. Fields missing from an older stream then keep these defaults instead of
		// null.
		in.defaultReadObject();		// do normal thing
	}


	private void setDefault()
	{
		objectType = "database";
		configName = "";
		selectedTablespaces = new String[0];
		selectedDatafiles = new String[0];
		renamedDatafiles =  new VborDatafileItemList();
		renamedSelDatafiles = new String[0];
		recoverAllFiles = true;
		useImagecopy = false;
	}
		
		
}
