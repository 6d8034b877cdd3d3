package oracle.sysman.vdkt.rew;

/**
 * An object chosen for the reorganize wizard: its name ("schema.name", or a tablespace's name)
 * and its type; segment types are mapped onto the object they belong to before checking.
 */
public class VdktReorgWizardSelectedItem
{
	/** The types that stand for segments only (rollback, LOB, temporary and other segments). */
	private static final int[] SEGMENT_TYPES = {10, 79, 80, 81, 83, 98, 99, 100, 102};

	private String m_name;
	private int m_type;

	/**
	 * The name and type are kept as given; getObjects splits the name at its first dot.
	 */
	public VdktReorgWizardSelectedItem(String name, int type)
	{
		m_name = name;
		m_type = type;
	}

	public String getName()
	{
		return m_name;
	}

	public int getType()
	{
		return m_type;
	}

	/**
	 * Whether the item is a segment rather than an object.
	 */
	public boolean isSegment()
	{
		// A type counts as a segment only when it appears in SEGMENT_TYPES.
		for (int i = 0; i < SEGMENT_TYPES.length; i++)
			if (SEGMENT_TYPES[i] == m_type)
				return true;
		return false;
	}
}
