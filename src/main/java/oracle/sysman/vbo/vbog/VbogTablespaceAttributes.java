/*
 * Holds the settings of one tablespace as public fields: its status flags, block size, datafile
 * list and extent sizing, plus slots for analysis tests, preferences, results and progress
 * objects. Every instance starts from the same defaults, because both the constructor and
 * deserialization run setDefault first. During deserialization, setDefault runs before the
 * stream's values are read in. clone copies the object field by field and then rebuilds only the
 * datafile list with cloned entries. The copy's other reference fields therefore point at the same
 * objects as the original's.
 */
package oracle.sysman.vbo.vbog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceAnalysisReport;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegAnalysisList;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The attributes of a tablespace.
 */
public class VbogTablespaceAttributes extends VboAttributesObject
   implements Cloneable
{
   /**
    * An explicit value keeps the stream identity stable across recompiles; changing it makes
    * instances serialized under the old value unreadable.
    */
   static final long serialVersionUID = 1076383790938617733L;

   public boolean bOnline;
   public int     offlineMode;
   public boolean bReadOnly;
   public boolean bTemp;
   public boolean bDefaultTemp;
   public boolean bUndo;

   public int blockSize;

   /**
    * clone casts every element to VbogTablespaceDatafileAttributes, so any other element type
    * makes clone throw ClassCastException.
    */
   public Vector datafilesList;

   /**
    * Unlike datafilesList, this vector is neither created by setDefault nor rebuilt by clone, so
    * it starts null and a clone shares the original's vector.
    */
   public Vector dfListByFileId;

   public boolean bLocal;
   public int     allocation;
   public int     uniAllocSize;

   public short   uniAllocSizeUnit;

   public int     initSize;
   public short   initSizeUnit;

   public int     increment;
   public short   incrementUnit;

   public int     incrementPercent;

   public int     minExtends;
   public int     maxExtends;

   public int     minExtentSize;
   public short   minExtentSizeUnit;

   /**  <code>VbogTablespaceSegList</code> object */
   public VbogTablespaceSegList segList;

   public int chunk[][];
   /**
    * Set by its field initializer, not by setDefault, so a constructed instance holds -1 here.
    */
   public int tablespace_id=-1;

   public VbogTEMPerformTests tests;
   public VbogTEMTestPrefs prefs;

   public static final int UNLIMITEDSIZE    = -1;

   public static final int STATUS_OFFLINE_NORMAL       =  1;
   public static final int STATUS_OFFLINE_TEMPORARY    =  2;
   public static final int STATUS_OFFLINE_IMMEDIATE    =  3;
   public static final int STATUS_OFFLINE_FORRECOVER   =  4;

   public static final int AUTO_ALLOCATION        = 1;
   public static final int UNIFORM_ALLOCATION     = 2;
   public static final int USER_ALLOCATION        = 3;


   // region default begins
   public final static boolean bLocal_default           = false;
   /**
    * Same value as AUTO_ALLOCATION.
    */
   public final static int     allocation_default       =    1;
   public final static int     uniAllocSize_default     =   -1;
   public final static short   uniAllocSizeUnit_default =    2;
   public final static boolean bOnline_default          = true;

   /**
    * Same value as STATUS_OFFLINE_NORMAL.
    */
   public final static int     offlineMode_default      =    1;
   public final static boolean bReadOnly_default        = false;
   public final static boolean bTemp_default            = false;
   public final static int     initSize_default         =   -1;
   public final static short   initSizeUnit_default     =    2;
   public final static int     increment_default        =   -1;
   public final static short   incrementUnit_default    =    2;
   public final static int     incrementPercent_default =   -1;
   public final static int     minExtends_default       =   -1;
   /**
    * Unlike the other size defaults, this is -2, so it does not equal UNLIMITEDSIZE.
    */
   public final static int     maxExtends_default       =   -2;
   public final static int     minExtentSize_default    =   -1;
   public final static short   minExtentSizeUnit_default=    2;


   // endregion default ends


   public boolean bUseDefaults = true;

   public boolean logging;
   public boolean recoverable;
   public int     maxFreeSpace;

   public boolean data_rowchaining_valid;
   public boolean data_indexfrag_valid;

   public Thread analysisThread;// the analysis running thread

   public VbogTEMAnalysisStatusCallback callbackObject;

   public VbogTablespaceSegAnalysisList alertSegList;
   public VbogTablespaceSegAnalysisList warningSegList;

   public VbogTablespaceAnalysisReport analysisReport;



   /**
    * Field initializers such as tablespace_id = -1 have already run when setDefault fills in the
    * remaining defaults.
    */
   public VbogTablespaceAttributes()
   {
      setDefault();
    }


    /**
     * A copy of this object whose datafile list holds clones of the
     * original datafile attributes.
     *
     * @return copy of this object
     */
    public Object clone()
    {
        try {
            // super.clone copies primitives and shares references; replacing datafilesList right
            // after keeps edits to the copy's list from reaching the original.
            VbogTablespaceAttributes cond = (VbogTablespaceAttributes)super.clone();
            cond.datafilesList = new Vector();
            // Relies on datafilesList being non-null, which setDefault ensures unless a caller
            // reassigns the field.
            for(int i=0; i< datafilesList.size(); i++) {
                VbogTablespaceDatafileAttributes datafile =
                  (VbogTablespaceDatafileAttributes) ((VbogTablespaceDatafileAttributes) datafilesList.elementAt(i)).clone();
                cond.datafilesList.addElement(datafile);
            }
            return cond;
        }
        catch( CloneNotSupportedException e ) {
            VxxtTRACE.out(
                "In class VbogTablespaceAttributes: catched CloneNotSupportedException"
            );
            // Callers receive null rather than an exception when the superclass refuses to clone.
            return null;
        } // catch
    } // clone


    /**
     * Debugging print
     *
     */
    public void print()
    {
        // Only the status and sizing fields are reported; the datafile list shows up as its size.
        VxxtTRACE.out("\tbOnline: " + bOnline);
        VxxtTRACE.out("\tofflineMode: " + offlineMode);
        VxxtTRACE.out("\tbReadOnly: " + bReadOnly);
        VxxtTRACE.out("\tbTemp: " + bTemp);
        VxxtTRACE.out("\tbDefaultTemp: " + bDefaultTemp);
        VxxtTRACE.out("\tbUndo: " + bUndo);

        VxxtTRACE.out("\tblockSize: " + blockSize);

        VxxtTRACE.out("\tbdatafilesList length: " + datafilesList.size());

        VxxtTRACE.out("\tinitSize: " + initSize);
        VxxtTRACE.out("\tinitSizeUnit: " + initSizeUnit);
        VxxtTRACE.out("\tincrement: " + increment);
        VxxtTRACE.out("\tincrementUnit: " + incrementUnit);
        VxxtTRACE.out("\tincrementPercent: " + incrementPercent);
        VxxtTRACE.out("\tminExtends: " + minExtends);
        VxxtTRACE.out("\tmaxExtends: " + maxExtends);
    }


    // for serialization; defaults stay for fields missing from the stream
    private void readObject(java.io.ObjectInputStream s)
        throws ClassNotFoundException, IOException
    {
        // Defaults must be written first: defaultReadObject then overwrites every field present in
        // the stream, whereas the reverse order would wipe the deserialized values.
        setDefault();
        s.defaultReadObject();
    }


    private void setDefault()
    {
		// type property
		bOnline =bOnline_default;
		offlineMode = offlineMode_default;
		bReadOnly = bReadOnly_default;
		bTemp     = bTemp_default;
		// These two flags and blockSize have no _default constant and are reset to literals here.
		bDefaultTemp = false;
		bUndo     = false;

		// physical property
		blockSize = -1;

		// A fresh vector per instance keeps two attribute objects from ever sharing one datafile
		// list.
		datafilesList = new Vector();

		bLocal        = bLocal_default;
		allocation    = this.allocation_default;
		uniAllocSize  = this.uniAllocSize_default;
		uniAllocSizeUnit = this.uniAllocSizeUnit_default;
		initSize      = this.initSize_default;
		initSizeUnit  = this.initSizeUnit_default;
		increment     = this.increment_default;
		incrementUnit = this.incrementUnit_default;
		incrementPercent = this.incrementPercent_default;
		minExtends       = this.minExtends_default;
		maxExtends       = this.maxExtends_default;
		minExtentSize    = this.minExtentSize_default;
		minExtentSizeUnit = this.minExtentSizeUnit_default;

		// Of logging, recoverable and maxFreeSpace, only logging gets a default; the other two
		// stay at false and zero.
		logging = true;
    }


} // class VbogTablespaceAttributes
