/*
 * Builds the grid of stored configurations (name and comments from SMP_VAI_DBCONFIG) for the one
 * database whose name is given to the constructor. getMCWProperty and getSQLforMCW issue the same
 * query, with the name passed through quoteLiteral. Grid data comes from the tree's repository
 * session, while the session passed in is used for selections. The value 24 serves as both the
 * grid's row type and the Vxx object id.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttiInitParamStoConfigProxy extends VttGridProxy
{

    /**
     * Database name that filters both queries; it is set once by the constructor.
     */
    private String        currentDBName                        = "";
    VdbIDLSession         m_session					       = null;

    public VttiInitParamStoConfigProxy(DataDrivenTree tree, String dbName, VdbIDLSession session)
    {
        super(tree);
        currentDBName = dbName;
        m_session = session;
    }

    // Doubles single quotes so the value can sit inside a SQL string literal
    private static String quoteLiteral(String value)
    {
        // For example, O'Brien becomes O''Brien, so the quote cannot end the literal early.
        return value == null ? null : value.replace("'", "''");
    }

    // ---- implementation of abstract methods ---- //
    protected EMMCWProperty getMCWProperty()
    {
        EMMCWProperty prop = new EMMCWProperty(null, null);
        prop.setColumnHeaderMsgID("Vto", new String[] { "5045", "5046" });
        // This text must stay in step with getSQLforMCW, which builds the same query.
        prop.dataSourceSQL = new StringBuffer("SELECT CONFIG_NAME \"Configuration name\", COMMENTS \"Comments\" FROM SMP_VAI_DBCONFIG where DBNAME = '").append(quoteLiteral(currentDBName)).append("'").toString();
        prop.defaultColumnWidths = new int[2];
        prop.defaultColumnWidths[0] = 250;
        prop.defaultColumnWidths[1] = 110;
        // Column 0, the configuration name, identifies each row.
        prop.idColumns = new int[] { 0 };
        prop.idPrefix = null;
        prop.type = VxxTypeConstants.typeIndextoName(24);

		getTree().getAppComponent();
		DataDrivenTree tree = this.getTree();
		// The sessions are set only for a VtaEmTree; for other trees both are left as the
		// EMMCWProperty constructor set them.
		if(tree instanceof VtaEmTree) 
		{
			VtaEmTree vaTree = (VtaEmTree)tree;		
			prop.idlSession = vaTree.getDbSessionManager().getRepositorySession();
			prop.m_selectionSession = m_session;
		}

        return prop;
    }

	protected String getSQLforMCW() 
	{
		StringBuffer query = new StringBuffer();
		query.append("SELECT CONFIG_NAME \"Configuration name\",");
		query.append("COMMENTS \"Comments\" FROM SMP_VAI_DBCONFIG where DBNAME = '")
			.append(quoteLiteral(currentDBName)).append("'");
 
		return query.toString();
	}

    /**
     * Returns the string representation of the GenericObject associated with
     * this Class
     *
     * @return VtoiInitParamStoConfig
     */
    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtoi.VtoiInitParamStoConfig";
    }

    /**
     * Returns the Vxx object id associated with this proxy
     *
     * @return the Vxx type id of a stored configuration
     */
    protected int getVxxObjectId()
    {
        // Kept equal to the 24 passed to typeIndextoName in getMCWProperty.
        return 24;
    }

}
