/*
 * Abstract base for objects stored in a JServer naming tree. It keeps the JServer session and the
 * database server it was made for. The init methods set the session, then the superclass records
 * creating or existing state. Reads and writes use the current name, and mv also uses the original
 * one. updateDataSource runs validate and executeUpdates in subclasses, then clears the creating
 * flag, and turns JServer exceptions into VboDataSourceUpdateException.
 */
package oracle.sysman.vbo;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vd.jserver.JServerAttributeModificationException;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerSessionContextImpl;
import oracle.sysman.vd.jserver.ModificationOp;
import oracle.sysman.vd.jserver.StringAttribute;

public
abstract class VboJServerObjectImpl extends VboObjectImpl
	implements VboJServerObjectOperations
{
	/**
	 * Set through the constructor or setDBServer; null after the no-argument constructor until
	 * setDBServer is called.
	 */
	private VboDBServerTemp _vboDBServer = null;

	/**
	 * Every naming call in this class goes through this session, so it must be set by an init
	 * method first or those calls throw NullPointerException.
	 */
	private JServerSessionContextImpl _sess = null;

	public VboJServerObjectImpl()
	{
	}

	public VboJServerObjectImpl(VboDBServerTemp paramVboDBServerTemp)
	{
		setDBServer(paramVboDBServerTemp);
	}

	protected abstract void executeUpdates()
		throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException, VboInsufficientInitException;

	protected Vector[] getAttributes(String[] paramArrayOfString)
		throws JServerCommunicationException, JServerNamingException
	{
		// Reads the named attributes of the entry at the current name, not the name it was loaded
		// under.
		return this._sess.getAttributes(getCurrent().name, paramArrayOfString);
	}

	public VboDBServerTemp getDBServer()
	{
		return this._vboDBServer;
	}

	public String getDisplayName()
		throws JServerCommunicationException, JServerNamingException
	{
		// An empty current name is the root of the tree, shown as "<Initial Context>"; any other
		// name shows only its last component as the session splits it.
		if (getCurrent().name.equals(""))
			return "<Initial Context>";
		return this._sess.last(getCurrent().name);
	}

	public JServerSessionContextImpl getSession()
	{
		return this._sess;
	}

	public String getURL() throws JServerCommunicationException, JServerNamingException {
		// Combines the session's base URL with the current name through the session's own name
		// composition.
		return this._sess.composeName(getCurrent().name, this._sess.getURL());
	}

	public String getUsername()
	{
		return this._sess.getUsername();
	}

	public void initCreating(Locale paramLocale, VboObjectImpl paramVboObjectImpl, JServerSessionContextImpl paramJServerSessionContextImpl)
		throws VboInitFailureException
	{
		// The session is assigned before the superclass init runs, so it is already in place
		// during that initialisation.
		this._sess = paramJServerSessionContextImpl;
		super.initCreating(paramLocale, paramVboObjectImpl);
	}

	public void initCreating(Locale paramLocale, JServerSessionContextImpl paramJServerSessionContextImpl)
		throws VboInitFailureException
	{
		this._sess = paramJServerSessionContextImpl;
		super.initCreating(paramLocale);
	}

	public void initExisting(Locale paramLocale, JServerSessionContextImpl paramJServerSessionContextImpl, String paramString, int paramInt)
		throws VboInitFailureException
	{
		this._sess = paramJServerSessionContextImpl;
		super.initExisting(paramLocale, paramString, paramInt);
	}

	public void initFromByteArray(byte[] paramArrayOfByte, JServerSessionContextImpl paramJServerSessionContextImpl)
		throws VboInitFailureException
	{
		this._sess = paramJServerSessionContextImpl;

		initFromByteArray(paramArrayOfByte);
	}

	/**
	 * Counts only a pending creation as a change; subclasses that track edits override this so
	 * updateDataSource also writes existing objects.
	 */
	public boolean isModified()
	{
		if (isCreating()) {
			return true;
		}
		return false;
	}

	protected void mkDir(String name, String prefix, boolean createAllContextsInPath, boolean setPerms, String[] read, String[] write, String[] execute) throws JServerCommunicationException, JServerNamingException {
		this._sess.mkDir(name, prefix, createAllContextsInPath, setPerms, read, write, execute);
	}

	protected void mv(String name, String from)
		throws JServerCommunicationException, JServerNamingException
	{
		// Also passes getOriginal().name, so the move starts from the name the object was loaded
		// or created with, not from its current name.
		this._sess.mv(name, from, getOriginal().name);
	}

	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		try
		{
			this._sess.unbind(getCurrent().name);
		} catch (JServerCommunicationException localJServerCommunicationException) {
			// The display name is only for the error text; if looking it up also fails, the
			// message uses an empty string instead of hiding the original failure.
			String str = "";

			try {
				str = getDisplayName();
			} catch (JServerCommunicationException ignored) {
			} catch (JServerNamingException ignored) {
			}
			// Uses message key "7500" with the display name, appends the exception's reason, and
			// passes the root exception class name as the only detail.
			throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("7500", true, new Object[] { str }) + localJServerCommunicationException.reason, new String[] { localJServerCommunicationException.rootExceptionClassName });
		}
		catch (JServerNamingException localJServerNamingException) {
			String str = "";

			try {
				str = getDisplayName();
			} catch (JServerCommunicationException ignored) {
			} catch (JServerNamingException ignored) {
			}
			throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("7500", true, new Object[] { str }) + localJServerNamingException.reason, new String[] { localJServerNamingException.rootExceptionClassName });
		}
	}

	protected void replaceAttributes(StringAttribute[] paramArrayOfStringAttribute)
		throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException
	{
		this._sess.modifyAttributes(getCurrent().name, ModificationOp.REPLACE_ATTRIBUTE.value(), paramArrayOfStringAttribute);
	}

	public void setDBServer(VboDBServerTemp paramVboDBServerTemp)
	{
		this._vboDBServer = paramVboDBServerTemp;
	}

	public void updateDataSource(boolean paramBoolean)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		try
		{
			// Nothing is validated or written when the object is neither new nor modified, so
			// calling this on an unchanged object does nothing.
			if ((isModified()) || (isCreating())) {
				validate();
				executeUpdates();
				// Runs only after executeUpdates returns normally; if it throws, the object stays
				// in creating state and the next call tries the same updates again.
				setCreating(false);
				saveState();
			}
		}
		catch (JServerAttributeModificationException localJServerAttributeModificationException)
		{
			// Each JServer exception maps to a VboDataSourceUpdateException with code 0, its
			// reason as the message and its root class name, while VboValidateException from
			// validate passes through unchanged.
			throw new VboDataSourceUpdateException(0, localJServerAttributeModificationException.reason, new String[] { localJServerAttributeModificationException.rootExceptionClassName });
		} catch (JServerCommunicationException localJServerCommunicationException) {
			throw new VboDataSourceUpdateException(0, localJServerCommunicationException.reason, new String[] { localJServerCommunicationException.rootExceptionClassName });
		} catch (JServerNamingException localJServerNamingException) {
			throw new VboDataSourceUpdateException(0, localJServerNamingException.reason, new String[] { localJServerNamingException.rootExceptionClassName });
		}
	}

	public
	int userHasSYSDBAPrivilege()
	{
		// Returns the session's int answer unchanged and requires the session to be set.
		return this._sess.userHasSYSDBAPrivilege();
	}

	protected abstract void validate()
		throws VboValidateException;
}
