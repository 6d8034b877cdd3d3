package oracle.sysman.vbo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of every server object of the object server.
 * <p>
 * An object is either created (initCreating: nothing is read, every init level counts as
 * reached, and an update creates it) or loaded (initExisting: only its name is known, and each
 * init level - a bit of the mask given to init - is read from the data source when the client asks
 * for it). Getters call checkInit with the level they need and raise
 * VboInsufficientInitException when it has not been reached.
 * <p>
 * The attributes live in two holders that the subclass owns: the current ones, which the setters
 * change, and the original ones, as last read or written. saveSelectiveState copies the current
 * into the original ones for some levels once they are read; internalCompare lists their
 * differences, and applyDiff applies one difference to the current attributes.
 */
public abstract class VboObjectImpl extends ServerObjectImpl implements VboObjectOperations
{
	/**
	 * All init levels at once.
	 */
	public static final int ALL_INIT = 0xFFFFFFFF;

	/**
	 * Messages of the server objects.
	 */
	protected static MessageBundle vboMsgBundle = MessageBundle.getMessageBundle("Vbo");

	/**
	 * Never null: setLocale replaces null with the default locale.
	 */
	private Locale m_locale = Locale.getDefault();

	/**
	 * While true, init and reinit read nothing and isModified always reports true.
	 */
	private boolean m_creating = false;

	/**
	 * An explicit modified mark; isModified also finds changes by comparing the two holders.
	 */
	private boolean m_modified = false;

	/**
	 * Bit set of reached init levels; ALL_INIT (all 32 bits, -1 as an int) after creation or a
	 * byte load.
	 */
	private int m_initFlags = 0;

	/**
	 * Only initExisting sets it; a created object keeps 0.
	 */
	private int m_id = 0;

	private boolean m_useSimpleDiff = false;

	public VboObjectImpl()
	{
	}

	//------------------------------------------------------------------------------------------
	// What a subclass provides
	//------------------------------------------------------------------------------------------

	/**
	 * Returns the IDL object (tie) that clients hold for this object.
	 */
	public abstract VboObject getTieObject();

	/**
	 * Returns the current attributes.
	 */
	protected abstract VboAttributesObject getCurrent();

	/**
	 * Returns the attributes as last read from or written to the data source; may be null for
	 * objects that never change.
	 */
	protected abstract VboAttributesObject getOriginal();

	/**
	 * Callers here always pass a holder not shared with the original one.
	 */
	protected abstract void setCurrent(VboAttributesObject attributes);

	protected abstract void setOriginal(VboAttributesObject attributes);

	/**
	 * Reads the attribute groups of the init levels in mask from the data source and marks each
	 * level it reads with setInit.
	 */
	protected abstract void initFromDataSource(int mask) throws VboInitFailureException;

	/**
	 * Checks the current attributes before they are written.
	 */
	protected abstract void validate() throws VboValidateException;

	/**
	 * Appends to diffs the differences between two attribute holders. The base object adds none.
	 */
	protected void internalCompare(VboAttributesObject original, VboAttributesObject current,
			VbzuDiffCollection diffs)
	{
	}

	/**
	 * Applies one difference to the current attributes; returns true if it was applied. The base
	 * object applies none.
	 */
	public boolean applyDiff(VbzuDiffEntry diff)
		throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		return false;
	}

	/**
	 * Returns the implementation behind the IDL object of another object, or null if it has none
	 * here. Subclasses know their tie; the base asks the tie for its delegate.
	 */
	protected VboObjectImpl getImplObject(VboObject tieObj)
	{
		// A tie that is itself the implementation is used directly.
		if (tieObj instanceof VboObjectImpl)
			return (VboObjectImpl) tieObj;
		try
		{
			// Looked up by reflection since the tie type is unknown here; no public _delegate, or
			// a delegate of another class, gives null.
			Method delegate = tieObj.getClass().getMethod("_delegate", new Class[0]);
			Object impl = delegate.invoke(tieObj, new Object[0]);
			if (impl instanceof VboObjectImpl)
				return (VboObjectImpl) impl;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VboObjectImpl.getImplObject: no local implementation: " + e);
		}
		return null;
	}

	//------------------------------------------------------------------------------------------
	// Initialisation
	//------------------------------------------------------------------------------------------

	/**
	 * Sets the object up for creation: nothing is read, and every init level counts as reached.
	 */
	public void initCreating(Locale locale) throws VboInitFailureException
	{
		setLocale(locale);
		m_creating = true;
		m_modified = false;
		m_initFlags = ALL_INIT;
	}

	/**
	 * Sets the object up for creation with the current attributes copied from another object of
	 * the same class (create like). An existing template is first read at every init level.
	 */
	public void initCreating(Locale locale, VboObjectImpl likeObject) throws VboInitFailureException
	{
		// Runs first so the object is in creation state even when there is no template.
		initCreating(locale);
		if (likeObject == null || likeObject.getCurrent() == null)
			return;
		// A template being created already counts every level as reached; an existing one is read
		// fully so the clone holds all attributes.
		if (!likeObject.isCreating())
			likeObject.init(ALL_INIT);
		try
		{
			// A clone, so later changes to this object do not reach the template.
			setCurrent((VboAttributesObject) likeObject.getCurrent().clone());
		}
		catch (CloneNotSupportedException e)
		{
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true),
				new String[] { e.toString() });
		}
	}

	/**
	 * Sets the object up as an existing object of the data source, known by name and id; its
	 * attributes are read level by level through init.
	 */
	public void initExisting(Locale locale, String name, int id) throws VboInitFailureException
	{
		setLocale(locale);
		m_creating = false;
		m_modified = false;
		// Levels reached before are forgotten, so a reused object must be read again.
		m_initFlags = 0;
		m_id = id;
		// The name goes into both holders so a compare does not report it as a change.
		if (getCurrent() != null)
			getCurrent().name = name;
		if (getOriginal() != null)
			getOriginal().name = name;
	}

	/**
	 * Sets the object up as an existing object whose current attributes were passed on as bytes
	 * (a serialized attribute holder); every init level counts as reached.
	 */
	public void initFromByteArray(byte[] bytes) throws VboInitFailureException
	{
		try
		{
			// Any failure, including a stream not holding a VboAttributesObject, becomes
			// VboInitFailureException.
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
			VboAttributesObject attributes = (VboAttributesObject) in.readObject();
			in.close();
			// Reached only after the stream was read, so an unreadable stream leaves the state
			// unchanged.
			m_creating = false;
			m_modified = false;
			setCurrent(attributes);
			// The original is a separate copy, so setters on the current holder show up as
			// differences.
			setOriginal((VboAttributesObject) attributes.clone());
			m_initFlags = ALL_INIT;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VboObjectImpl.initFromByteArray: " + e);
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true),
				new String[] { e.toString() });
		}
	}

	/**
	 * Reads the init levels in mask from the data source and makes them the original state. An
	 * object being created has nothing to read.
	 */
	public void init(int mask) throws VboInitFailureException
	{
		// A new object has nothing to read; all its levels are already set.
		if (m_creating)
			return;
		initFromDataSource(mask);
		// Runs after the read so the just-loaded values become the original ones; the whole
		// requested mask is passed on.
		saveSelectiveState(mask);
	}

	/**
	 * Reads again every init level reached so far.
	 */
	public void reinit() throws VboInitFailureException
	{
		if (m_creating)
			return;
		// Flags are cleared first, so after a failed read checkInit fails for every level the read
		// did not mark again.
		int flags = m_initFlags;
		m_initFlags = 0;
		m_modified = false;
		// An object with no level read has nothing to read again.
		if (flags != 0)
			init(flags);
	}

	/**
	 * Raises VboInsufficientInitException unless every init level in mask has been reached.
	 */
	protected void checkInit(int mask) throws VboInsufficientInitException
	{
		// Every bit of mask must be set: flags 0x2 with mask 0x6 gives 0x2 & 0x6 = 0x2, so it
		// raises with necessaryInit 0x6.
		if ((m_initFlags & mask) != mask)
			throw new VboInsufficientInitException(mask);
	}

	/**
	 * Marks the init levels in mask as reached.
	 */
	protected void setInit(int mask)
	{
		m_initFlags |= mask;
	}

	/**
	 * Returns true if every init level in mask has been reached.
	 */
	protected boolean isInitialized(int mask)
	{
		return (m_initFlags & mask) == mask;
	}

	/**
	 * Makes the current attributes of the init levels in mask the original ones. The base copies
	 * the name; subclasses copy their own attributes of each level.
	 */
	protected void saveSelectiveState(int mask)
	{
		if (getOriginal() != null && getCurrent() != null)
			getOriginal().name = getCurrent().name;
	}

	/**
	 * Makes all current attributes the original ones, after they were written.
	 */
	protected void saveState()
	{
		// Passes only the reached levels, so unread levels are not copied over the original.
		saveSelectiveState(m_initFlags);
		m_modified = false;
	}

	//------------------------------------------------------------------------------------------
	// State
	//------------------------------------------------------------------------------------------

	public Locale getLocale()
	{
		return m_locale;
	}

	protected void setLocale(Locale locale)
	{
		m_locale = (locale == null) ? Locale.getDefault() : locale;
	}

	public boolean isCreating()
	{
		return m_creating;
	}

	protected void setCreating(boolean creating)
	{
		m_creating = creating;
	}

	/**
	 * True for an object being created, or one whose current attributes differ from the original
	 * ones (or that was marked modified).
	 */
	public boolean isModified()
	{
		if (m_creating || m_modified)
			return true;
		// Nothing read yet means nothing changed: the setters need the init level of what they set.
		if (m_initFlags == 0 || getOriginal() == null || getCurrent() == null)
			return false;
		// Compares afresh on every call; a subclass that adds no differences is reported
		// unmodified here.
		VbzuDiffCollection diffs = new VbzuDiffCollection();
		internalCompare(getOriginal(), getCurrent(), diffs);
		return !diffs.isEmpty();
	}

	protected void setModified(boolean modified)
	{
		m_modified = modified;
	}

	/**
	 * Returns the id the object was loaded with.
	 */
	protected int getId()
	{
		return m_id;
	}

	public String getName()
	{
		// No holder gives an empty string rather than null.
		return (getCurrent() == null) ? "" : getCurrent().name;
	}

	public void setName(String name)
	{
		// Without a holder the name is dropped and the object is not marked modified.
		if (getCurrent() != null)
		{
			getCurrent().name = name;
			m_modified = true;
		}
	}

	public String getRemoveWarning()
	{
		return "";
	}

	/**
	 * Puts the original attributes back as the current ones.
	 */
	public void revert()
	{
		// Objects with no original holder cannot be reverted; the call does nothing.
		if (getOriginal() == null)
			return;
		try
		{
			// A clone keeps the original apart from the setters; if cloning fails the current
			// attributes stay as they are.
			setCurrent((VboAttributesObject) getOriginal().clone());
			m_modified = false;
		}
		catch (CloneNotSupportedException e)
		{
			VxxtTRACE.out("VboObjectImpl.revert: " + e);
		}
	}

	/**
	 * True if the other object is of the same class and names the same data source object. Its
	 * tie is compared first: a subclass reads the implementation through its own tie type.
	 */
	public boolean sameBaseObject(VboObject object)
	{
		if (object == null || object.getClass() != getTieObject().getClass())
			return false;
		VboObjectImpl other = getImplObject(object);
		if (other == null || other.getClass() != getClass())
			return false;
		// Only the names are compared, case-sensitively; the id plays no part.
		return getName().equals(other.getName());
	}

	public boolean sameDataSourceObject(ServerObject object)
	{
		if (!(object instanceof VboObject))
			return false;
		return sameBaseObject((VboObject) object);
	}

	public void useSimpleDiff(boolean useSimple)
	{
		m_useSimpleDiff = useSimple;
	}

	/**
	 * True when differences are to be listed attribute by attribute only.
	 */
	protected boolean isUseSimpleDiff()
	{
		return m_useSimpleDiff;
	}

	public void cleanUp()
	{
	}

	//------------------------------------------------------------------------------------------
	// Differences
	//------------------------------------------------------------------------------------------

	/**
	 * Returns the differences between the original and the current attributes, as bytes.
	 */
	public byte[] getObjectMods()
	{
		VbzuDiffCollection diffs = new VbzuDiffCollection();
		// Without both holders the result is an empty collection, never null.
		if (getOriginal() != null && getCurrent() != null)
			internalCompare(getOriginal(), getCurrent(), diffs);
		return toBytes(diffs);
	}

	/**
	 * Applies the differences (bytes as getObjectMods makes them) to the current attributes and
	 * returns those that could not be applied, as bytes.
	 */
	public byte[] applyDiffs(byte[] diffBytes) throws VboInsufficientInitException
	{
		VbzuDiffCollection notApplied = new VbzuDiffCollection();
		VbzuDiffCollection diffs = null;
		try
		{
			diffs = VbzuDiffCollection.fromByteArray(diffBytes);
		}
		catch (IOException e)
		{
			VxxtTRACE.out("VboObjectImpl.applyDiffs: differences not read: " + e);
		}
		// Unreadable bytes count as no differences: nothing is applied and an empty list comes
		// back.
		if (diffs == null)
			return toBytes(notApplied);
		Enumeration entries = diffs.elements();
		while (entries.hasMoreElements())
		{
			VbzuDiffEntry entry = (VbzuDiffEntry) entries.nextElement();
			boolean applied = false;
			try
			{
				// A VboDiffNotAppliedException only lists the entry; a
				// VboInsufficientInitException stops the loop, leaving earlier entries applied.
				applied = applyDiff(entry);
			}
			catch (VboDiffNotAppliedException e)
			{
				applied = false;
			}
			if (applied)
			{
				// One applied entry marks the object modified even if a compare would later find
				// nothing.
				m_modified = true;
				continue;
			}
			try
			{
				// A duplicate entry is traced and left out of the returned list.
				notApplied.insert(entry);
			}
			catch (VbzuUniquenessException e)
			{
				VxxtTRACE.out("VboObjectImpl.applyDiffs: entry listed twice: " + entry);
			}
		}
		return toBytes(notApplied);
	}

	private static byte[] toBytes(VbzuDiffCollection diffs)
	{
		try
		{
			return diffs.toByteArray();
		}
		catch (IOException e)
		{
			VxxtTRACE.out("VboObjectImpl: differences not written: " + e);
			// A write failure yields an empty array instead of an exception.
			return new byte[0];
		}
	}

	//------------------------------------------------------------------------------------------
	// ServerObject operations, handed on to the VboObject ones
	//------------------------------------------------------------------------------------------

	public ServerObject getIDLObject()
	{
		return getTieObject();
	}

	public void initialize(int initType) throws InitFailureException
	{
		try
		{
			init(initType);
		}
		catch (VboInitFailureException e)
		{
			// Each Vbo exception is mapped field for field to its ServerObject counterpart.
			throw new InitFailureException(e.errorCode, e.reason, e.data);
		}
	}

	public void reinitialize() throws InitFailureException
	{
		try
		{
			reinit();
		}
		catch (VboInitFailureException e)
		{
			throw new InitFailureException(e.errorCode, e.reason, e.data);
		}
	}

	public void commit(boolean validate)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		try
		{
			updateDataSource(validate);
		}
		catch (VboValidateException e)
		{
			throw new ValidateException(e.errorCode, e.reason, e.data);
		}
		catch (VboDataSourceUpdateException e)
		{
			throw new DataSourceUpdateException(e.errorCode, e.reason, e.data);
		}
		catch (VboInsufficientInitException e)
		{
			// Only the needed init mask carries over.
			throw new InsufficientInitException(e.necessaryInit);
		}
	}

	public void remove() throws DataSourceUpdateException
	{
		try
		{
			removeFromDataSource();
		}
		catch (VboDataSourceUpdateException e)
		{
			throw new DataSourceUpdateException(e.errorCode, e.reason, e.data);
		}
	}
}
