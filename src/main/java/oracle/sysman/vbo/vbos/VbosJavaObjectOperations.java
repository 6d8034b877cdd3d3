package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;

/**
 * This interface defines the operations that can be done on a database java object.
 * @see VbosJavaObject
 */

public interface VbosJavaObjectOperations extends VbosSchemaObjectOperations
{
  /**
   * This method	will	add the new resolver to the list of resolvers.
   * @param	p_resolver	-  A VbosJavaResolver instance.
   * @see VbosJavaResolverList#addResolver(VbosJavaResolver)
   * @see VbosJavaResolver
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public abstract void addResolver(VbosJavaResolver p_resolver)
    throws VboInsufficientInitException;

  /**
   * This method returns an int indicating the type of the java object.
   * @see VxxTypeConstants
   * @return int  - an integer indicating the type of the java object
   */

  public abstract int getJavaObjectType();

 /**
   * This method return the next unused resolver ordinal.
   * This method will increment the resolverOrdinal inside the VbosJavaResolverList object.
   * @see	VbosJavaResolver
   * @return short
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public abstract short getNextResolverOrdinal()
    throws VboInsufficientInitException;

  /**
   * This function returns the list of resolvers of a java object.
   * @see VbosJavaResolver
   * @return VbosJavaResolver[]
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */

  public abstract VbosJavaResolver[] getResolvers()
    throws VboInsufficientInitException;
  /**
 * This method
 * returns the executable status of the object.
 * @return String - The status of this object
 * @throws oracle.sysman.vbo.VboInsufficientInitException
 */

  public abstract String getStatus() throws VboInsufficientInitException;

  /**
   * This method	inserts	the resolver	p_res	into	the resolver	list	at	index p_idx.
   * @see	VbosJavaResolverList#insertResolverAt(VbosJavaResolver,short)
   * @see	VbosJavaResolver
   * @param p_res
   * @param p_idx
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public abstract void insertResolverAt(VbosJavaResolver p_res, short p_idx)
    throws VboInsufficientInitException;

  /**
   * Returns if the java object is in replace mode.
   * @return boolean = true if the object is in replace mode
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */

  public abstract boolean isReplaced() throws VboInsufficientInitException;

  /**
   * This method	will	move the resolver at	p_index	one	position	further	down	the	list
   * of resolvers.
   * @see	VbosJavaResolverList#moveResolverDown(short)
   * @see	VbosJavaResolver
   * @param p_index
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public abstract void moveResolverDown(short p_index)
    throws VboInsufficientInitException;

  /**
   * This method will move the resolver at p_index one position further up the
   * list of resolvers.
   * @see	VbosJavaResolverList#moveResolverUp(short)
   * @see	VbosJavaResolver
   * @param p_index
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public abstract void moveResolverUp(short p_index)
    throws VboInsufficientInitException;

  /**
   * This method	will	remove the resolver	at the given index.
   * @see VbosJavaResolverList#removeResolver(short)
   * @see VbosJavaResolver
   * @param p_index    short
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public abstract void removeResolver(short p_index)
    throws VboInsufficientInitException;

  /**
   * This method	will	set	the replace	flag	to	p_val.
   * @param p_val    boolean
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public abstract void setReplace(boolean p_val)
    throws VboInsufficientInitException;

  /**
   * This method sets the matchname for a resolver.
   * The matchname cannot contain spaces.
   * @param index    short
   * @param newMatchName String
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public abstract void setResolverMatchName(short index, String newMatchName)
    throws VboInsufficientInitException;

  /**
   * This method sets the schema name for a resolver.
   * @param index    short
   * @param newSchemaName
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public abstract void setResolverSchemaName(short index, String newSchemaName)
    throws VboInsufficientInitException;
}
