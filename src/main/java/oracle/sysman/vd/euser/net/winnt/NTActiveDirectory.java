package oracle.sysman.vd.euser.net.winnt;

import java.util.Vector;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Provides methods for administering a Windows NT Active Directory.
 */

public class NTActiveDirectory
{
  /**
   * The three arrays and their counts are left unset by Java code. The native calls are expected
   * to fill them, and the getters read them only after a native call returns 0.
   */
  private String[]  directoryServers;
  private String[]  searchableAttrs;
  private String[]  usergroups;
  private String directoryserver_hostname;
  private int numDirServers = 0;
  private int numSearchAttrs = 0;
  private int numUserGroups = 0;
  private int directoryserver_portnum = 0;

  /**
   * On any other OS the library is not loaded, so the native methods throw UnsatisfiedLinkError
   * when called.
   */
  static
  {
    String sTmpOSName=null;

    sTmpOSName = System.getProperty("os.name", "DEFAULT");

    /* Load the dlls only when running on Windows */
    if ( sTmpOSName.startsWith("Windows") )
    {
      System.loadLibrary("oranad8");
    }   
  }

  /**
   * Trims the ends, drops whitespace after a comma, and collapses each inner run of whitespace to
   * its last whitespace character. A run is kept only when the next character is a letter or
   * digit: "  O=Acme, OU=ST   ,  C=US   " becomes "O=Acme,OU=ST,C=US", and "OU = ST SALES  ,
   * O=Acme HQ,C=US" becomes "OU= ST SALES,O=Acme HQ,C=US".
   */
  public String NormalizeString(String str)
  {
    int      i;
    String   returnStr = null;
    String   tempStr   = null;
    
    // trim string
    tempStr = str.trim();
    
    returnStr = new String  ();
    
    int strLen = tempStr.length();
    
    // The first character is read before any check, so an empty or all-whitespace input throws
    // StringIndexOutOfBoundsException, and a null input fails at trim().
    char curChar  = tempStr.charAt(0);
    char prevChar = tempStr.charAt(0);
    char tempChar = tempStr.charAt(0);
    
    boolean isWhiteSpace = false;
    boolean removeWhiteSpace = false;
    
    for(i = 0; i < strLen; i++)
    {
      prevChar = curChar;
      curChar = tempStr.charAt(i);
      
      // skip if ',' ws ws*
      
      // just copy TO if not white space
      if(!Character.isWhitespace(curChar))
      {
        if(isWhiteSpace == true)
        {
          if(Character.isLetterOrDigit(curChar) == true)
          {
            // The comma flag stays set across the whole run, so the space after a comma is dropped
            // even when the run is several characters long.
            if(!removeWhiteSpace)
              returnStr = returnStr.concat(String.valueOf(tempChar));
            
            removeWhiteSpace = false;
          }
          // Whitespace before a non-alphanumeric character such as '=' or ',' is dropped here,
          // because the saved character is not written.
          isWhiteSpace = false;
        }
        returnStr = returnStr.concat( String.valueOf(curChar) );
      }
      else
      {
        Character commaChar   = new Character(',');
        Character prevCharObj = new Character(prevChar);
        
        isWhiteSpace = true;
        tempChar     = curChar;
        
        // prevChar is the character just before this one, so only the first whitespace after a
        // comma sets the flag.
        if(prevCharObj.equals(commaChar) == true) 
          removeWhiteSpace = true;
        
      }
    }
    
    return returnStr;
  }

  private void debug(String str)
  {
    AdminTRACE.out("NTActiveDirectory: " + str);
  }

  /**
   * Returns a list of directory servers
   *
   */

  public Vector getDirectoryServers()
  {
    Vector vDirectoryServers = new Vector();
    int i = 0;
    int code = 0;

    // the native call returns 0 on success
    if((code = native_getdirectoryservers()) == 0) {
        for (i=0; i < numDirServers; i++) {
            debug(directoryServers[i]);
            vDirectoryServers.addElement(directoryServers[i]);
        }

        return vDirectoryServers;
    }
    return vDirectoryServers;
  }

  /**
   * Returns a list of groups for a given user.
   *
   * @param user the name of the user
   */

  public Vector getGroupsForUser(String user)
  {
    Vector vUserGroups = new Vector();
    int i = 0;
    int code = 0;

    // the native call returns 0 on success
    if((code = native_getgroupsforuser(user)) == 0) {
        for (i=0; i < numUserGroups; i++) {
            debug(usergroups[i]);
            vUserGroups.addElement(usergroups[i]);
        }

        return vUserGroups;
    }
    return vUserGroups;
  }

  /**
   * Returns the search filter for the user/group
   */

  public String getSearchFilterForUsersandGroups()
  {
    // group type -2147483644 -- Local group
    // group type -2147483643 -- build in local group
    return("(|(objectClass=Person)(&(objectclass=group)(!(grouptype=-2147483644))(!(grouptype=-2147483643))))"); // for finding both users and groups
  }

  /**
   * Returns a list of searchable attributes (of default directory server
   * or specified directory server).
   *
   */

  public Vector getSearchableAttributes()
  {
    Vector vSearchAttrs = new Vector();
    int i = 0;
    int code = 0;

    // the native call returns 0 on success
    if((code = native_getsearchattrs()) == 0) 
    {
        for (i=0; i < numSearchAttrs; i++) 
        {
            debug(searchableAttrs[i]);
            vSearchAttrs.addElement(searchableAttrs[i]);
        }

        return vSearchAttrs;
    }
    return vSearchAttrs;
  }

//Test the methods
  public static void main (String args[])
  {
    Vector ad = null;
    int i, numItems = 0;
    String normStr;
    String inputStr;

    NTActiveDirectory nad = new NTActiveDirectory();

    nad.setDirectoryServer("devhost.corp.example", 389);

    System.out.println("Directory server:  " + nad.directoryserver_hostname);
    System.out.println("Directory portnum: " + nad.directoryserver_portnum);

    System.out.println("Search Filter for Users and Groups:");
    System.out.println(nad.getSearchFilterForUsersandGroups());

    ad = nad.getDirectoryServers();
    numItems = ad.size();

    System.out.println("Directory Servers:");
    for (i=0; i < numItems; i++)
        System.out.println((String)ad.elementAt(i));
    System.out.println("Num Directory Servers: " + nad.numDirServers);

    ad = nad.getGroupsForUser("CN=Administrator,CN=Users,DC=corp,DC=example");
    numItems = ad.size();

    System.out.println("Groups for user:");
    System.out.println("UserName: " + "CN=Administrator,CN=Users,DC=corp,DC=example");
    System.out.println("Groups:");
    for (i=0; i < numItems; i++)
        System.out.println((String)ad.elementAt(i));
    System.out.println("Num Groups: " + nad.numUserGroups);
    
    // Test normalize name
    System.out.println("Normalize String:");
    
    System.out.println("Input 1:");
    inputStr = new String("  O=Acme, OU=ST   ,  C=US   ");
    System.out.println(inputStr);
    System.out.println("Output 1:");
    normStr = nad.NormalizeString(inputStr);
    System.out.println(normStr);
    
    System.out.println("Input 2:");
    inputStr = new String("OU = ST SALES  ,  O=Acme HQ,C=US");
    System.out.println(inputStr);
    System.out.println("Output 2:");
    normStr = nad.NormalizeString(inputStr);
    System.out.println(normStr);

    System.out.println("Get Searchable Attributes:");
    ad = nad.getSearchableAttributes();
    numItems = ad.size();
    for (i=0; i < numItems; i++)
        System.out.println((String)ad.elementAt(i));
    System.out.println("Num Search Attrs: " + nad.numSearchAttrs);

  }

  private native int native_getdirectoryservers();
  private native int native_getgroupsforuser(String user);
  private native int native_getsearchattrs();
  
  /**
   * Sets a Directory Server for the AD object
   *
   * @param DirectoryServer the host name of the Directory Server
   * @param directoryserver_port the port number of the Directory Server
   */
  
  public void setDirectoryServer (String DirectoryServer, int directoryserver_port)
  {
    directoryserver_hostname = DirectoryServer;
    directoryserver_portnum = directoryserver_port;
  }
}
