package oracle.sysman.vtd.vtdx;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

/**
 * This class must be extended in order to write your own custom chart data
 * collector.
 */
public abstract class VtdxChart extends VtdChart
{
	private VtdxClass theClass;
	private VtdxChartInfo theInfo;
	private Vector theInstances;
	private Vector theResources;

    public VtdxChart()
    {
    	theInfo = new VtdxChartInfo(this);
    }

    public VtdxChart(VtdSession session, String cartridgeLabel,
    		String superCartridgeLabel)
    {
    	// A chart built with a session owns its own class. getClassV and getInstances then prefer
    	// that class over the one in the superclass.
    	theClass = new VtdxClass(session, this, cartridgeLabel, superCartridgeLabel);
    	theInfo = new VtdxChartInfo(this);
    }

    /**
     * Adds information for an instance on this chart.
     * The class containing this resource must have been defined as not being selectable.
     * (You must pass VtdClass.NONE.SELECTABLE as param 2.)
     * 
     * @param label the identifying label of this instance
	 */
    public void addInstance(String label)
    {
    	if (theInstances == null)
    	{
    		theInstances = new Vector();
    	}
    	// The Vector is created on first use. Until something is added, getInstances returns null
    	// for such a chart rather than an empty list.
    	theInstances.addElement(new VtdInstance(label));
    }

    /**
     * Adds an extended chart property.
     *
     * @param key Text identifying this property
	 * @param value Value to store with this property
     */
    public void addProperty(String key, String value)
    {
    	theInfo.addProperty(key, value);
    }

    /**
     * Adds information for a resource on this chart.
     * The class containing this resource must have been defined as not being selectable.
     * (You must pass VtdClass.NONE.SELECTABLE as param 2.)
     *
     * @param id Unique identifier for this resource. Do not use the values 0 or 1
     * @param label Label for this resource, so that you can identify the resource in your callbacks
	 */
    public void addResource(int id, String label)
    {
    	if (theResources == null)
    	{
    		theResources = new Vector();
    	}
    	// Each resource is tied to whatever getClassV returns when it is added, so the class has
    	// to be set up before resources are added.
    	theResources.addElement(new VtdxResource(id, label, this.getClassV()));
    }

    /**
     * Adds information for a resource on this chart.
     * The class containing this resource must have been defined as not being selectable.
     * (You must pass VtdClass.NONE.SELECTABLE as param 2.)
     *
     * @param label Label for this resource, so that you can identify the resource in your callbacks
	 */
    public void addResource(String label)
    {
    	if (theResources == null)
    	{
    		theResources = new Vector();
    	}
    	// The id is one above the highest id in the list, and at least 2, so it never takes the
    	// reserved 0 or 1 nor the id of a resource added with an explicit id.
    	int id = 2;
    	for (int i = 0; i < theResources.size(); i++)
    	{
    		id = Math.max(id, ((VtdResource) theResources.elementAt(i)).getId() + 1);
    	}
    	addResource(id, label);
    }

	/**
	 * Allocates a VtdxChartRuntime object and adds it to the internal list of runtimes stored for this chart.
	 *
 	 * @return the runtime object for managing this chart
	 */
	public VtdChartRuntime addRuntime()
	{
		VtdChartRuntime runtime = new VtdxChartRuntime(this);
		super.addRuntime(runtime);
		return runtime;
	}

    /**
     * The method stub that you must override to write shutdown code.
     *
     * @deprecated This method is here for compatibility with the Vtdsdk. In the
     * api for Vtdx, use the VtdxContext object for utilties of this kind.
     */
    public void endCollection()
    {
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
    public Vector getCallbacks()
    {
		return getCallbacks(null, null);
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
    public Vector getCallbacks(VtdResource resource, String instance)
    {
    	try
    	{
            return super.getCallbacks(resource, instance);
    	}
    	catch (VtdException e)
    	{
    		// A VtdException is turned into an empty Vector, so callers never receive null from
    		// this method.
    		return new Vector();
    	}
    }

    /**
     * Returns the collection interval for this chart, in seconds.
	 *
 	 * @return last collection interval, in seconds
     */
    public int getChartInterval()
    {
    	// This throws a NullPointerException if no runtime has been added yet, because getRuntime
    	// returns null then.
    	return getRuntime().getChartInterval();
    }

    /**
     * Returns the identifying label for this chart's class.
	 *
 	 * @return class label
     */
    public String getClassLabel()
    {
    	return getClassV().getLabel();
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
    public VtdClass getClassV()
    {
    	if (Vtd.DEBUG)
    		Vtd.TRACE("VtdxChart.getClassV");
    	if (theClass != null)
    		return theClass;
    	else
    		return super.getClassV();
    }

    /**
     * Returns a description of this chart.
     * This description can be set with the setDesc method.
     *
     * @deprecated Method getLabel() should be used in its place
     */
    public String getDesc()
    {
    	return getLabel();
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
    public Vector getDrilldowns()
    {
    	return new Vector();
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
    public Vector getDrilldowns(VtdResource resource)
    {
    	return getDrilldowns();
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
    public Vector getDrilldowns(VtdResource resource, String instance)
    {
    	return getDrilldowns();
    }

    /**
     * Returns the identifying full-name of this chart.
     * 
     * @deprecated Method getName() should be called in its place
	 *
 	 * @return chart name
     */
    public String getFullName()
    {
    	// This reads the superclass's class directly, not our own theClass, to decide whether the
    	// standard full name applies.
    	VtdClass cl = super.getClassV();

    	// If we have a "super" class with a cartouche, use standard getFullName
    	if (cl != null)
    	{
    		if (cl instanceof VtdxClass)
    		{
    			// Check for a "super" class
    			VtdxClass cl2 = (VtdxClass)cl;
    			if (cl2.getSuperCartridge() != null)
    				return super.getFullName();
    		}
    		else
    		{
    			// Check for a cartouche for this class
    			if (cl.getCartridge() != null)
    				return super.getFullName();
    		}
    	}

    	// Default to chart class + name
    	return getClassV().getLabel() + getLabel();
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
    public VtdChartInfo getInfo()
    {
    	return theInfo;
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
    public int getInstSelFlag()
    {
    	// force the system to use our getInstances method
    	return 2;
    }

    /**
     * Returns the instance identifying label returned by this chart in any callbacks.
     * Call this method in the onStartCollection method.
	 *
 	 * @return instance label
     */
    public String getInstanceLabel()
    {
    	return getClassV().getInstanceLabel();
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
	 *
 	 * @return instances being collected
     */
    public Vector getInstances() throws VtdException
    {
    	if (Vtd.DEBUG)
    		Vtd.TRACE("VtdxChart.getInstances");
    	Vector i = null;
    	// Use our own set of instances, if this is not a standard chart
		if (theClass != null)
			i = theInstances;
		else if ( (getClassV() != null) && !(getClassV() instanceof VtdxClass) )
			i = getClassV().getInstances();
    	if (Vtd.DEBUG)
    		Vtd.TRACE("  * returning " + (i == null ? "0" : Integer.toString(i.size())) + " instances...");
    	return i;
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
    public int getResSelFlag()
    {
    	// force the system to use our getResources method
    	return 2;
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
	 *
 	 * @return resources being collected
     */
    public Vector getResources() throws VtdException
    {
    	if (Vtd.DEBUG)
    		Vtd.TRACE("VtdxChart.getResources");
    	Vector i = null;
    	// Use our own set of resources, if this is not a standard chart
		if (theResources != null)
			i = theResources;
		else if ( (getClassV() != null) && !(getClassV() instanceof VtdxClass) )
			i = getClassV().getResources();
    	return i;
    }

	/**
	 * Returns the chart runtime object associated with this chart.
     *
     * @see Vtd 
     * 
     * @return the runtime object associated with this chart
	 */
	public VtdxChartRuntime getRuntime()
	{
		// Only the first runtime is used. An empty runtime Vector would throw here, because only
		// null is checked.
		if (getRuntimes() != null)
			return (VtdxChartRuntime) getRuntimes().elementAt(0);
		else
			return null;
	}

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
    public int getSDKVersion()
    {
    	return 8200;
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
	public boolean isChartGroup()
	{
		return false;
	}

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent.
     *
     * @see Vtd
     */
	public void loadAncestors(VtdService service)
	{
	}

    /**
     * Sends data rows to the chart client. Append the string "V$" to the
     * property name (instead of simply "$") to refer to any of the chart's variable
     * instances. When sending variable data, use the cartouche string that
     * you set in the chart class ('V' instead of '$').
     *
     * @see Vtd
     */
    public void sendData(VtdDataRow row)
    {
    	getRuntime().sendData(row);
    }
        
    /**
     * Sends a signal to the chart client that data collection is finished for this request.
     * If you are sending multiple data rows in this callback, this method MUST be called
     * after the last row has been sent.
     * This method must be called before the onStartCollection method exits, or no data
     * will be collected for this chart.
     *
     * @see Vtd
     */
	public void sendEndData()
	{
		getRuntime().sendEndData();
	}

    /**
     * Sets the identifying class label for this chart's instances.
	 * When label lists are sent to the chart client manager, this property is sent
	 * using the "&1" suffix (e.g., the cartouche string to refer to the property
	 * for instances of this property is "$&1").
     *
     * @param label text descriptor for the class
     */
    public void setClassLabel(String label)
    {
    	getClassV().setLabel(label);
    }

    /**
     * You should NOT call this method. It is only a utility method for
     * the VtdAgent or Reposient.
     *
     * @see Vtd
     */
    public void setCollectionContext(VtdChartRuntime runtime, Vector instances,
    		VtdDataRow userProps, String requestSessionId, VtdResource resource)
    	throws VtdException
	{
	}

    /**
     * Sets the identifying label for this chart's instances.
	 * When label lists are sent to the chart client manager, this property is sent
	 * using the "&2" suffix (e.g., the cartouche string to refer to the property
	 * for instances of this property is "$&2").
     *
     * @param label text descriptor for the instance
     */
    public void setInstanceLabel(String label)
    {
    	getClassV().setInstanceLabel(label);
    }


    /**
     * The method stub that you must override to write initialization code.
     *
     * @deprecated This method is here for compatibility with the Vtdsdk.
     * Put initialization code in your constructor instead.
     */
    public int startCollection()
    {
    	return 0;
    }
}
