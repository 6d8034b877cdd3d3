package oracle.sysman.vtd;

import java.awt.Image;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
*  Object container for a Vtd instance.
*  The VtdInstances are generally stored as children of a class. VtdInstances can have
*  child VtdInstances as well. Unlike data in a VtdClass, the instance
*  data is generally fetched on demand using a request to the DataGatherer.
*/

public class VtdInstance implements VtdObject, Serializable, Cloneable
{

	static final long serialVersionUID = 8850683761534900578L;
	private int m_version = 90000;
	private VtdClass m_class;
	private String m_label;
	private String m_shortDesc;
	private String m_helpUrl;
	private boolean m_collect;      // TRUE if this instance is part of the collection list; false by default for an instance
	private boolean m_newCollect;   // TRUE if this instance is newly checked for collection; false by default for an instance
	private boolean m_dynlist;      // TRUE if instances of this class are dynamically populated
	private Image m_icon;
	private String m_masterLabel;
	private String m_masterParentLabel;
	private boolean m_isParentInstance = false;
	private Hashtable m_childInstanceTable;

	private Vector m_tempChildVector;

	
	/**
	 *  Instantiates a VtdInstance with an undefined label (label set to null)
	 */
   
	public VtdInstance() {
		m_label = null;
		m_dynlist = false;
   }
	 

	/**
	 *  Instaniates a VtdInstance given a label.  By default, this instance
	 *  will have <i>dynamicList</i> property set to <i>false</i>.
	 *
	 *  @param label set the label of the VtdInstance to this value
	 */
	public  VtdInstance(String label) 
	{
		m_label = label;
		m_dynlist = false;
	}
	
	
	/**
	 *  Instantiates a VtdInstance given a label, and label list 
	 *  indicator.
	 *
	 *  @param label  set the label of the VtdInstance to this value
	 *  @param dynamicList set <i>dynamicList</i> property to this boolean value
	 */
	public VtdInstance(String label, boolean dynamicList)
	{
		m_label = label;
		m_dynlist = dynamicList;  
      	}
   	
   	
   	/**
	*  Performs a shallow copy of this instance and then copies the
	*  already fetched child instances into the clone.
	*/
   	public Object clone() throws CloneNotSupportedException 
	{		
		if (Vtd.DEBUG) Vtd.TRACE("VtdInstance.clone");

		// super.clone copies field references; the clone gets its own child table below, while
		// the child vectors in it stay shared.
		VtdInstance clonedInstance = (VtdInstance)super.clone();
		if (m_childInstanceTable != null)
			clonedInstance.m_childInstanceTable = (Hashtable)m_childInstanceTable.clone();
		// child instances that have not been fetched yet are not fetched here
		VtdClass vc = clonedInstance.getClassV();
		if ((m_childInstanceTable != null) && (vc != null))
		{
			// One pass runs per key in the table, and each pass copies the vector stored under
			// classKey.
			Enumeration eo = m_childInstanceTable.keys();
			while (eo.hasMoreElements())
			{
				String classKey = (String)eo.nextElement();
				try
				{
					// Nothing is requested; only the entry already held under classKey is copied.
					clonedInstance.m_childInstanceTable.put(classKey, m_childInstanceTable.get(classKey));
				}
				catch (Exception e)
				{
					// A failure is shown to the user and the loop goes on, so the clone can be
					// returned with only part of its children copied.
					VtdUtil.displayErrorBox(e);
				}
			}
		}
		return clonedInstance;
	
   	}


	public boolean equals(Object o)
	{

		// Equality rests on the label alone; o must be a VtdInstance with a non-null label, and
		// this instance's label must be non-null as well.
		if ((( VtdInstance ) o).getLabel().compareTo(getLabel()) == 0)
			return true;
		else
			return false;
	}

	
	/**
	 *  Returns the cartridge ID that this instance belongs to
	 *  
	 *  @return the cartridge ID
	 */
	public String getCartridgeId()
	{
		return(m_class.getCartridge().getId());
	}
	

	/**
	 * Counts children whose newCollect flag is set, using only children already fetched; returns
	 * -1 when none were fetched for this class.
	 */
	public int getChildCollectingCount (VtdClass vc) 
	{
		Vector v = getChildInstancesFromHistory(vc);
		if (v == null) return -1;

		int childCheckedCount =0;
		for (int i=0;i < v.size(); i++)
		{
			if (((VtdInstance)v.elementAt(i)).getNewCollect()) childCheckedCount++;
		}
		return childCheckedCount;
	}
	

   	public Vector getChildInstances(VtdClass childClass) throws VtdException
   	{
		// just delegate
		return getChildInstances(childClass, true);
   	}
	

	/**
	*  Get the instances for the given class. If the classKey (i.e cartridgeId.classId)
	*  exists in the hashtable return that vector, else fetch it if fetch is true.
	*  If fetch is false return an empty vector to the upper layers.
	*
	*  @param childClass child class to fetch instances for
	*  @param fetch fetch from the cartridge if instances not already retrieved
	*
	*  @return child instance vector
	*/
   	public Vector getChildInstances(VtdClass childClass,boolean fetch) throws VtdException
   	{	
		if (Vtd.DEBUG) Vtd.TRACE("VtdInstance.getChildInstances");
		if (m_childInstanceTable == null)
			m_childInstanceTable = new Hashtable(10, (float)1.0);
		String classKey = getClassKey(childClass);
		Vector result = (Vector)m_childInstanceTable.get(classKey);
		if (result == null)
		{
			// The empty vector is not stored, so a later call with fetch true will still make the
			// request.
			if (!fetch)
			{
				return new Vector();  // return an empty vector
			}
			else 
			{
					// A null result is not cached, so the next call with fetch true asks again.
					result = childClass.getInstancesByParent(this);
					if (result != null)
						m_childInstanceTable.put(getClassKey(childClass),result);
			}
		}
		return result;
	}

	/**
	 * Looks up children already held for the class and never fetches; returns null both when the
	 * table is absent and when the class has no entry.
	 */
	public Vector getChildInstancesFromHistory(VtdClass childClass)
	{		
		if (Vtd.DEBUG) Vtd.TRACE("VtdInstance.getChildInstancesFromHistory");
		Vector result = null;		
		if (m_childInstanceTable != null)
		{
			String classKey = getClassKey(childClass);
			if (Vtd.DEBUG) Vtd.TRACE("  * lookup for class key = "+ classKey);
			result = (Vector)m_childInstanceTable.get(classKey);
		}
		return result;
	}

	
	/**
	 *  Computes the class key from a given <i>VtdClass</i> in the 
	 *  form <i>cartridgeId.classId</i>
	 *
	 *  @param childClass the class to get key from
	 *  @return the class key
	 */
	private static String getClassKey(VtdClass childClass)
	{
		StringBuffer keyString = new StringBuffer();
		keyString.append(childClass.getCartridge().getId());
		keyString.append(".");
		keyString.append(childClass.getId());
		return(new String(keyString));
	}
	
	/**
	 *  Returns the VtdClass that this instance belongs to
	 *  
	 *  @return the class
	 */
	public VtdClass getClassV()
	{
		return m_class;
	}
   

	/**
	 *  Returns if this instance is part of the collection list that
	 *  will be collected.  Used at runtime only.
	 *
	 *  @return <b>true</b> if instance will be collected, <b>false</b> if not
	 */
   	public boolean getCollect()
  	{
		return m_collect;
   	}
   

	 /**
	 *  Returns reference to the data gatherer associated with this instance
	 *
	 *  @return a DataGatherer reference
	 */
	public VtdDataGatherer getDataGatherer() throws VtdException
	{
		VtdDataGatherer dataGatherer = null;
		if (m_class != null)
		{
			dataGatherer = m_class.getDataGatherer();
		}
		return(dataGatherer);
	}

	
	/**
	 *  Returns the short description for this instance
	 *
	 *  @return the description
	 */
	public String getDesc()
	{
		return m_shortDesc;
	}

	
	/**
	 *  Returns the extended help object for this instance
	 *  or returns an empty help object if the extended help is not
	 *  available.
	 *
	 *  @return the extended help object
	 */
	public VtdExtendedHelp getExtendedHelp() throws VtdException{

		VtdExtendedHelp help = null;

		// Analysis mode takes precedence over the gatherer version check below.
		if(getClassV().getCartridge().getService().getSession().getAppContext().isAnalysisMode())
			help = VtdExtendedHelp.getInAnalysisModeHelp();
		else
		{
			// Gatherers at version 8041 or lower get the no-help object, and no help request is
			// sent to them.
			if(getDataGatherer().getVersion() <= 8041)
				help =  VtdExtendedHelp.getNoHelpForItem(getLabel());
			else
			{
				// Spaces in the label become underscores in the help key, so "Top Sessions" is
				// sent as "Top_Sessions".
				String lbl = getLabel().replace(' ', '_');


				help = new VtdExtendedHelp();
				help.setObjectType(7);
				help.setCartridgeId(getClassV().getCartridge().getId());
					// need to add the class id and the instance label info
				help.addKey(getClassV().getId());
				help.addKey(lbl);
				// The gatherer fills the help object in place; the returned status is kept on it
				// for the caller.
				int status = getDataGatherer().GetExtendedHelp(help);
				help.setStatus(status);
			}
		}
		return(help);

	}
	
		
	public String getHelpUrl() 
	{
		return m_helpUrl;
   	}
   
   

	/**
	 *  Returns the icon assigned to this instance.
	 *  At this time this method always returns null
	 *
	 *  @return an icon
	 */
	public Image getIcon()
	{
		return m_icon;
	}   
	
	/**
	 *  Returns the label of the VtdInstance
	 *  @return the label
	 */
	public String getLabel()
	{
		return m_label;
	}
	

	/**
	 * Get master label that identifies this instance.
	 */
	protected String getMasterLabel()
	{
		return m_masterLabel;
	}


	protected String getMasterParentLabel() 
	{
		return m_masterParentLabel;
   	}
   

	public boolean getNewCollect()
  	{
		return m_newCollect;
   	}

	/**
	 *  Returns the DataGatherer SDK version
	 */
	public int getSDKVersion() throws VtdException
    {
		// Without a class there is no gatherer, and the unknown SDK version is reported.
		if (getDataGatherer()== null)
			return Vtd.VP_UNKNOWN_SDK_VERSION;
        else
			return (getDataGatherer().getVersion());
    }
   

	protected Vector getTempChildVector() 
	{
		return m_tempChildVector;
   	}
	
	
	/**
	 *  Returns if this instance was defined as being dynamic
	 *
	 *  @return true if dynamic, false otherwise
	 */
	public boolean isDynList()
	{
		return m_dynlist;
	}   
   
	/**
	 * Must read fields in the same order writeObject writes them; streams whose version is below
	 * 20400 stop after the master label.
	 */
	private void readObject(java.io.ObjectInputStream in) throws ClassNotFoundException,java.io.IOException
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtdInstance.readObject");
		m_version = in.readInt();
		m_label = (String)in.readObject();
		m_collect = in.readBoolean();
		m_newCollect = in.readBoolean();
		m_dynlist = in.readBoolean();
		m_masterLabel = (String)in.readObject();
		if (m_version >= 20400)
		{
			m_masterParentLabel = (String)in.readObject(); 
			// The child table is present in the stream only when the parent flag was written true.
			m_isParentInstance = in.readBoolean();
			if (m_isParentInstance)
				m_childInstanceTable = (Hashtable)in.readObject();
		}
	}	

	/**
	* Select the child instances for the caller of this method using
	* the console session as the query driver
	*/
	public Vector selectChildInstances(VtdCPSession session, String filterClause, VtdClass childClass) throws VtdException
	{
		return(selectChildInstances(session, filterClause, childClass, false));
	}

	/**
	* @param flagNewCol if true, newly fetched instances are marked for collection
	*/
	public Vector selectChildInstances(VtdCPSession session, String filterClause, VtdClass childClass, boolean flagNewCol) throws VtdException
	{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtdInstance.selectChildInstances(using CP session)");
		// Children already held are returned as they are; the filter and flagNewCol are then
		// ignored and no flags change.
		Vector instances = getChildInstancesFromHistory(childClass);
		if (instances == null)
		{
			try 
			{ 
				if (m_childInstanceTable == null) 
					m_childInstanceTable = new Hashtable(10, (float)1.0);

				instances = childClass.getInstancesByParent(session, filterClause, getLabel());
				if (instances!= null)
					m_childInstanceTable.put(getClassKey(childClass),instances);

				// Only a fresh fetch is flagged; both newCollect and collect are set on each
				// fetched child.
				if ((instances != null)&&flagNewCol)
				{
					for (int i=0; i<instances.size();i++)
					{
						VtdInstance inst = (VtdInstance)instances.elementAt(i);
						inst.setNewCollect(true);
						inst.setCollect(true);
					}
				}
			}
			catch (Exception e)
			{
				// Any failure, including an unchecked one, reaches the caller as a VtdException
				// carrying only the text of the original.
				throw new VtdException(e.toString());
			}
		}
		return (instances);
	}
      
	// collects child labels so the instances can be populated later
	protected void setChildInstance(String label) 	
	{

		if (m_tempChildVector == null)
		{			
			m_tempChildVector = new Vector();
		}
		m_tempChildVector.addElement(label);
   	}
	
	
	/**
	 *  Populates the child instance vector of this instance.  If the child
	 *  instasnce vector has the child's class key defined, it will update
	 *  the existing vector's child with this value.
	 *  
	 *  @param childClass set the child instance vector for this class
	 *  @param child the new child instance vector
	 */
	public void setChildInstances(VtdClass childClass, Vector child) 
	{
		if (m_childInstanceTable == null) m_childInstanceTable = new Hashtable(10, (float)1.0);
		
		Vector temp = child;
		// a vector of labels is converted to a vector of instances
		if ((child != null) && (child.size()!=0) && (child.elementAt(0) instanceof String))
		{
			temp = new Vector();
			for (int i =0; i < child.size(); i++)
			{
				temp.addElement(new VtdInstance( (String) child.elementAt(i)));	
			}
		} 	
		
		// Any vector already held for the class is replaced, and a null vector is stored as given.
		m_childInstanceTable.put(getClassKey(childClass),temp);
	}
	
	public void setClassV(VtdClass cls)
	{
		m_class = cls;
	}
	
	public void setCollect(boolean collect)
	{
		m_collect = collect;
	}

	/** 
	 *  Defines the short description of this instance
	 *
	 *  @param desc the definition of the description
	 */
	public void setDesc(String desc)
	{
		m_shortDesc = desc;
	}


	public void setHelpUrl(String helpUrl) 
	{
		m_helpUrl = helpUrl;
   }

	/**
	 *  Defines the label of the VtdInstance
	 *
	 *  @param label this label value is assigned to the instance
	 */
	public void setLabel(String label)
	{
		m_label = label;
	}
	
	/**
	 * Set master label that identifies this instance.
	 */
	protected void setMasterLabel(String label)
	{
		m_masterLabel = label;
	}
	

	protected void setMasterParentLabel(String masterParentLabel) 
	{
		m_masterParentLabel = masterParentLabel;
	}
	

	public void setNewCollect(boolean newCollect)
	{
		m_newCollect = newCollect;
	}

	/**
	 * Marking an instance as a parent makes writeObject include the child table.
	 */
	public void setParentInstance(String name)
	{
		m_isParentInstance = true;
		m_label = name;
	}

	protected void setTempChildVector(Vector tempCollection) 
	{
		m_tempChildVector = tempCollection;
   }


	public boolean supportsExtendedHelp()
	{
		return false;	
	}
	

	/** 
	*  Writes the object attributes to the output stream.
	*  The child instance table is only written for parent instances.
	*  @param out the output stream
	*/
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtdInstance.writeObject");
		out.writeInt(m_version);
		out.writeObject(m_label);	
		out.writeBoolean(m_collect);
		out.writeBoolean(m_newCollect);
		out.writeBoolean(m_dynlist);
		out.writeObject(m_masterLabel);	
		out.writeObject(m_masterParentLabel);	
		out.writeBoolean(m_isParentInstance);
		if (m_isParentInstance)
			out.writeObject(m_childInstanceTable);
	}	
}
