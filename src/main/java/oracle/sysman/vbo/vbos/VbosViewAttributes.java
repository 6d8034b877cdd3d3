/*
 * Holds the editable settings of a view definition, each set by the constructor to a non-null
 * default, empty strings and arrays and empty lists. clone() gives the copy its own list of object
 * ID attributes, and readObject() puts back empty defaults for three fields that come back null
 * after deserialization.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosViewAttributes extends VbosSchemaAttributes implements Cloneable
{
  static final long serialVersionUID = -2954284342660983650L;

	String   queryText;
  String   status;
	boolean  replace; 
	boolean  force;
	boolean  readOnly;
	boolean  withCheckOption;
	boolean  bRestriction;
	String   constraint;
	String   aliases;
	String[] columnNames;
	String[] columnDatatypes;
  String   objectTypeSchema;
  String   objectTypeName;
  boolean  objectIDDefault;
  /**
   * Holds VbosOIDAttr elements, as the casts in clone() expect.
   */
  Vector   objectIDAttrList; 
  Vector   errors;
	
	/**
	* Constructor
	*/	
  public VbosViewAttributes()
  {
    queryText    = "";
    status       = "";
    replace      = false;
    force        = false;
    // Unlike the other flags, readOnly starts out true.
    readOnly     = true;
    withCheckOption = false;
    bRestriction    = false;
    constraint      = "";
    aliases         = "";
    columnNames     = new String[0];
    columnDatatypes = new String[0];
    
    objectTypeSchema = "";
    objectTypeName   = "";
    objectIDDefault  = false;
    objectIDAttrList = new Vector();
    
    errors = new Vector();

	}
	  
	/**
	 * Creates a copy of the current object with its own list of object ID attributes.
	 */
	public Object clone() 
	{
		Object result = null;

		try {
			result = super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot happen as this class implements Cloneable
			VxxtTRACE.out(e.getMessage());
		  VxxtTRACE.stackTrace();
			// If super.clone() fails, the trace is written and null is returned, so the list copy
			// below never runs.
			return null;
		}

    // Clone the Vector
		// Note: Need to re-new the Vector so that changing the list of OIDAttrs
    //       doesn't affect both lists
    if (result != null)
    {
      ((VbosViewAttributes)result).objectIDAttrList = new Vector();
      // Each element is rebuilt field by field, so changing attrName or order on the copy leaves
      // the source alone; a list of two attributes yields two new objects with the same names and
      // orders.
      for (int i = 0; i < objectIDAttrList.size(); i++)
      {
        VbosOIDAttr currOIDAttr = (VbosOIDAttr)objectIDAttrList.elementAt(i);
        VbosOIDAttr newOIDAttr = new VbosOIDAttr();
        newOIDAttr.attrName = currOIDAttr.attrName;
        newOIDAttr.order = currOIDAttr.order;
        ((VbosViewAttributes)result).objectIDAttrList.addElement(newOIDAttr);
      }
    }
		  
		return result;
	}  
  
  private void readObject(ObjectInputStream ois) 
  	throws IOException, ClassNotFoundException
  {
    ois.defaultReadObject();
    // A null read from the stream is replaced by the same empty default the constructor uses, so
    // these three fields are never null after reading; the other fields are not reset.
    if (objectTypeSchema == null)
      objectTypeSchema = "";
    if (objectTypeName == null)
      objectTypeName = "";
    if (objectIDAttrList == null)
      objectIDAttrList = new Vector();
  }
}
