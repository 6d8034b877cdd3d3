package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * This is the base class for VtdTools.
 */

public class VtdTool implements VtdObject {


  /**
   * Maps an upper-case tool token to the fully qualified class that implements it. Lookups
   * upper-case the token first, so keys must be stored in upper case.
   */
  private static Hashtable s_toolList = new Hashtable();      // list of predefined tools

  // initialize toolList with predefined tools
  static {
    // add Browser tool token
    s_toolList.put("#BROWSER", "oracle.sysman.vtd.VtdBrowserTool");
  }


  private int              m_id;                         // id of this tool
  private String           m_label;                      // label of this tool
  private String           m_desc;                       // description of what this tool does
  /**
   * Stays null until the first resource id is added. Callers of getResIdList() must allow for
   * null.
   */
  private Vector           m_resIdList   =null;          // list of resources types to which this tool can be applied
  private Vector           m_toolParameterDefs;          // (optional) parameters to be passed to tool on execution


  private String           m_toolNameToken;              // token of name of generic tool class to be instantiated
  private String           m_toolClassName;              // name of generic tool class to be instantiated
  private boolean          m_isToolToken;                // flag indicating if a tool token is defined
  private boolean          m_isToolClass;                // flag indicating if a tool class name is defined
    
  /**
   * Adds a resource id to this tool.
   */
  public void addResourceId(int id){

    // The list is created lazily, so a tool with no resources keeps a null list and
    // getResourceCount() returns 0.
    if(m_resIdList == null){
      m_resIdList = new Vector();
    }
    m_resIdList.addElement(new Integer(id));
  }


  /**
   * Executes this tool.
   * Subclasses should override this to execute their tool.
   */
  public boolean execute(VtdClient         client,
                         Object            appContext,
                         Vector            toolArgs,
                         VtdDataRow        dataRow,
                         String            dataRowName,
                         VtdResource resource) throws VtdException {
    if(Vtd.DEBUG){
      Vtd.TRACE("VtdTool.execute: INVALID CALL TO BASE CLASS");
    }
    // The base class cannot execute anything. Returning false tells the caller that nothing ran.
    return false;
  }
    
  /**
   * Appends this service's client tools to 'tools' and replaces the
   * contents of 'tools' with the tools that could be instantiated.
   */
  protected static void generateToolList(Vector tools, VtdService service, String cartridgeId, int serviceId, int productId, int specialtyId) throws VtdException {

    VtdTool    tool;
    VtdTool    tInstance;                                   // instantiated tool
    Vector     tmpTools;                                    // tmp tools vector

    if(Vtd.DEBUG){
      Vtd.TRACE("VtdTool.generateToolList: " + cartridgeId + ","+ serviceId + "," + productId + "," + specialtyId );
    }

    // These definitions are appended after whatever the caller already placed in 'tools', so the
    // caller's entries are instantiated first.
    tmpTools = VtdTool.getClientTools(service.getServiceType().getTypeId(),
                                      cartridgeId, serviceId, productId, specialtyId);
    if(tmpTools != null && tmpTools.size() > 0){
      for (int i=0; i<tmpTools.size(); i++){
        tools.addElement(tmpTools.elementAt(i));
      }
    }
      
    // variables used when instantiating tool classes
    StringBuffer buf = new StringBuffer();
    // Instances are gathered separately and copied back only after the loop. This way 'tools' is
    // not changed while it is being iterated.
    Vector newTools = new Vector();

    // instantiate tools of type VtdTool or VtdCallBack
    for (int i=0; i<tools.size(); i++){
      // Every element must be a VtdTool. Any other type fails here with a ClassCastException,
      // which propagates out of this method.
      tool = (VtdTool)tools.elementAt(i);
      tInstance = null;
        
      // instantiate tool
      if (tool.isToolClassName()) {
        if(Vtd.DEBUG){
          Vtd.TRACE("  * instantiating tool class " + tool.getToolClassName());
        }
        // A tool whose class cannot be loaded, or whose verifyExecutionEnvironment() returns
        // false, is dropped without stopping the loop over the remaining tools.
        try {
          // instantiate tool class
          tInstance = instantiateToolClass(tool);

          // invoke verifyExecutionEnvironment() method
          if(!tInstance.verifyExecutionEnvironment(service)){
            // execution environment is not valid, so do not
            // add this tool to the tool list
            tInstance = null;
          }
        } catch (VtdException e) {
          // instatiation failed, so do not add this tool to the tool list
          if(buf.length() > 0){
            // Separates successive failure messages, so the buffer holds one message per line with
            // no leading newline.
            buf.append("\n");
          }
          buf.append(e.toString());
          tInstance = null;
        }

      } else if (tool.isToolClassToken()) {
        try {
          // instantiate tool token
          tInstance = instantiateToolToken(tool);
        } catch (VtdException e) {
          // instatiation failed, so do not add this tool to the tool list
          if(buf.length() > 0){
            buf.append("\n");
          }
          buf.append(e.toString());
          tInstance = null;
        }
      } else {
        // this is a VtdCallBack
        tInstance = new VtdCallback(tool);
      }
        
      if(tInstance != null){
        newTools.addElement((VtdTool)tInstance);
      }
    }

    // Replaces the caller's vector in place, so references the caller already holds see only the
    // instantiated tools.
    tools.removeAllElements();
    for(int i=0; i<newTools.size(); i++){
      tools.addElement(newTools.elementAt(i));
    }

    // mark buffered error msgs in the trace
    if(buf.length() > 0) {
      if(Vtd.DEBUG) {
        Vtd.TRACE("*******************************************");
      }
    }
  }
    
  /**
   * Returns the cartridge id.
   */
  public String getCartridgeId(){
    if(Vtd.DEBUG){
      Vtd.TRACE("VtdTool.getCartridgeId: INVALID CALL TO BASE CLASS");
    }
    return null;
  }

  /**
   * Returns the tools for the specified cartridgeId.
   * Wrapper for VtdRegistry.getMetaItem() with error handling.
   */
  protected static Vector getClientTools(String serviceTypeId, String cartridgeId, int serviceId, int productId, int specialtyId) throws VtdException {
    Vector tools = null;
    
    // In the browser no registry lookup is done, and the method returns null rather than an empty
    // vector.
    if (!ObjectRegistry.inBrowser()) {    
    
    try {
      String defs[] = VtdRegistry.getMetaItem(0, serviceTypeId, cartridgeId, new Integer(serviceId), new Integer(productId) );
      // No registry entry means no client tools. Null is returned, and the caller checks for it.
      if(defs == null){
        return null;
      }
      
      String         toolDef;
      String         toolToken;
      StringTokenizer st;
      VtdTool    tool;
      
      tools = new Vector();
      
      // Each definition is a comma-separated string: the first field is the tool class name, and
      // every following field becomes a plain (non-token) parameter. For example, "a.B,x,y" gives
      // class a.B with parameters x and y.
      for(int i=0; i<defs.length; i++){
        tool = new VtdTool();
        
        toolDef = defs[i];
        st = new StringTokenizer(toolDef, ",");
        
        // get tool class name
        toolToken = st.nextToken();
        tool.setToolClassName(toolToken);
        
        // get tool parameters
        while(st.hasMoreTokens()){
          tool.setAddParameter(st.nextToken());
        }
        
        // add tool to list
        tools.addElement((VtdTool)tool);
        
      }
    } catch (Exception e) {
      // Every failure, including runtime exceptions, reaches callers only as a VtdException
      // carrying the original text.
      throw new VtdException(e.toString());
    }
    }
    
    // return list of client tools
    return tools;
  }

  /**
   * Returns the VtdDataGatherer associated to this tool.
   */
  public VtdDataGatherer getDataGatherer() throws VtdException{
    if(Vtd.DEBUG){
      Vtd.TRACE("VtdTool.getDataGatherer: INVALID CALL TO BASE CLASS");
    }
    return null;
  } 
      
  /**
   * Returns the item description.
   */
  public String getDesc(){
    return m_desc;
  }


  /**
   * Returns the extended help for this tool.
   * NOTE: Subclasses that provide extended help must override
   * the supportsExtendedHelp() method.
   */
  public VtdExtendedHelp getExtendedHelp() throws VtdException{
    if(Vtd.DEBUG){
      Vtd.TRACE("VtdTool.getExtendedHelp: INVALID CALL TO BASE CLASS");
    }
    return null;
  }
                  

  /**
   * Returns the icon image representing this tool.
   * Subclasses can override this method.
   */
  public Image getIcon(){
    return null;
  }
      
  /**
   * Returns the id of this tool.
   */
  public int getId(){
    return m_id;
  }


  /**
   * Returns the item label.
   */
  public String getLabel(){
    return m_label;
  }
    
    
  /**
   * Returns this tool's ParameterDefs.
   */
  protected Vector getParameterDefs(){
    return m_toolParameterDefs;
  }
    
    /**
   * Returns this tool's list of IDs for resources to which it 
   * can be applied.
   * Subclasses should override this method.
   */
  public Vector getResIdList() {
      return m_resIdList;
  }
    
  /**
   * Returns the number of resource types to which this tool can be applied.
   */
  protected int getResourceCount() {
    if (m_resIdList != null)
      return m_resIdList.size();
    else
      return 0;
  }
    
  /**
   * Returns the SDK version for this tool.
   */
  public int getSDKVersion() throws VtdException{
    if(Vtd.DEBUG){
      Vtd.TRACE("VtdTool.getSDKVersion: INVALID CALL TO BASE CLASS");
    }
    // Signals to callers that the base class has no SDK version of its own.
    return Vtd.VP_UNKNOWN_SDK_VERSION;
  }
    
  /**
   * Returns the tool class name associated to a tool token.
   */
  private static String getToolClassFromToken(String toolName) throws VtdException {
    String classDef;
    
    // Lookup ignores case: "#browser" and "#BROWSER" resolve to the same class. A null token
    // throws NullPointerException here.
    classDef = (String)s_toolList.get(toolName.toUpperCase());
    if(classDef == null){
      Object args[] ={toolName};
      // An unknown token is reported as a VtdException rather than returning null, so callers
      // never receive a null class name.
      throw(new VtdException(VtdMsgStr.formatMessage("0104", args)));
    }
    
    return classDef; 
  }
    
  /**
   * Returns the tool class name.
   */
  protected String getToolClassName(){
    return m_toolClassName;
  }
    
  /**
   * Returns the tool class name token.
   */
  protected String getToolNameToken(){
    return m_toolNameToken;
  }

  
  /**
   * Instantiates a given tool.
   * returns the tool object.
   */
  private static VtdTool instantiateToolClass(VtdTool tool) throws VtdException {
                  
    VtdTool              tInstance = null;
    Class                c = null;
                          
    try {
      if(Vtd.DEBUG){
        Vtd.TRACE("  * attempting to instantiate tool: " + tool.getToolClassName());
      }
      // instantiate class
      c = Class.forName(tool.getToolClassName());
      // The class needs an accessible no-argument constructor. The cast fails for classes that are
      // not VtdTool subclasses.
      tInstance = (VtdTool)c.newInstance();

      // add tool parameters
      if(tool.getParameterDefs() != null){
        // The new instance shares the same parameter Vector as the definition; it is not copied.
        tInstance.setParameterDefs(tool.getParameterDefs());
      }
    } catch (ClassNotFoundException e) {
      Object args[] ={tool.getToolClassName()};
      throw(new VtdException(VtdMsgStr.formatMessage("0100", args)));
    } catch (IllegalAccessException e) {
      Object args[] ={tool.getToolClassName()};
      throw(new VtdException(VtdMsgStr.formatMessage("0101", args)));
    } catch (InstantiationException e) {
      Object args[] ={tool.getToolClassName()};
      throw(new VtdException(VtdMsgStr.formatMessage("0102", args)));
    } catch (ClassCastException e) {
      Object args[] ={tool.getToolClassName()};
      throw(new VtdException(VtdMsgStr.formatMessage("0103", args)));
    }
                          
    return tInstance;
  }
                  
  /**
   * Instantiates a VtdTool of type tool class token.
   */
  private static VtdTool instantiateToolToken(VtdTool tool) throws VtdException {
    String               toolClassName;

    // get tool class name
    toolClassName = VtdTool.getToolClassFromToken(tool.getToolNameToken());
                          
    // set tool class name
    tool.setToolClassName(toolClassName);
                          
    // instantiate tool class
    return VtdTool.instantiateToolClass(tool);
  }
    
  
  /**
   * Returns true if a tool class name is defined, false otherwise.
   */
  protected boolean isToolClassName() {
    return m_isToolClass;
  }
    
  /**
   * Returns true if a tool token is defined, false otherwise.
   */
  protected boolean isToolClassToken() {
    return m_isToolToken;
  }
    
  /**
   * Appends a parameterdef to this tool.
   */
  protected void setAddParameter(String parameter){
    if(m_toolParameterDefs == null){
      m_toolParameterDefs = new Vector();
    }
    // Plain parameters are marked false, meaning no per-resource substitution is done.
    m_toolParameterDefs.addElement((VtdToolParameterDef)new VtdToolParameterDef(parameter, false));
  }
    
  /**
   * Appends a tool parameterdef to this tool, naming a resource parameter
   * which can be substituted with values specific to the resource on which
   * the tool will be applied.
   */
  protected void setAddParameterToken(String parameter){
    if(m_toolParameterDefs == null){
      m_toolParameterDefs = new Vector();
    }
    // Token parameters are marked true, so they are substituted with values from the resource the
    // tool is applied to.
    m_toolParameterDefs.addElement((VtdToolParameterDef)new VtdToolParameterDef(parameter, true));
  }
  
  /**
   * Adds a resource id to this tool's list of Ids of resources on
   * which the tool can be applied.
   * Subclasses should override this method.
   */
  public void setAddResource(Integer resource) {
      // Auto-unboxing the Integer throws NullPointerException if 'resource' is null.
      addResourceId(resource);
  }
    
  /**
   * Sets the item description.
   */
  public void setDesc(String desc){
    m_desc = desc;
  }
    
  /**
   * Sets the id of this tool.
   */
  public void setId(int id){
    m_id = id;
  }
    
  /**
   * Sets the id of this tool.
   */
  public void setId(Integer id) {
      m_id = id;
  }
    
  /**
   * Sets the item label.
   */
  public void setLabel(String label){
    m_label = label;
  }
    
    
  /**
   * Sets this tool's parameters.
   */
  protected void setParameterDefs(Vector toolParms){
    m_toolParameterDefs = toolParms;
  }
    
  /**
   * Sets this tool's list of IDs for resource to which this tool can be applied.
   */
  public void setResIdList(Vector resIdList) {
      m_resIdList = resIdList;
  }
    
  /**
   * Unsupported; does nothing.
   */
  public void setResourceCount(Integer resourceCount) {
      // do nothing - the list of resource ids determines the number resources
      // this applies to
  }
    
  /**
   * Sets the tool class name associated to this tool.
   * Should only be invoked by this class.
   */
  protected void setToolClassName(String toolClassName){
    m_toolClassName = toolClassName;
    // The two flags are kept mutually exclusive. The last setter called decides which kind of tool
    // this is.
    m_isToolClass = true;
    m_isToolToken = false;
  }
    
  /**
   * Sets the tool token associated to this tool.
   * Should only be invoked by this class.
   */
  protected void setToolNameToken(String toolNameToken){
    m_toolNameToken = toolNameToken;
    // Clears the class-name flag, so generateToolList() resolves this tool through the token
    // table.
    m_isToolToken = true;
    m_isToolClass = false;
  }
    
    
  
  
  
  /**
   * Returns 'true' if the extended help for this tool is supported,
   * 'false' if not.
   * Note: Subclasses that provide an override of the
   * getExtendedHelp() method must override this method to return
   * 'true' when the extended help is supported.
   * @return 'true' if the extended help is supported, 'false' if
   * not.
   */
  public boolean supportsExtendedHelp(){
    return false;
  }
    
  /**
   * Verifies that this tool can be run in this environment.
   * Subclasses can override this method to provide verification that
   * the tool is running in the proper environment.
   * Note: This method only gets invoked by the generateToolList()
   * method if the tool is defined by 'tool class name',  'tool class token'
   * tools will simply be added to the tool list.
   */
  public boolean verifyExecutionEnvironment(VtdService service){
    if(Vtd.DEBUG){
      Vtd.TRACE("VtdTool.verifyExecutionEnvironment: INVALID CALL TO BASE CLASS");
    }
    // The base class reports an invalid environment. A class-name tool that does not override this
    // method is therefore always dropped from the tool list.
    return false;
  }
}
