/*
 * Holds the attribute values of one server object: its inherited name, a naming context, binding
 * class, creation timestamp, owner and the read, write and execute user lists. The constructor
 * leaves every field as an empty string or empty array, so the comparisons in
 * JServerBaseObjectImpl and print here need no null checks. JServerBaseObjectImpl works on two
 * instances, a current and an original, and compares them field by field.
 */
package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo.VboAttributesObject;

public abstract class JServerBaseAttributes extends VboAttributesObject
  implements Cloneable
{
  /**
   * Transient, so Java serialization skips it; when true, executeUpdates renames the object
   * against "/" instead of against currentCtxName.
   */
  transient boolean  rootBased;

  /**
   * Transient context prefix that executeUpdates strips from the name to form the relative name
   * for a rename.
   */
  transient String   currentCtxName;

  String             bindingClassName;

  String             creation_ts;

  String             owner;
  /**
   * Permission user lists, one array each; after construction they are empty arrays, never null,
   * which the loops in print rely on.
   */
  String[]           read;
  String[]           write;
  String[]           execute;

  public JServerBaseAttributes()
  {
    this.rootBased = false;
    this.currentCtxName = null;
    this.bindingClassName = null;
    this.creation_ts = null;
    this.owner = null;
    read = null;
    write = null;
    execute = null;

    setDefault();
  }

  /**
   * Object.clone copies fields shallowly, so a clone shares the same arrays; because this class
   * implements Cloneable, super.clone does not throw and null is not returned here.
   */
  public Object clone()
  {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) { }

    return null;
  }

  public void print()
  {
    System.out.println("name : " + name);
    System.out.println("current ctx : " + currentCtxName);
    System.out.println("bindingClassName : " + bindingClassName);
    System.out.println("creation_ts : " + creation_ts);
    System.out.println("owner : " + owner);
    System.out.print("read : ");
    for(int i=0; i<read.length; i++)
      System.out.print(read[i] + " ");
    System.out.println();
    System.out.print("write : ");
    for(int i=0; i<write.length; i++)
      System.out.print(write[i] + " ");
    System.out.println();
    System.out.print("execute : ");
    for(int i=0; i<execute.length; i++)
      System.out.print(execute[i] + " ");
    System.out.println();
  }

  /**
   * Private, so the subclass's own private setDefault does not override it; each constructor runs
   * the one in its own class.
   */
  private void setDefault()
  {
    currentCtxName = "";
    bindingClassName = "";
    creation_ts = "";
    owner = "";
    read = new String[0];
    write = new String[0];
    execute = new String[0];
  }
}
