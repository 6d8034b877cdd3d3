/*
 * Declares the operations callers can run on a view: the query text, the replace, force,
 * read-only, check-option and restriction flags, aliases, constraint, the object type of an object
 * view and its object ID attributes, plus compiling and reading compile errors. It has the same
 * set of methods as VbosView. Every method may throw VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;

/**
 * Defines the operations available on a view.
 * <P>
 *
 *
 * @see oracle.sysman.vbo.vbos.VbosView
 */
public interface VbosViewOperations extends VbosSchemaObjectOperations, VbosBrowsableObjectOperations
{
  /**
   * Schema and type name are set by separate calls, one for each part of the dependent type.
   */
  public void setObjectTypeSchema(String dependentTypeSchemaIn) throws VboInsufficientInitException;
  
  public void setObjectTypeName(String dependentTypeNameIn) throws VboInsufficientInitException;
  
  public String getObjectTypeSchema() throws VboInsufficientInitException;
  
  public String getObjectTypeName() throws VboInsufficientInitException;
  
	public void setQueryText(String queryText) throws VboInsufficientInitException;
  
	public String getQueryText() throws VboInsufficientInitException;
  
  public String getStatus() throws VboInsufficientInitException;
  
	/**
	 * Replace and force are separate flags, each read back through its own getter.
	 */
	public void setReplace(boolean  	replaceIn) throws VboInsufficientInitException;
  
  public boolean isForce()  throws VboInsufficientInitException;  
  
  public void setForce(boolean  	force) throws VboInsufficientInitException;  
  
	public boolean isReplace() throws VboInsufficientInitException;
  
	public void setReadOnly(boolean  	readOnlyIn) throws VboInsufficientInitException;
  
  public boolean isReadOnly() throws VboInsufficientInitException;
  
  public void setWithCheckOption(boolean  	withCheckOptionIn) throws VboInsufficientInitException;
  
  public boolean isWithCheckOption() throws VboInsufficientInitException;
  
  public void setRestriction(boolean  	restrictionIn) throws VboInsufficientInitException;
  
  public boolean isRestriction() throws VboInsufficientInitException;
  
  public void setAliases(String aliasesIn) throws VboInsufficientInitException;
  
  public String getAliases() throws VboInsufficientInitException;
  
  public void setConstraint(String constraintIn) throws VboInsufficientInitException;
  
  public String getConstraint() throws VboInsufficientInitException;
  
	/**
	 * Attributes are added and removed by name as a String, but getObjectIDAttrList returns
	 * VbosOIDAttr objects.
	 */
	public void addObjectIDAttr(String objectIDAttrIn) throws VboInsufficientInitException;

	public void removeObjectIDAttr(String objectIDAttrIn) throws VboInsufficientInitException;
  
  public void setObjectIDDefault(boolean IDisDefaultIn) throws VboInsufficientInitException;
   
  public boolean isObjectIDDefault() throws VboInsufficientInitException;
   
   public VbosOIDAttr[] getObjectIDAttrList() throws VboInsufficientInitException;
  
  public boolean isObjectIDSpecified() throws VboInsufficientInitException;
  
  public boolean isObjectView() throws VboInsufficientInitException;

  /**
   * Clears the whole object ID attribute list at once, as opposed to removeObjectIDAttr, which
   * removes one name.
   */
  public void removeObjectIDAttrList() throws VboInsufficientInitException;

  /**
   * Of these methods, only compile also declares VboDataSourceUpdateException and
   * VboInitFailureException, so callers must handle both.
   */
  public void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;
  
  /**
   * Returns the errors as VbosError objects.
   */
  public VbosError[] getErrors() throws VboInsufficientInitException;
}
