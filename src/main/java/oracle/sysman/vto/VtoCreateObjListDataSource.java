package oracle.sysman.vto;

import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The object types of a create-object list, one row each, shown by their display names: the
 * types whose objects are created with a property sheet.
 */
public class VtoCreateObjListDataSource extends ArrayOneDDataSource
{
	/**
	 * Parallel to the rows: row i shows the display name of the type at m_typeIndexes[i].
	 */
	private int[] m_typeIndexes;

	/**
	 * Creates the list of the types an object of which can be created in the session's database.
	 */
	public VtoCreateObjListDataSource(ImageLoader imageLoader, VdbIDLSession session)
	{
		super(0);
		Vector types = new Vector();
		for (int i = 0; i < VxxTypeConstants.TYPE_COUNT; i++)
		{
			// A type without a client class name can't be created here, so it is left out whatever
			// isListed says; subclasses narrow the list through isListed.
			if (VxxTypeConstants.typeIndextoVtoClassName(i) != null && isListed(i))
				types.addElement(Integer.valueOf(i));
		}
		// Rows keep the ascending order of the type indexes.
		m_typeIndexes = new int[types.size()];
		String[] names = new String[types.size()];
		for (int i = 0; i < names.length; i++)
		{
			m_typeIndexes[i] = ((Integer) types.elementAt(i)).intValue();
			names[i] = VxxTypeConstants.typeIndextoDisplayName(m_typeIndexes[i]);
		}
		addItems(0, names);
	}

	/**
	 * Whether the list shows a type (one with a client class): those created with a property sheet.
	 */
	protected boolean isListed(int typeIndex)
	{
		return VxxTypeConstants.isPropertySheetCreatable(typeIndex);
	}

	/**
	 * Returns the type index of a row.
	 */
	public int getTypeIndex(int row)
	{
		// A row outside the list throws ArrayIndexOutOfBoundsException.
		return m_typeIndexes[row];
	}
}
