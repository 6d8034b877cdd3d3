package oracle.sysman.vbo.vbos;

import java.util.Locale;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * Base of the server objects that live in a schema. The schema and object names are kept in the
 * VbosSchemaAttributes of the current (and, once saved, the original) attributes, so subclasses
 * hand out attribute objects that extend VbosSchemaAttributes. An existing object is opened by
 * the name "SCHEMA.OBJECT", which is split here into the two names.
 */
public abstract class VbosSchemaObjectImpl
	extends VboDBObjectImpl
	implements VbosSchemaObjectOperations
{
	/**
	 * Returns the name of the schema that owns the object.
	 */
	public String getSchemaName()
	{
		// getCurrent must hold a VbosSchemaAttributes, or the cast throws ClassCastException.
		return ((VbosSchemaAttributes) getCurrent()).schemaName;
	}

	/**
	 * Sets the name of the schema that owns the object.
	 */
	public void setSchemaName(String schemaName)
	{
		((VbosSchemaAttributes) getCurrent()).schemaName = schemaName;
	}

	/**
	 * Returns the name of the object within its schema.
	 */
	public String getObjectName()
	{
		return ((VbosSchemaAttributes) getCurrent()).objectName;
	}

	/**
	 * Sets the name of the object within its schema.
	 */
	public void setObjectName(String objectName)
	{
		((VbosSchemaAttributes) getCurrent()).objectName = objectName;
	}

	/**
	 * Opens an existing object by its name "SCHEMA.OBJECT" (a name without a dot is the object
	 * name alone); the current and the original attributes both get the two names.
	 */
	public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int id)
		throws VboInitFailureException
	{
		super.initExisting(locale, session, name, id);
		// Runs after super.initExisting so the names land in the attributes it leaves; a null name
		// or null attributes is skipped.
		splitName(name, (VbosSchemaAttributes) getCurrent());
		splitName(name, (VbosSchemaAttributes) getOriginal());
	}

	/**
	 * Sets up an object to be created like another one, then lets the subclass adjust what must
	 * not be taken over (createLikeInit).
	 */
	public void initCreating(Locale locale, VboObjectImpl likeObject, VdbAutoCommitSession session)
		throws VboInitFailureException
	{
		super.initCreating(locale, likeObject, session);
		createLikeInit();
	}

	/**
	 * Called once the attributes of the like object were copied; subclasses reset the attributes
	 * that a new object must not take over.
	 */
	protected void createLikeInit() throws VboInitFailureException
	{
	}

	/**
	 * Returns the differences between the original and the current attributes.
	 */
	protected VbzuDiffCollection getModifications()
	{
		VbzuDiffCollection diffs = new VbzuDiffCollection();
		// With no original or no current attributes the result is an empty collection, not null.
		if (getOriginal() != null && getCurrent() != null)
			internalCompare(getOriginal(), getCurrent(), diffs);
		return diffs;
	}

	/**
	 * Maps the schema this object belongs to onto the one the map gives for it.
	 */
	public void mapSchemaNames(VbzuSchemaMap theMap)
	{
		// Only the schema name goes through the map; the object name stays as it is.
		setSchemaName(theMap.applyMap(getSchemaName()));
	}

	/**
	 * Saves the names with the rest of the state, so that a revert keeps them.
	 */
	protected void saveSelectiveState(int stage)
	{
		super.saveSelectiveState(stage);
		VbosSchemaAttributes current = (VbosSchemaAttributes) getCurrent();
		VbosSchemaAttributes original = (VbosSchemaAttributes) getOriginal();
		// Copies only when both exist and are distinct objects; afterwards the original holds the
		// current names.
		if (original != null && current != null && original != current)
		{
			original.schemaName = current.schemaName;
			original.objectName = current.objectName;
		}
	}

	private static void splitName(String name, VbosSchemaAttributes attributes)
	{
		if (name == null || attributes == null)
			return;
		// Only the first dot splits, so "A.B.C" gives schema "A" and object "B.C"; without a dot
		// the schema name is left unchanged.
		int dot = name.indexOf('.');
		if (dot >= 0)
		{
			attributes.schemaName = name.substring(0, dot);
			attributes.objectName = name.substring(dot + 1);
		}
		else
			attributes.objectName = name;
	}
}
