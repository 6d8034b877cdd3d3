package oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage;

/**
 * Java mapping of the IDL enum ObjectType: the kind of a replicated object. One instance per
 * value, so values compare with ==.
 */
public final class ObjectType implements java.io.Serializable
{
	public static final int _TABLE = 0;
	public static final int _VIEW = 1;
	public static final int _SYNONYM = 2;
	public static final int _TRIGGER = 3;
	public static final int _FUNCTION = 4;
	public static final int _PROCEDURE = 5;
	public static final int _PACKAGE = 6;
	public static final int _PACKAGE_BODY = 7;
	public static final int _INDEX = 8;
	public static final int _SNAPSHOT = 9;

	/**
	 * The private constructor and readResolve keep these the only instances.
	 */
	public static final ObjectType TABLE = new ObjectType(_TABLE);
	public static final ObjectType VIEW = new ObjectType(_VIEW);
	public static final ObjectType SYNONYM = new ObjectType(_SYNONYM);
	public static final ObjectType TRIGGER = new ObjectType(_TRIGGER);
	public static final ObjectType FUNCTION = new ObjectType(_FUNCTION);
	public static final ObjectType PROCEDURE = new ObjectType(_PROCEDURE);
	public static final ObjectType PACKAGE = new ObjectType(_PACKAGE);
	public static final ObjectType PACKAGE_BODY = new ObjectType(_PACKAGE_BODY);
	public static final ObjectType INDEX = new ObjectType(_INDEX);
	public static final ObjectType SNAPSHOT = new ObjectType(_SNAPSHOT);

	/**
	 * Each slot's index must equal its constant's value, because from_int looks values up by
	 * position. The array must stay below the instances, or class initialization would fill it
	 * with nulls.
	 */
	private static final ObjectType[] s_values = { TABLE, VIEW, SYNONYM, TRIGGER, FUNCTION, PROCEDURE,
		PACKAGE, PACKAGE_BODY, INDEX, SNAPSHOT };

	private int m_value;

	private ObjectType(int value)
	{
		m_value = value;
	}

	public int value()
	{
		return m_value;
	}

	/**
	 * @exception org.omg.CORBA.BAD_PARAM for a value that isn't one of the kinds
	 */
	public static ObjectType from_int(int value)
	{
		// This also guards readResolve: a stream carrying an out-of-range value fails here with
		// BAD_PARAM.
		if (value < 0 || value >= s_values.length)
			throw new org.omg.CORBA.BAD_PARAM();
		return s_values[value];
	}

	/** Keeps one instance per value when read back from a stream. */
	private Object readResolve()
	{
		return from_int(m_value);
	}
}
