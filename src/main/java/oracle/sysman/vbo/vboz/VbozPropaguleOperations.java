/*
 * Declares the operations shared by propagules such as directives: reading and setting the
 * database object they describe (its id, name, schema and type), the plan they belong to, and the
 * session on the source database. All of them but setSourceSession throw
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vboz;

/**
 * Operations of VbozPropagule, implemented by the object that its tie delegates to.
 */
public interface VbozPropaguleOperations extends VbozObjectOperations
{
	public int getDbObjId()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public String getDbObjName()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public String getDbObjSchema()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public int getDbObjTypeId()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public String getDbObjTypeName()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public int getPlanId()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public void setDbObjName(String name)
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public void setDbObjSchema(String schema)
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public void setDbObjTypeId(int typeId)
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public void setPlanId(int planId)
		throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Unlike the other setters, this takes a CORBA session on the source database and declares no
	 * exception.
	 */
	public void setSourceSession(oracle.sysman.vdb.VdbCORBASession session);
}
