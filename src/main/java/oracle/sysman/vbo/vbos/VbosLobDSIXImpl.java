/*
 * Keeps the storage settings for a LOB's data segment or index as two VbosLobDSIXAttributes
 * objects. The current object is edited by the setters, and the original object is the baseline it
 * is compared against. The initStorageInfoFor* methods fill the attributes from sys.dba_segments
 * or sys.dba_indexes and then copy current into original, so the two start equal. tablespaceClause
 * compares the two tablespaces to decide whether SQL needs a TABLESPACE clause. getTieObject and
 * getImplObject convert between this implementation and its _tie_VbosLobDSIX wrapper.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosLobDSIXImpl
	extends VbosStorageImpl implements VbosLobDSIXOperations
{
	/**
	 * Builds a new instance on the same locale and session and gives it clones of both attribute
	 * objects rather than shared references. On failure it traces the error and returns null
	 * instead of throwing, so callers must check for null.
	 */
	public Object clone()
	{
		try
		{
			VbosLobDSIXImpl obj = new VbosLobDSIXImpl();
			obj.initCreating(getLocale(), getSession());
			obj.setCurrent((VbosLobDSIXAttributes)getCurrent().clone());
			obj.setOriginal((VbosLobDSIXAttributes)getOriginal().clone());
			return obj;
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out(e.getMessage());
			VxxtTRACE.stackTrace();
			return null;
		}
		catch (CloneNotSupportedException e)
		{
			VxxtTRACE.out(e.getMessage());
			VxxtTRACE.stackTrace();
			return null;
		}
	}

	protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
	}

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	/**
	 * Accepts only a _tie_VbosLobDSIX and returns its delegate, the reverse of getTieObject; any
	 * other VboObject fails the cast with a ClassCastException.
	 */
	protected VboObjectImpl getImplObject(VboObject object)
	{
		return (VboObjectImpl)((_tie_VbosLobDSIX)object)._delegate();
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	protected void getSubs(VdbParamList params)
	{
	}

	public String getTableSpace ()
	{
		VbosLobDSIXAttributes attributes = (VbosLobDSIXAttributes)getCurrent();

		return attributes.tablespace;
	}

	/**
	 * Each call creates a new wrapper around this same instance.
	 */
	public VboObject getTieObject()
	{
		return new _tie_VbosLobDSIX(this);
	}

	/* doubles single quotes so the value can be placed inside a SQL string literal */
	private static String escapeQuotes(String value)
	{
		// A null name stays null, and StringBuffer.append then writes the text null into the
		// query; otherwise "LOB'SEG" becomes "LOB''SEG".
		if (value == null) return null;
		StringBuffer buffer = new StringBuffer();
		for (int index = 0; index < value.length(); index++)
		{
			char c = value.charAt(index);
			if (c == '\'') buffer.append('\'');
			buffer.append(c);
		}
		return buffer.toString();
	}

	/**
	 * Fills the current attributes in place from the segment row. Extent sizes are divided by 1024
	 * in SQL, so an INITIAL_EXTENT of 65536 is read as 64, and both extent unit fields are set to
	 * 2.
	 */
	void initStorageInfoForDS(VdbAutoCommitSession session, String segmentName) throws VboInitFailureException
	{
		VbosLobDSIXAttributes attributes = (VbosLobDSIXAttributes)getCurrent();
		try
		{
			String msg =
				(		new StringBuffer()).
				          append("select "). 
				          append(" INITIAL_EXTENT/1024,").
				          append("NEXT_EXTENT/1024,").
				          append("PCT_INCREASE,").
				          append("MIN_EXTENTS,").
				          append("MAX_EXTENTS,").
				          append("FREELISTS,").
				          append("FREELIST_GROUPS,").
				          append("TABLESPACE_NAME").
				          append(" from sys.dba_segments where segment_name").
						  append(" = '").
						  append( escapeQuotes(segmentName) ).
						  append("'").
			          toString();

			VdbStatement stmnt = session.createStatement(msg);
			VdbResultSet resultSet = session.executeQuery( stmnt );

			// Each matching row overwrites the same fields, so the last row returned is the one
			// kept.
			while( resultSet.next() )
			{
				attributes.iniExtent = resultSet.getInt(1);
				attributes.iniExtentUnit = 2;
				attributes.nextExtent = resultSet.getInt(2);
				attributes.nextExtentUnit = 2;
				attributes.pctIncrease = resultSet.getInt(3);
				attributes.minExtent = resultSet.getInt(4);
				attributes.maxExtentUnlimited = false;
				attributes.maxExtent = resultSet.getInt(5);
				attributes.freeLists = resultSet.getInt(6);
				attributes.freeListGroups = resultSet.getInt(7);
				attributes.tablespace = resultSet.getString(8);
				// The STORAGE_INIT flag is set only when a row was found.
				setInit (VbosStorage.STORAGE_INIT);
			}

			stmnt.close();
			// The snapshot is taken even when no row matched, so original then equals the
			// unchanged current.
			original = (VbosLobDSIXAttributes)attributes.clone();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			// The database error is rethrown as a VboInitFailureException that keeps oracleError
			// and puts message 1508 in front of the reason text.
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
	}

	/**
	 * Unlike the String overload, this one builds a fresh attributes object, links it into the LOB
	 * attributes as m_dsStorageAttributes and makes it current. When no row matches, the existing
	 * current and original are kept.
	 */
	void initStorageInfoForDS(VdbAutoCommitSession session, VbosLobAttributes attributes) throws VboInitFailureException
	{
		VdbResultSet resultSet = null;
		VbosLobDSIXAttributes ixAttributes;
		String segmentName = attributes.m_dataSegmentName;
		VdbStatement stmnt = null;
	    try
	    {	  
			String msg =
				(		new StringBuffer()).
				          append("select "). 
				          append(" INITIAL_EXTENT/1024,").
				          append("NEXT_EXTENT/1024,").
				          append("PCT_INCREASE,").
				          append("MIN_EXTENTS,").
				          append("MAX_EXTENTS,").
				          append("FREELISTS,").
				          append("FREELIST_GROUPS,").
				          append("TABLESPACE_NAME,").
				          append(" segment_name").				          
				          append(" from sys.dba_segments where " + "segment_name").
				          
						  append(" = '").
						  append( escapeQuotes(segmentName) ).
						  append("'").
			          toString();	        

			stmnt =
					session.createStatement(msg);		  				
			resultSet = session.executeQuery( stmnt );
			
			// only the first matching row is used
			if( resultSet.next() )
			{
				ixAttributes = new VbosLobDSIXAttributes();
				ixAttributes.iniExtent = resultSet.getInt(1);
				ixAttributes.iniExtentUnit = 2;
				ixAttributes.nextExtent = resultSet.getInt(2);
				ixAttributes.nextExtentUnit = 2;
				ixAttributes.pctIncrease = resultSet.getInt(3);
				ixAttributes.minExtent = resultSet.getInt(4);
				ixAttributes.maxExtentUnlimited = false;
				ixAttributes.maxExtent = resultSet.getInt(5);
				ixAttributes.freeLists = resultSet.getInt(6);
				ixAttributes.freeListGroups = resultSet.getInt(7);
				ixAttributes.tablespace = resultSet.getString(8);				
				// The ninth column gives back the segment name as the database stores it.
				ixAttributes.segmentName = resultSet.getString(9);					
				
				attributes.m_dsStorageAttributes = ixAttributes;
				
											
				// Current and original are set together, so tablespaceClause(false) reports no
				// change until a setter edits current.
				setCurrent(ixAttributes);
				original = (VbosLobDSIXAttributes)ixAttributes.clone();
			}
			
			// Unlike the other loaders, the init flag is set even when no row matched.
			setInit (VbosStorage.STORAGE_INIT);
			stmnt.close();		
						
			
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		
		
		
	}

	/**
	 * Reads from sys.dba_indexes and loads INI_TRANS and MAX_TRANS in place of the tablespace, so
	 * tablespace keeps whatever value it had. Like the segment loader, the last matching row wins
	 * and the init flag is set only when a row exists.
	 */
	void initStorageInfoForIX(VdbAutoCommitSession session, String indexName) throws VboInitFailureException
	{
		VbosLobDSIXAttributes attributes = (VbosLobDSIXAttributes)getCurrent();
		try
		{
			String msg =
				(		new StringBuffer()).
				          append("select "). 
				          append(" INITIAL_EXTENT/1024,").
				          append("NEXT_EXTENT/1024,").
				          append("PCT_INCREASE,").
				          append("MIN_EXTENTS,").
				          append("MAX_EXTENTS,").
				          append("FREELISTS,").
				          append("FREELIST_GROUPS,").
				          append("INI_TRANS,").
				          append("MAX_TRANS").
				          append(" from sys.dba_indexes where index_name").
						  append(" = '").
						  append( escapeQuotes(indexName) ).
						  append("'").
			          toString();

			VdbStatement stmnt = session.createStatement(msg);
			VdbResultSet resultSet = session.executeQuery( stmnt );

			while( resultSet.next() )
			{
				attributes.iniExtent = resultSet.getInt(1);
				attributes.iniExtentUnit = 2;
				attributes.nextExtent = resultSet.getInt(2);
				attributes.nextExtentUnit = 2;
				attributes.pctIncrease = resultSet.getInt(3);
				attributes.minExtent = resultSet.getInt(4);
				attributes.maxExtentUnlimited = false;
				attributes.maxExtent = resultSet.getInt(5);
				attributes.freeLists = resultSet.getInt(6);
				attributes.freeListGroups = resultSet.getInt(7);
				attributes.iniTrans = resultSet.getInt(8);
				attributes.maxTrans = resultSet.getInt(9);
				setInit (VbosStorage.STORAGE_INIT);
			}

			stmnt.close();
			// This baseline makes later edits show up as differences between current and original.
			original = (VbosLobDSIXAttributes)attributes.clone();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForIX(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForIX(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{});
		}
	}

	protected void initializeFreeListOptions() throws VboInitFailureException
	{
	}

	public boolean isIndex()
	{
		VbosLobDSIXAttributes attributes = (VbosLobDSIXAttributes)getCurrent();

		return attributes.isIndex;
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}

	/**
	 * After the superclass save, the tablespace is copied into original as well, so an unchanged
	 * tablespace produces no clause on the next alter.
	 */
	public void saveSelectiveState(int saveWhat)
	{
		super.saveSelectiveState(saveWhat);

		original.tablespace = current.tablespace;
	}

	public void setCreatingMode (boolean isCreating) 
	{
		setCreating(isCreating);
	}

	protected void setCurrent(VboAttributesObject newValue)
	{
		current = (VbosLobDSIXAttributes)newValue;
	}

	/**
	 * Makes the protected setInit callable from outside, for example to mark the object
	 * initialised without a database read.
	 */
	public void setDSIXInit(int newValue)
	{
		setInit(newValue);
	}

	public void setIndex(boolean newValue)
	{
		VbosLobDSIXAttributes attributes = (VbosLobDSIXAttributes)getCurrent();

		attributes.isIndex = newValue;
	}

	protected void setOriginal(VboAttributesObject newValue)
	{
		original = (VbosLobDSIXAttributes)newValue;
	}

	public void setTableSpace(String newValue)
	{
		VbosLobDSIXAttributes attributes = (VbosLobDSIXAttributes)getCurrent();

		attributes.tablespace = newValue;
	}

	/**
	 * original holds the baseline from the last load, clone or save, and current holds the values
	 * being edited; both start as default attribute objects so the getters never see null.
	 */
	private VbosLobDSIXAttributes original =
		new VbosLobDSIXAttributes();
	private VbosLobDSIXAttributes current =
		new VbosLobDSIXAttributes();

	/**
	 * Returns " TABLESPACE \"USERS\"" when creating with current tablespace USERS, unless
	 * ignoreTablespaceInCompareAndCreateSQL is set. On alter it returns text only when current is
	 * non-null and differs from original; USERS against USERS gives "".
	 */
	public String tablespaceClause(boolean isCreating)
	{
		if (isCreating && ignoreTablespaceInCompareAndCreateSQL) return "";

		String field = "";
		// On alter a null current tablespace produces no clause.
		if (isCreating || (((VbosLobDSIXAttributes)getCurrent()).tablespace != null && !((VbosLobDSIXAttributes)getCurrent()).tablespace.equals(((VbosLobDSIXAttributes)getOriginal()).tablespace)))
			field = ((VbosLobDSIXAttributes)getCurrent()).tablespace;
		// An empty field returns "" as well, so callers only need to test for empty text.
		if (field == null) return "";
		if (field.equals("")) return field;
		// the default tablespace label produces no clause
		if(field.equals(vboMsgBundle.getMessage("4529",false)))
			return "";
		// The name is put in double quotes, which makes it a case-sensitive quoted identifier in
		// the generated SQL.
		return ((new StringBuffer(" TABLESPACE" )).append(" \"").append(field).append("\"")).toString();}
}
