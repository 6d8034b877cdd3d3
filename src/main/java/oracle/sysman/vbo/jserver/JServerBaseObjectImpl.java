/*
 * Keeps a current and an original JServerBaseAttributes for a server object, loads them from the
 * server in two separately flagged parts, and pushes differences back. initFromDataSource loads
 * the general part (creation timestamp, owner) and/or the permission lists. Setters require their
 * part loaded, edit current and return isModified. executeUpdates sends a rename, an owner change
 * and changed permission lists. saveSelectiveState copies current into original for the chosen
 * parts. Permission arrays are sorted with a default-locale collator on load and before update,
 * and _updatePermissionList's forward scan depends on that order.
 */
package oracle.sysman.vbo.jserver;

import java.text.Collator;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboJServerObjectImpl;
import oracle.sysman.vd.jserver.JServerAttributeModificationException;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.StringAttribute;

public abstract class JServerBaseObjectImpl extends VboJServerObjectImpl
    implements JServerBaseObjectOperations
{

  /**
   * Always true while creating; otherwise true when some current entry is missing from original or
   * some original entry is missing from current, using equals, so order and repeats are ignored:
   * original {a,b} and current {b,a,a} give false.
   */
  private boolean _executeModified()
  {
    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();
    JServerBaseAttributes original = (JServerBaseAttributes)getOriginal();

    if(!isCreating())
    {
      boolean found = false;
      boolean processDeleted = false;
      // First pass looks for an added entry and stops at the first current entry with no equal in
      // original.
      for (int i=0; i<current.execute.length; i++)
      {
        found = false;
        for(int j=0; j<original.execute.length && !found; j++)
        {
          if(current.execute[i].equals(original.execute[j]) )
          {
            found=true;
          }
        }
        if(!found)
        {
          processDeleted = processDeleted || !found;
          break;
        }
      }
      if(processDeleted)
        return true;

      processDeleted = false;
      // Second pass looks for a removed entry, an original entry with no equal in current.
      for (int i=0; i<original.execute.length; i++)
      {
        found = false;
        for(int j=0; j<current.execute.length && !found; j++)
        {
          if(original.execute[i].equals(current.execute[j]) )
          {
            found=true;
          }
        }
        if(!found)
        {
          processDeleted = processDeleted || !found;
          break;
        }
      }
      if(processDeleted)
        return true;
      else {
        return false;
      }
    }
    else
    {
      return true;
    }
  }

  /**
   * Same two-pass set comparison as _executeModified, applied to the read lists.
   */
  private boolean _readModified()
  {
    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();
    JServerBaseAttributes original = (JServerBaseAttributes)getOriginal();

    if(!isCreating())
    {
      boolean found = false;
      boolean processDeleted = false;
      for (int i=0; i<current.read.length; i++)
      {
        found = false;
        for(int j=0; j<original.read.length && !found; j++)
        {
          if(current.read[i].equals(original.read[j]) )
          {
            found=true;
          }
        }
        if(!found)
        {
          processDeleted = processDeleted || !found;
          break;
        }
      }
      if(processDeleted)
        return true;

      processDeleted = false;
      for (int i=0; i<original.read.length; i++)
      {
        found = false;
        for(int j=0; j<current.read.length && !found; j++)
        {
          if(original.read[i].equals(current.read[j]) )
          {
            found=true;
          }
        }
        if(!found)
        {
          processDeleted = processDeleted || !found;
          break;
        }
      }
      if(processDeleted)
        return true;
      else {
        return false;
      }
    }
    else
    {
      return true;
    }
  }

  /**
   * Expects both arrays sorted by the same collator. It walks current in order, searching original
   * from pos, the index of the last match. A positive comparison, a missing match or a skipped
   * slot marks the list modified. If so, or if current is shorter, the whole current array
   * replaces the server attribute named by list in one replaceAttributes call. Empty current with
   * non-empty original sends an empty list; two empty arrays send nothing.
   */
  private void _updatePermissionList(String list, String[] original, String[] current)
    throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException
  {
    boolean found = false;
    int match = 0;
    int pos = 0;
    boolean modified = false;
       
    // Same default-locale collator as initPermissions and executeUpdates, so all sorting and
    // comparing agree on order.
    Collator collator = Collator.getInstance( Locale.getDefault() );
    StringComparator comparator = new StringComparator( collator );

    for (int i=0; i<current.length && !modified; i++)
    {
        found = false;
        for(int j=pos; j<original.length && !found; j++)
        {
              // Example of the gap rule below: with pos 0, a match found at j 2 gives j-pos 2, so
              // original[1] was skipped and the list counts as modified.
              match = comparator.compare(current[i], original[j]);
              if(match > 0)
              {
                   modified = true;
                   break;
              }
              if(match == 0)
              {
                  found=true;
                  // A match more than one slot past the last one means entries in between were
                  // dropped.
                  if(j-pos > 1)
                    modified = true;
                  pos = j;
              }
       }
       // A current entry with no equal in original from pos onward counts as an addition.
       modified = modified ? true : !found;
    }

    // Every current entry was found; fewer of them means entries after the last match (or all
    // of them) were dropped.
    if(modified || current.length < original.length)
    {
      StringAttribute atts = new StringAttribute(list, current);
      StringAttribute[] attr = new StringAttribute[1];
      attr[0]=atts; 
      replaceAttributes(attr);
    }
  }

  /**
   * Same two-pass set comparison as _executeModified, applied to the write lists.
   */
  private boolean _writeModified()
  {
    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();
    JServerBaseAttributes original = (JServerBaseAttributes)getOriginal();

    if(!isCreating())
    {
      boolean found = false;
      boolean processDeleted = false;
      for (int i=0; i<current.write.length; i++)
      {
        found = false;
        for(int j=0; j<original.write.length && !found; j++)
        {
          if(current.write[i].equals(original.write[j]) )
          {
            found=true;
          }
        }
        if(!found)
        {
          processDeleted = processDeleted || !found;
          break;
        }
      }
      if(processDeleted)
        return true;

      processDeleted = false;
      for (int i=0; i<original.write.length; i++)
      {
        found = false;
        for(int j=0; j<current.write.length && !found; j++)
        {
          if(original.write[i].equals(current.write[j]) )
          {
            found=true;
          }
        }
        if(!found)
        {
          processDeleted = processDeleted || !found;
          break;
        }
      }
      if(processDeleted)
        return true;
      else {
        return false;
      }
    }
    else
    {
      return true;
    }
  }

  /**
   * Pushes a rename, an owner change and permission list changes
   * of an existing object to the server.
   */
  protected void executeUpdates() 
  throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException,
   VboInsufficientInitException 
  {

   // An object still being created has nothing to update.
   if(isCreating())
     return;

    // At least one part must be loaded; if neither is, the exception names GENERAL_INIT.
    if(!isInitialized(JServerBaseObject.GENERAL_INIT) && !isInitialized(JServerBaseObject.PERMISSIONS_INIT)) {
      throw new VboInsufficientInitException(JServerBaseObject.GENERAL_INIT);
    }
    
    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();
    JServerBaseAttributes original = (JServerBaseAttributes)getOriginal();

    if(isInitialized(JServerBaseObject.GENERAL_INIT))
    {
        // A rename is sent only when the name differs from the saved name.
        if(!current.name.equals(original.name))
        {
            if(current.rootBased)
            {
                // This is the easy case
                mv(current.name, "/");
            }
            else if(current.name.startsWith(current.currentCtxName))
            {
                // Example: context "/a/" and name "/a/b" give mv("b", "/a/"); a name that neither
                // is root-based nor starts with the context sends no rename.
                mv(current.name.substring(current.currentCtxName.length()), current.currentCtxName);
            }      
       }
       if(!current.owner.equals(original.owner))
       {
            // The owner is sent as a one-element "owner" attribute replacing the server value.
            StringAttribute atts = new StringAttribute("owner", new String[]{current.owner});
            StringAttribute[] attr = new StringAttribute[1];
            attr[0]=atts; 
            replaceAttributes(attr);
       }
    }
    if(isInitialized(JServerBaseObject.PERMISSIONS_INIT))
    {
        Collator collator = Collator.getInstance( Locale.getDefault() );
        StringComparator comparator = new StringComparator( collator );
        // Sorts the arrays held in current in place, so getters afterwards see sorted lists; this
        // is the order _updatePermissionList needs.
        Sort.qSort(current.read, current.read.length, comparator);// collates
        Sort.qSort(current.write, current.write.length, comparator);// collates
        Sort.qSort(current.execute, current.execute.length, comparator);// collates

        // Each list is compared and sent on its own, in the order read, write, execute; an
        // exception from one call stops the later ones.
        _updatePermissionList("read", original.read, current.read);
        _updatePermissionList("write", original.write, current.write);
        _updatePermissionList("execute", original.execute, current.execute);
    }

  }
 
  //**********************************************************************************************
  // Operation Getters
  //**********************************************************************************************

  public String getBindingClassName()
    throws VboInsufficientInitException
  {
    // Guards on the general part; the value itself is not fetched by initGeneral, so it keeps
    // whatever the attributes object holds, an empty string by default.
    checkInit(JServerBaseObject.GENERAL_INIT);

    return ((JServerBaseAttributes)getCurrent()).bindingClassName;
  }

  public String getCreationTS()
    throws VboInsufficientInitException
  {
    checkInit(JServerBaseObject.GENERAL_INIT);

    return ((JServerBaseAttributes)getCurrent()).creation_ts;
  }

  public String[] getExecutePermissions()
    throws VboInsufficientInitException
  {
    checkInit(JServerBaseObject.PERMISSIONS_INIT);

    // Returns current's own array, not a copy, so changes to its elements change current state.
    return ((JServerBaseAttributes)getCurrent()).execute;
  }

  public String getOwner()
    throws VboInsufficientInitException
  {
    checkInit(JServerBaseObject.GENERAL_INIT);

    return ((JServerBaseAttributes)getCurrent()).owner;
  }

  public String[] getReadPermissions()
    throws VboInsufficientInitException
  {
    checkInit(JServerBaseObject.PERMISSIONS_INIT);

    return ((JServerBaseAttributes)getCurrent()).read;
  }

  public String[] getWritePermissions()
    throws VboInsufficientInitException
  {
    checkInit(JServerBaseObject.PERMISSIONS_INIT);

    return ((JServerBaseAttributes)getCurrent()).write;
  }

  //**********************************************************************************************
  // Operation Initializers
  //**********************************************************************************************

  protected void initFromDataSource(int selectiveFlag)
    throws VboInitFailureException
  {
    // Each flag is tested on its own, so 3 loads both parts and 0 loads nothing.
    if((selectiveFlag & JServerBaseObject.GENERAL_INIT) > 0)
      initGeneral();
    if((selectiveFlag & JServerBaseObject.PERMISSIONS_INIT) > 0) 
      initPermissions();
  }

  protected void initGeneral()
    throws VboInitFailureException
  {
    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();
    try
    {
      // The result is read by position: index 0 for creation_ts, index 1 for owner.
      Vector[] ret = getAttributes(new String[] {"creation_ts", "owner"});
 
      // Fewer than two result vectors fail the load with message 1508.
      if(ret.length < 2)
        throw new VboInitFailureException(0,
                                                vboMsgBundle.getMessage("1508",true), new String[]{} );

      // Only the first element of each vector is used; an empty vector makes elementAt throw
      // ArrayIndexOutOfBoundsException.
      current.creation_ts = (String)ret[0].elementAt(0);
      current.owner = (String)ret[1].elementAt(0);

   } catch (JServerCommunicationException e) {
      // Server failures become VboInitFailureException, with the reason appended to message 1508
      // and the root exception class name passed along.
      throw new VboInitFailureException(0,
              vboMsgBundle.getMessage("1508",true) + e.reason, new String[]{e.rootExceptionClassName} );
   } catch (JServerNamingException e) {
      throw new VboInitFailureException(0,
              vboMsgBundle.getMessage("1508",true) + e.reason, new String[]{e.rootExceptionClassName} );
   }

    // Marked loaded only after every step succeeded, so a failed load leaves the part
    // uninitialized.
    setInit(JServerBaseObject.GENERAL_INIT);
  }

  protected void initPermissions()
      throws VboInitFailureException
    {
    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();
    try {

      // Vectors are read by position: 0 read, 1 write, 2 execute, each copied into a new array of
      // its size; an empty vector gives an empty array.
      Vector[] ret = getAttributes(new String[] {"read", "write", "execute"});
 
      if(ret.length < 3)
        throw new VboInitFailureException(0,
                                                vboMsgBundle.getMessage("1508",true), new String[]{} );

      current.read = new String[ret[0].size()];
      for(int i=0; i<ret[0].size(); i++)
      {
        current.read[i] = (String)ret[0].elementAt(i);
      }
      current.write = new String[ret[1].size()];
      for(int i=0; i<ret[1].size(); i++)
      {
        current.write[i] = (String)ret[1].elementAt(i);
      }
      current.execute = new String[ret[2].size()];
      for(int i=0; i<ret[2].size(); i++)
      {
        current.execute[i] = (String)ret[2].elementAt(i);
      }

    } catch (JServerCommunicationException e) {
      throw new VboInitFailureException(0,
              vboMsgBundle.getMessage("1508",true) + e.reason, new String[]{e.rootExceptionClassName} );
    } catch (JServerNamingException e) {
      throw new VboInitFailureException(0,
              vboMsgBundle.getMessage("1508",true) + e.reason, new String[]{e.rootExceptionClassName} );
    }
    Collator collator = Collator.getInstance( Locale.getDefault() );
    StringComparator comparator = new StringComparator( collator );
    // Sorting at load time gives the collator order that _updatePermissionList expects in the
    // saved copy.
    Sort.qSort(current.read, current.read.length, comparator);// collates
    Sort.qSort(current.write, current.write.length, comparator);// collates
    Sort.qSort(current.execute, current.execute.length, comparator);// collates

    setInit(JServerBaseObject.PERMISSIONS_INIT);
  }

  /**
   * Starts from the base class result and adds the name and owner tests. The permission scans run
   * only when nothing else has changed and the permissions part is loaded. Example: a changed
   * owner returns true before any list is scanned.
   */
  public boolean isModified()
  {
      boolean modified = super.isModified();

      JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();
      JServerBaseAttributes original = (JServerBaseAttributes)getOriginal();

      // Without both copies there is nothing to compare, so the base result stands.
      if(current==null || original==null)
      {
        return modified;
      }

      if(isInitialized(JServerBaseObject.GENERAL_INIT))
      {
        modified = modified ? true : !current.name.equals(original.name);
        modified = modified ? true : !current.owner.equals(original.owner);
      }

      if(isInitialized(JServerBaseObject.PERMISSIONS_INIT))
      {
        if(modified)
          return modified;
        // Short-circuits, so write and execute are scanned only when read is unchanged.
        modified = modified ? true : _readModified()
                                        || _writeModified()
                                            || _executeModified();
      }

      return modified;
  }

  /**
   * After the base class saves its state, copies the chosen parts of current into original.
   * Permission arrays are copied into new arrays, so later in-place sorting or edits of current do
   * not alter the saved copy.
   */
  protected void saveSelectiveState(int selectiveFlag)
  {
      super.saveSelectiveState(selectiveFlag);

      JServerBaseAttributes original = (JServerBaseAttributes)getOriginal(); 
      JServerBaseAttributes current = (JServerBaseAttributes)getCurrent(); 

      if((selectiveFlag & JServerBaseObject.GENERAL_INIT) > 0)
      {
        original.bindingClassName = current.bindingClassName;
        original.creation_ts = current.creation_ts;
        original.owner = current.owner;
      }
      if((selectiveFlag & JServerBaseObject.PERMISSIONS_INIT) > 0)
      {
        original.read = new String[current.read.length];
        System.arraycopy(current.read, 0, original.read, 0, current.read.length);
        original.write = new String[current.write.length];
        System.arraycopy(current.write, 0, original.write, 0, current.write.length);
        original.execute = new String[current.execute.length];
        System.arraycopy(current.execute, 0, original.execute, 0, current.execute.length);
      }
  }

  //**********************************************************************************************
  // Operation Setters
  //**********************************************************************************************

  public void setCurrentCtxName(String currentCtxName)
    throws VboInsufficientInitException
  {
    // The context set here is only read by executeUpdates to build a relative rename, so no
    // modified state is returned.
    checkInit(JServerBaseObject.GENERAL_INIT);

    ((JServerBaseAttributes)getCurrent()).currentCtxName = currentCtxName;
  }

  /**
   * Replaces the last occurrence of the current display name inside the full name. Example: name
   * "/a/b", display name "b", new name "c" gives "/a/c". If getDisplayName fails with a
   * communication or naming exception, the name is left unchanged.
   */
  public boolean setDisplayName(String name)
    throws VboInsufficientInitException
  {
    checkInit(JServerBaseObject.GENERAL_INIT);

    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();
    try {
      if(!getDisplayName().equals(name))
      {
        int pos = current.name.lastIndexOf(getDisplayName());
        current.name = current.name.substring(0,pos)+name;
      }
    }
    catch(JServerCommunicationException ex) { } 
      catch(JServerNamingException ex) { }

    return isModified();
  }

  public boolean setExecutePermissions(String[] users)
    throws VboInsufficientInitException
  {
    checkInit(JServerBaseObject.PERMISSIONS_INIT);

    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();
    
    // Copies users into a new array so later changes to the caller's array do not reach current; a
    // null users throws NullPointerException.
    current.execute = new String[users.length];
    System.arraycopy(users, 0, current.execute, 0, users.length);
    return isModified();
  }

  public boolean setOwner(String owner)
      throws VboInsufficientInitException
  {
    checkInit(JServerBaseObject.GENERAL_INIT);

    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();

    // isModified compares against the saved owner, so setting the original value back returns
    // false when nothing else differs.
    if(!current.owner.equals(owner))
      current.owner = owner;

    return isModified();
  }

  public boolean setReadPermissions(String[] users)
    throws VboInsufficientInitException
  {
    checkInit(JServerBaseObject.PERMISSIONS_INIT);

    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent(); 
    
    // Copies users, as in setExecutePermissions; the order does not matter to isModified.
    current.read = new String[users.length];
    System.arraycopy(users, 0, current.read, 0, users.length);
    return isModified();
  }

  public void setRootBased(boolean value)
    throws VboInsufficientInitException
  {
    // The flag decides whether executeUpdates renames against "/" or against the current context.
    checkInit(JServerBaseObject.GENERAL_INIT);

    ((JServerBaseAttributes)getCurrent()).rootBased = value;
  }

  public boolean setWritePermissions(String[] users)
    throws VboInsufficientInitException
  {
    checkInit(JServerBaseObject.PERMISSIONS_INIT);

    JServerBaseAttributes current = (JServerBaseAttributes)getCurrent();
    
    // Copies users, as in setExecutePermissions, so the caller keeps its own array.
    current.write = new String[users.length];
    System.arraycopy(users, 0, current.write, 0, users.length);
    return isModified();
  }

}
