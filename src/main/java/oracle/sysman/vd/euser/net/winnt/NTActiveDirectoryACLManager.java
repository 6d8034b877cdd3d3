package oracle.sysman.vd.euser.net.winnt;

import oracle.net.config.NTBinding;
import oracle.net.config.NTBindingException;
import oracle.net.config.NTSDException;
import oracle.net.config.NTSecurityDescriptor;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
  * Manages administrator access to Oracle objects stored in the directory.
  ****************************************************************************************/
public class NTActiveDirectoryACLManager
{
    private NTBinding   m_ntBind = null;

   /**************************************************************************************
    * Creates the manager and its binding to the given server.
    * <p>
    ***************************************************************************************/
    public NTActiveDirectoryACLManager(int iFlag, String strServerName, int iPortNumber) throws NTBindingException, NTSDException
    {
        int iTmpFlag = 0;

        // only flags 1 and 8 are passed through; anything else becomes 8
        if (iFlag == 1 || iFlag == 8)
            iTmpFlag = iFlag;
        else
            iTmpFlag = 8;

        // m_ntBind is set only here and is never replaced, so all operations on one manager share
        // a single binding.
        m_ntBind = createNTBind(iTmpFlag, strServerName, iPortNumber);
    }

   /***************************************************************************************
    * Adds each database in <WI>targets</WI> to the Enterprise Domain denoted by
    * <WI>EDName</WI>.
    * <p>
    * @param  EDName    name of the Enterprise Domain
    * @param  targets   list of network entries to be added to the enterprise domain
    * @throws NTSDException
    *************************************************************************************/
    public void addDBToEnterpriseDomain(String EDName, String targets[]) throws NTSDException
    {
        int i=0;

        if (targets != null)
        {
            // The entries are processed in order, with no rollback. If one call throws
            // NTSDException, the entries before it stay added and the rest are skipped. An empty
            // array or null does nothing.
            for (String server : targets)
            {
                NTSecurityDescriptor.AddDBToED(m_ntBind, EDName, server);
            }
        }
    }

   /***************************************************************************************
    * Adds each of <WI>identities</WI> as an administrator of the given type at
    * <WI>target</WI>.
    * <p>
    * @param  target      name of the entry at which to make the change
    * @param  identities  list of administrators to be added at the specified target
    * @param  iType       administrator type
    *
    * @throws NTSDException
    *************************************************************************************/
    private void createAdministrators(String target, String identities[], int iType)
                                        throws NTSDException
    {
        debug("createAdministrators: enter on [" + target + "]");

        // A null list is only traced and adds nobody. As with the other list methods, a failure
        // partway through leaves the earlier administrators added.
        if (identities != null)
        {
            for (String administrator : identities)
            {
                debug("createAdministrators: [" + administrator + "]");
                NTSecurityDescriptor.AddAdmin(m_ntBind, iType, target, administrator);
            }
        }
        else
        {
            debug("createAdministrators: bad user list!");
        }
    }

   /*****************************************************************************************
    * Adds a specified list of administrators to the given entry (<WI>target</WI>) as
    * DBAdministrators.
    * <p>
    * @param target
    * @param targetClass
    * @param identities
    * @throws NTSDException
    ****************************************************************************************/
    public void createDBAdministrators(String target, String targetClass, String identities[])
                                        throws NTSDException
    {
        createAdministrators(target, identities, 3);
    }

    public void createDBInstallAdministrators(String target, String identities[])
                                        throws NTSDException
    {
        createAdministrators(target, identities, 2);
    }

    public void createDBSecurityAdministrators(String target, String identities[])
                                        throws NTSDException
    {
        createAdministrators(target, identities, 1);
    }

   /***************************************************************************************
    * Adds a specified list of enterprise domain administrators to the given entry
    * (<WI>target</WI>).
    * <p>
    * @param  target      name of the entry at which to make the change
    * @param  targetClass not used
    * @param  identities  list of administrators to be added as EnterpriseDomainAdministrators
    *                     at the specified target
    *
    * @throws NTSDException
    ***************************************************************************************/
    public void createEnterpriseDomainAdministrators(String target, String targetClass,
                                                     String identities[])
                                        throws NTSDException
    {
        createAdministrators(target, identities, 4);
    }

    /**
     * The names are misleading: dbname is passed as the server name and aclauth as the port. The
     * null argument is passed through to NTBinding unchanged.
     */
    private NTBinding createNTBind(int bindFlag, String dbname, int aclauth)
                                     throws NTBindingException
    {
        NTBinding ntBind = null;

        debug("createNTBind: enter for [" + dbname + "]");

        ntBind = new NTBinding(bindFlag, null, dbname, aclauth);

        return ntBind;
    }

    /***************************************************************************************
     * Writes a debug message to the admin trace.
     * <p>
     * @param message     The debug message
     ***************************************************************************************/
    private void debug(String message)
    {
        AdminTRACE.out("NTAdmninistrator: " + message);
    }

   /**
    * Returns an array of DBAdministrators
    * <p>
    * @return an array of DBAdministrators (java.lang.String).
    * @throws NTSDException
    */
  public String[] getDBAdministrators(String target)
                                        throws NTSDException
  {
    String[] adminstrators = null;

    adminstrators = NTSecurityDescriptor.EnumAdmins(m_ntBind, 3, target);

    return adminstrators;
  }


  public String[] getDBInstallAdministrators(String target)
                                        throws NTSDException
  {
    String[] adminstrators = null;

    adminstrators = NTSecurityDescriptor.EnumAdmins(m_ntBind, 2, target);

    return adminstrators;
  }


  public String[] getDBSecurityAdministrators(String target)
                                        throws NTSDException
  {
    String[] adminstrators = null;

    adminstrators = NTSecurityDescriptor.EnumAdmins(m_ntBind, 1, target);

    return adminstrators;
  }

   /***************************************************************************************
    * Returns an array of EnterpriseDomainAdministrators for a particular
    * <WI>target</WI>.
    * <p>
    * @return an array of EnterpriseDomainAdministrators (java.lang.String).
    * @throws NTSDException
    ***************************************************************************************/
  public String[] getEnterpriseDomainAdministrators(String target)
                                        throws NTSDException
  {
    String[] adminstrators = null;

    adminstrators = NTSecurityDescriptor.EnumAdmins(m_ntBind, 4, target);

    return adminstrators;
  }


  /**
   * Returns the live binding that this manager uses, so a caller can reach it directly.
   */
  public NTBinding getNTBind()
  {
      return(m_ntBind);
  }


  /**
   * A convenience method to remove a list of administrators of the given type from a
   * particular network object.
   * <p>
   * @param  target       The object to remove administrator access from
   * @param  identities   list of administrators to be removed
   * @param  index        administrator type
   *
   * @throws NTSDException
   */
  private void removeAdministrators(String target, String identities[], int index)
    throws NTSDException
  {
    if (identities != null)
    {
        for (String administrator : identities)
        {
            NTSecurityDescriptor.RemAdmin(m_ntBind, index, target, administrator);
        }
    }
  }

   /***************************************************************************************
    * Removes a specified <WI>identities</WI> list of acls from the existing <WI>target</WI>
    * as DBAdministrators.
    * <p>
    * @param  target
    * @param  targetClass
    * @param  identities
    * @throws NTSDException
    ***************************************************************************************/
  public void removeDBAdministrators(String target, String targetClass, String identities[])
                    throws NTSDException
  {
      removeAdministrators(target, identities, 3);
  }

 /***************************************************************************************
  * Removes each database in <WI>targets</WI> from the Enterprise Domain denoted by
  * <WI>EDName</WI>.
  * <p>
  * @param  EDName    name of the Enterprise Domain
  * @param  targets   list of network entries to be removed from the enterprise domain
  * @throws NTSDException
  *************************************************************************************/
  public void removeDBFromEnterpriseDomain(String EDName, String targets[]) throws NTSDException
  {
    int i=0;

    if (targets != null)
    {
        for (String server : targets)
        {
            NTSecurityDescriptor.RemoveDBFromED(m_ntBind, EDName, server);
        }
    }
  }

  public void removeDBInstallAdministrators(String target, String identities[])
                    throws NTSDException
  {
      removeAdministrators(target, identities, 2);
  }


  public void removeDBSecurityAdministrators(String target, String identities[])
                    throws NTSDException
  {
      removeAdministrators(target, identities, 1);
  }

    /***************************************************************************************
     * Removes the acls in <WI>identities</WI> as EnterpriseDomainAdministrators from
     * <WI>target</WI>.
     * <p>
     *
     * @param  target       The network entry from which Enterprise Domain Administrator acls
     *                      are to be removed
     * @param  targetClass  not used
     * @param  identities   list of acls to be removed possessing Enterprise Domain Administrator
     *                      role for the network entry pointed to by <WI>target</WI>
     * @throws NTSDException
     ***************************************************************************************/
  public void removeEnterpriseDomainAdministrators(String target, String targetClass,
                                                   String identities[])
                    throws NTSDException
  {
      removeAdministrators(target, identities, 4);
  }
}
