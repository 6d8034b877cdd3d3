package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosJavaSource;
import oracle.sysman.vbo.vbos.VbosJavaSourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This class is for Java source
 *
 */

public class VtosJavaSource extends VtosSchemaObject {

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    
    /**
     * Construct a new Java source interface.
     */
    public VtosJavaSource(String name, VdbIDLSession session, int initLevel, VboDBServer server ) throws VtoCreationFailureException {
          // The class name string tells the superclass which backend object type to build.
          super("oracle.sysman.vbo.vbos.VbosJavaSource", name, session, initLevel, server);
    }

        /**
         * Construct a new Java source
         *
         * @param name         the name of the Java source
         * @param credentials  the target credentials for the object
         * @param initLevel    the initialization level
         * @param server       the database the Vto object is to run on
         */
        public VtosJavaSource(String name, VxxTargetCredentials credentials, int initLevel, VboDBServer server ) throws VtoCreationFailureException {
            super("oracle.sysman.vbo.vbos.VbosJavaSource", name, credentials, initLevel, server);
        }

  /**
   * Construct a VtosJavaSource proxy object
   */
  public VtosJavaSource( VboDBServer server ) throws VtoCreationFailureException {
      // The proxy form passes only the server, with no name or backend type.
      super(server);

  }

    
    /**
     * Create a new Java Source with the default name
     */

        public VtosJavaSource(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosJavaSource", session, server);
    }
  
    
    /**
     * Construct a new Java source interface based on an existing VBO object
     */

        public VtosJavaSource(VtoObject object, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosJavaSource", object, session, server);
    }

      /**
   * Construct a Java source object based on an existing VBO object but with broken out target credentials
       *
       * @param object       the existing VtoObject
       * @param credentials  the target credentials for the object
       * @param server       the database the Vto object is to run on
       */
    public VtosJavaSource( VtoObject object, VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosJavaSource", object, credentials, server);
  }
  /**
   * Construct a new Java source object
   */
    public VtosJavaSource(VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosJavaSource", credentials, server);
  }

    /**
     * Return a flag indicating whether the pages for this object are resizable
     *
     * @return    "true" if the pages for this object are resizable
     */
    public boolean arePagesResizable() {
        return true;
    }

    /**
     * String for the display name of the object
     *
     * @return    the display name of this object
     */
    public String getDisplayName() {
        return m_msgBundle.getMessage("3144", false);
    }

    /**
     * Minimum page size.
     */
    public Dimension getMinimumPageSize() {
        return new Dimension(300, 300);
    }

    /**
     * Advanced property pages
     */
    public int getNumAdvancedPages() {
    // The advanced page count is kept at 2, the same as the basic count.
    return 2;
    }
    /**
       * Basic property pages
   */
    public int getNumBasicPages() {
        return 2;
  }
  /**
     * Get the requested page for this object
     *
     * @return    the numbered page for this object
     */
    public VtoPropertyPage getPageAt(int n) {
        // The backend object is narrowed to a Java source so the pages can use its Java-specific
        // calls.
        VbosJavaSource jobj = VbosJavaSourceHelper.narrow(getBackendObj());
    // Page 0 is the general page and page 1 is the resolver page. Any other index returns null, so
    // the page counts above must stay within 0 and 1.
    switch(n) {
        case 0:
            return new VtosJavaSourceGenPage(jobj, this);
            case 1:
                return new VtosJavaResolverPage(jobj, this);
     }
        return null;
    }

    /**
     * Return the preferred page size
     *
     * @return    the preferred page size
     */
    public Dimension getPreferredPageSize() {
      // At 380 by 450 the preferred size is larger than the 300 by 300 minimum, and
      // arePagesResizable returns true so the user can resize between them.
      return new Dimension(380, 450);
    }

    /**
     * Return the object type
     *
     * @return    the object type
     */
    public String getType() {
        return "oracle_sysman_java_source";
    }
}
