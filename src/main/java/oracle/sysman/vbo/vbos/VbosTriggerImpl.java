package oracle.sysman.vbo.vbos;

/**
 * Server object of a trigger (type TRIGGER, VxxTypeConstants index 15): a stored PL/SQL unit whose
 * source, from the event it fires on, is kept and replaced as a procedure's is.
 */
public class VbosTriggerImpl extends VbosPLSqlObjectImpl
{
	public VbosTriggerImpl()
	{
		// Index 15 is passed up as the object's type; the unit type name is not overridden here.
		super(15);
	}
}
