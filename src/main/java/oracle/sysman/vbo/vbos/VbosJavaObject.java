package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;

/**
 * VbosJavaObject represents a Java construct in Oracle. It can represent a top-level Java class, a reference to another Java class,
 * or a resource.
 * 
 */
public interface VbosJavaObject extends VbosSchemaObject
{
  /**
   * Initialization level for the general attributes.
   */
  public static final int GENERAL_INIT  = 1;

  /**
   * Initialization level for the resolvers.
   */
  public static final int RESOLVER_INIT = 2;

  /**
   * Returns the object type of this Java object.
   * 
   * @return the Java object type
   */
  public int getJavaObjectType();

  /**
   * Add a Java Resolver to this Java object.
   * 
   * @param resolver--
   *          the resolver to add.
   */
  public void addResolver(VbosJavaResolver resolver) throws VboInsufficientInitException;

  /**
   * Returns an array of resolvers for this Java object.
   * 
   * @return java resolvers. --
   */
  public VbosJavaResolver[] getResolvers() throws VboInsufficientInitException;

  /**
   * Inserts a java resolver for this Java object at the specified position.
   * 
   * @param resolver
   * @param position-- resolver position in resolver array (0 - (n - 1)).
   */
  public void insertResolverAt(VbosJavaResolver resolver, short position)
                               throws VboInsufficientInitException;

  /**
   * Removes the java resolver at the specified position.
   * 
   * @param position--
   *          position of the java resolver to be removed.
   */
  public void removeResolver(short position) throws VboInsufficientInitException;

  /**
   * Moves the java resolver one position up.
   * 
   * @param position--
   *          position of the java resolver.
   */
  public void moveResolverUp(short position) throws VboInsufficientInitException;

  /**
   * Moves the java resolver one position down.
   * 
   * @param position--
   *          position of the java resolver.
   */
  public void moveResolverDown(short position) throws VboInsufficientInitException;

  /**
   * Specifies if this Java object will be replaced.
   * 
   * @param replaced--
   *          true if this Java object will be replaced.
   */
  public void setReplace(boolean replaced) throws VboInsufficientInitException;

  /**
   * Indicates whether the Java object will be replaced.
   * 
   * @return true, if the Java object will be replaced.
   */
  public boolean isReplaced() throws VboInsufficientInitException;

  /**
   * Gets the next resolver ordinal for inserting the resolver in the resolvers list.
   * 
   * @return the ordinal of the resolver
   */
  public short getNextResolverOrdinal() throws VboInsufficientInitException;

  /**
   * Sets the schema name of the java resolver at the specified position.
   * 
   * @param position
   * @param schemaName
   */
  public void setResolverSchemaName(short position, String schemaName)
                                    throws VboInsufficientInitException;

  /**
   * Sets the match name of the java resolver at the specified position.
   * 
   * @param position
   * @param matchName
   */
  public void setResolverMatchName(short position, String matchName)
                                   throws VboInsufficientInitException;

  /**
   * Returns the status of this Java object.
   * 
   * @return status
   */
  public String getStatus() throws VboInsufficientInitException;
}
