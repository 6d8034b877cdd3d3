package oracle.sysman.vto.vtox;

import java.awt.GridLayout;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dependencies of a schema object, shown in a property sheet: the objects it depends on and
 * the objects that depend on it.
 */
public class VtoxDependency extends VtoObject
{
	/**
	 * Both queries take the schema and then the name, in the order dependencies() binds them; rows
	 * come back as type, owner, name.
	 */
	private static final String DEPENDS_ON_SQL = "SELECT referenced_type, referenced_owner, referenced_name "
			+ "FROM sys.dba_dependencies WHERE owner = ? AND name = ? ORDER BY 1, 2, 3";
	/**
	 * Matches the rows where this object is the one referred to, so its dependents are listed.
	 */
	private static final String DEPENDENTS_SQL = "SELECT type, owner, name "
			+ "FROM sys.dba_dependencies WHERE referenced_owner = ? AND referenced_name = ? ORDER BY 1, 2, 3";

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	private int m_vxxType;
	private String m_schema;
	private String m_name;
	private VdbIDLSession m_session;

	/**
	 * The dependencies of the object of the id given ("schema.name") in the database of the
	 * session given.
	 */
	public VtoxDependency(int vxxType, String id, VdbIDLSession session, VboDBServer dbServer,
			ApplicationAdapter adapter, VtoApp vtoApp, EMSelectionManager selectionManager)
			throws VtoCreationFailureException
	{
		super(dbServer);
		// Checked only after super(), which must come first; the id is read below, so a null id
		// would fail there.
		if (session == null || id == null)
			throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
		m_vxxType = vxxType;
		m_session = session;
		// Only the first dot splits: "SCOTT.EMP" gives SCOTT and EMP, "A.B.C" gives A and "B.C".
		// With no dot, or a dot at index 0, the whole id is the name, in the session user's schema
		// in upper case.
		int dot = id.indexOf('.');
		m_schema = (dot > 0) ? id.substring(0, dot) : session.getUsername().toUpperCase();
		m_name = (dot > 0) ? id.substring(dot + 1) : id;
	}

	public String getObjectName()
	{
		return m_schema + "." + m_name;
	}

	public String getDisplayName()
	{
		return getObjectName();
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		// Only page 0 exists; any other index gives null.
		return (index == 0) ? new DependencyPage() : null;
	}

	/** The rows of the query (type, owner, name) as "TYPE owner.name". */
	private String[] dependencies(String sql)
	{
		try
		{
			// Binds the schema and then the name to the query's two placeholders.
			String[][] rows = m_session.executeQueryWithBinds(sql, new String[] {m_schema, m_name});
			String[] items = new String[rows.length];
			for (int i = 0; i < rows.length; i++)
				items[i] = rows[i][0] + " " + rows[i][1] + "." + rows[i][2];
			return items;
		}
		catch (Exception e)
		{
			// Any failure only gets traced and shows as an empty list, so the page still opens.
			VxxtTRACE.out("VtoxDependency: " + e);
			return new String[0];
		}
	}

	/**
	 * The page: the objects the object depends on above, its dependents below.
	 */
	class DependencyPage extends VtoPropertyPage
	{
		DependencyPage()
		{
			super(getObjectName(), VtoxDependency.this);
		}

		protected void onCreatePage()
		{
			setLayout(new GridLayout(2, 1));
			JScrollPane dependsOn = new JScrollPane(new JList(dependencies(DEPENDS_ON_SQL)));
			dependsOn.setBorder(new TitledBorder("Depends on"));
			JScrollPane dependents = new JScrollPane(new JList(dependencies(DEPENDENTS_SQL)));
			dependents.setBorder(new TitledBorder("Dependents"));
			add(dependsOn);
			add(dependents);
		}
	}
}
