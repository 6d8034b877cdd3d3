package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;

/**
 * A schema view with query text, options, object view type and OID attributes, and compile errors.
 */
public interface VbosView extends VbosSchemaObject, VbosBrowsableObject
{

  /**
   * Initialization flags are distinct bits, so several can be combined with OR.
   */
  static final int COLUMNS_INIT = 4;
  static final int CONSTRAINT_INIT = 2;
  static final int GENERAL_INIT = 1;

  /**
  * Used to set the schema of the dependent type used in an object view
  */
  public void setObjectTypeSchema(String dependentTypeSchemaIn) throws VboInsufficientInitException;
  
  /**
  * Used to set the dependent type name used in an object view
  */
  public void setObjectTypeName(String dependentTypeNameIn) throws VboInsufficientInitException;
  
  /**
  * Used to get the schema of the dependent type used in an object view
  */
  public String getObjectTypeSchema() throws VboInsufficientInitException;
  
  /**
  * Used to get the dependent type used in an object view
  */
  public String getObjectTypeName() throws VboInsufficientInitException;
  
	/**
	* Used to set the query text
	*/
	public void setQueryText(String queryText) throws VboInsufficientInitException;
  
	/**
	* Used to get the query text
	*/
	public String getQueryText() throws VboInsufficientInitException;
  
  /**
  * Used to get the view status
  */
  public String getStatus() throws VboInsufficientInitException;
  
	/**
	* Used to set the replace value of a View
	*/
	public void setReplace(boolean  	replaceIn) throws VboInsufficientInitException;
  
  /**
  * Used to determine if the view is a force type.
  */
  public boolean isForce()  throws VboInsufficientInitException;  
  
  /**
  * Used to set the force value of a View
  */
  public void setForce(boolean  	force) throws VboInsufficientInitException;  
  
	/**
	* returns the value for replace
	*/	
	public boolean isReplace() throws VboInsufficientInitException;
  
  /**
	* Used to set the readonly value of a View
	*/
	public void setReadOnly(boolean  	readOnlyIn) throws VboInsufficientInitException;
  
  /**
  * Used to return whether or not the view is a readonly view.
  */
  public boolean isReadOnly() throws VboInsufficientInitException;
  
  /**
	* Used to set the check option value of a View
	*/
	public void setWithCheckOption(boolean  	withCheckOptionIn) throws VboInsufficientInitException;
  
  /**
  * Is view flagged to check option
  */
  public boolean isWithCheckOption() throws VboInsufficientInitException;
  
  /**
	* Used to set the restriction of a View
	*/
	public void setRestriction(boolean  	restrictionIn) throws VboInsufficientInitException;
  
  /**
  * Is view set to be restricted
  */
  public boolean isRestriction() throws VboInsufficientInitException;
  
  /**
	* Used to set the aliases of a View
	*/
	public void setAliases(String aliasesIn) throws VboInsufficientInitException;
  
  /**
  * Get view aliases
  */
  public String getAliases() throws VboInsufficientInitException;
  
  /**
	* Used to set the view constraint
	*/
	public void setConstraint(String constraintIn) throws VboInsufficientInitException;
  
  /**
  * Get view constraint
  */
  public String getConstraint() throws VboInsufficientInitException;
  
  /**
	* Used to add an ObjectIDAttr to a View
	*/
	public void addObjectIDAttr(String objectIDAttrIn) throws VboInsufficientInitException;

  /**
	* Used to remove the ObjectIDAttr of a View
	*/
	public void removeObjectIDAttr(String objectIDAttrIn) throws VboInsufficientInitException;
 
  /**
   * When true, the object identifier is the default one instead of an explicit attribute list.
   */
  public void setObjectIDDefault(boolean IDisDefaultIn) throws VboInsufficientInitException;
   
  public boolean isObjectIDDefault() throws VboInsufficientInitException;
   
  /**
   * Attributes that form the explicit object identifier of an object view.
   */
  public VbosOIDAttr[] getObjectIDAttrList() throws VboInsufficientInitException;
	
	/**
	 * Tells whether an object identifier has been given for the view.
	 */
	public boolean isObjectIDSpecified() throws VboInsufficientInitException;

  /**
   * Tells whether the view is based on an object type.
   */
  public boolean isObjectView() throws VboInsufficientInitException;
  
  /**
   * Removes the whole object identifier attribute list.
   */
  public void removeObjectIDAttrList() throws VboInsufficientInitException;

  /**
   * Recompiles the view; any errors that result can be read with getErrors.
   */
  public void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;
  
  /**
   * Errors reported for the view.
   */
  public VbosError[] getErrors() throws VboInsufficientInitException;

}
