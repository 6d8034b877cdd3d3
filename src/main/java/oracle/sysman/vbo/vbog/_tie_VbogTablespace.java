/*
 * Adapts a VbogTablespaceOperations implementation to the _VbogTablespaceImplBase type, so the
 * object can be used wherever that base class is expected while all behaviour lives in another
 * object. Each public operation calls the same-named method on the single delegate with the same
 * arguments in the same order. It returns the delegate's result as received and lets any exception
 * the delegate throws pass through untouched, since no method catches anything. The only state is
 * the delegate reference; it is set in a constructor and is not reassigned anywhere in the class.
 * No call order is enforced here, so any sequencing rules belong to the delegate.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * Tie class for VbogTablespace: every operation is forwarded to a
 * VbogTablespaceOperations delegate.<br>
 *
 */

public class _tie_VbogTablespace
	extends _VbogTablespaceImplBase
	{

	// private members
	private VbogTablespaceOperations _delegate;

	/**
	 * Constructor.
	 */
	public _tie_VbogTablespace ( VbogTablespaceOperations operations ) {
		// The base class's no-argument constructor runs implicitly before this assignment. The
		// operations reference is stored without a null check, so passing null only shows up as a
		// NullPointerException on the first forwarded call.
		_delegate = operations;
	}

	/**
	 * Constructor.
	 */
	public _tie_VbogTablespace ( VbogTablespaceOperations operations, String s ) {
		// The string goes only to the base-class constructor; this class neither stores nor reads
		// it. Java requires this super call to come before the field assignment below.
		super ( s );
		// Same storage rule as the other constructor: no null check, and the reference is kept
		// exactly as given.
		_delegate = operations;
	}

	/**
	 * Returns the delegated object
	 */
	public VbogTablespaceOperations _delegate ( ) {
		// Hands back the very object given to the constructor, so callers can call it directly and
		// bypass this wrapper. Changes made that way are seen by later forwarded calls, because
		// both paths reach the same instance.
		return _delegate;
	}

	/**
	 * Implemented by delegation.
	 */
	public void addDatafileItem ( VbogDatafileItem item ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// The item is passed on as received; this method adds no validation and no duplicate check
		// of its own.
		_delegate.addDatafileItem ( item );
	}

	/**
	 * Implemented by delegation.
	 */
	public byte[] applyDiffs ( byte[] diffs ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// The array reference goes in, and the delegate's returned array comes back, without any
		// copying in this method. An empty or null array therefore reaches the delegate unchanged.
		return _delegate.applyDiffs ( diffs );
	}

	/**
	 * Implemented by delegation.
	 */
	public void cancelAnalysis ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// No state about a running analysis is kept here; cancelling has an effect only through
		// the delegate.
		_delegate.cancelAnalysis( );
	}

	/**
	 * Implemented by delegation.
	 */
	public void cleanUp ( ) {
		// Declares no checked exceptions, so any failure the delegate reports from this call can
		// only be unchecked.
		_delegate.cleanUp( );
	}

	/**
	 * Implemented by delegation.
	 */
	public void commit ( boolean bool ) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
		// The three checked exceptions come from the emSDK server package, unlike updateDataSource
		// below, which declares the vbo package's exceptions. Each is forwarded to its own
		// delegate method rather than one calling the other.
		_delegate.commit ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public int compareDBVersionTo ( String version ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		// The int result is returned as the delegate computes it; this class attaches no meaning
		// to its sign or size.
		return _delegate.compareDBVersionTo ( version );
	}

	/**
	 * Implemented by delegation.
	 */
	public void deleteDatafileItem ( String name, boolean bool ) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException {
		// Name and flag are forwarded in the same order. A name that matches no datafile is
		// handled, or not, by the delegate.
		_delegate.deleteDatafileItem ( name, bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void doTEMAnalysis ( VbogTEMAnalysisStatusCallback callback ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// The callback object is passed straight on, so any calls made on it originate in the
		// delegate, not in this class.
		_delegate.doTEMAnalysis ( callback );
	}

	/**
	 * Implemented by delegation.
	 */
	public void doValidate ( ) throws oracle.sysman.vbo.VboValidateException {
		// Validation failures surface as VboValidateException straight from the delegate, with no
		// wrapping.
		_delegate.doValidate( );
	}

	/**
	 * Implemented by delegation.
	 */
	public String[][] executeQuery ( String sql ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		// The SQL text is passed on unmodified. The two-dimensional string result is returned
		// exactly as the delegate builds it.
		return _delegate.executeQuery ( sql );
	}

	/**
	 * Implemented by delegation.
	 */
	public String[][] executeQueryWithBinds ( String sql, String[] binds ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		// The bind array is forwarded as given; how its entries line up with placeholders in the
		// SQL is decided by the delegate.
		return _delegate.executeQueryWithBinds ( sql, binds );
	}

	/**
	 * Implemented by delegation.
	 */
	public String generateReport ( int type, int i, String s, org.omg.CORBA.IntHolder iH ) throws oracle.sysman.vbo.VboInitFailureException {
		// iH is a CORBA IntHolder, an out-parameter. Because the same holder object is passed on,
		// a value the delegate stores in iH.value is visible to the caller after this method
		// returns.
		return _delegate.generateReport ( type, i, s, iH );
	}

	/**
	 * Implemented by delegation.
	 */
	public VbogDatafileItem[] getAllDatafileItems ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// Returns the delegate's array reference directly; it is not copied here.
		return _delegate.getAllDatafileItems( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getAllocation ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getAllocation( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int[] getAnalysisFlags ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// The flag array is returned as is; its length and the meaning of each slot are defined by
		// the delegate.
		return _delegate.getAnalysisFlags( );
	}

	/**
	 * Implemented by delegation.
	 */
	public String getAnalysisReport ( ) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
		return _delegate.getAnalysisReport( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getBlockSize ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getBlockSize( );
	}

	/**
	 * Implemented by delegation.
	 */
	public VdbCORBASession getCORBASession ( ) throws oracle.sysman.vbo.SessionNotFoundException {
		// The only method in this class that declares SessionNotFoundException; it propagates to
		// the caller unchanged.
		return _delegate.getCORBASession( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int[][] getChunkList ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// Each inner array comes from the delegate; this method does not check that the rows have
		// equal length.
		return _delegate.getChunkList( );
	}

	/**
	 * Implemented by delegation.
	 */
	public VbogTEMTestPrefs getCurrentPrefs ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getCurrentPrefs( );
	}

	/**
	 * Implemented by delegation.
	 */
	public VbogTEMPerformTests getCurrentTests ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getCurrentTests( );
	}

	/**
	 * Implemented by delegation.
	 */
	public String getDBName ( ) {
		return _delegate.getDBName( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean getDBProductOption ( String option ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.getDBProductOption ( option );
	}

	/**
	 * Implemented by delegation.
	 */
	public String getDBUsername ( ) {
		return _delegate.getDBUsername( );
	}

	/**
	 * Implemented by delegation.
	 */
	public String getDBVersion ( ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.getDBVersion( );
	}

	/**
	 * Implemented by delegation.
	 */
	public VbogDatafile getDatafileAt ( int index ) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException {
		// The index is not range-checked here, so an out-of-range value reaches the delegate as
		// is.
		return _delegate.getDatafileAt ( index );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getDefaultBlockSize ( ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.getDefaultBlockSize( );
	}

	/**
	 * Implemented by delegation.
	 */
	public VbogTEMTestPrefs getDefaultPrefs ( ) {
		// Unlike getCurrentPrefs, this declares no checked exception, so callers need no try block
		// for it.
		return _delegate.getDefaultPrefs( );
	}

	/**
	 * Implemented by delegation.
	 */
	public String getDefaultTempTablespace ( ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.getDefaultTempTablespace( );
	}

	/**
	 * Implemented by delegation.
	 */
	public VbogTEMPerformTests getDefaultTests ( ) {
		// Like getDefaultPrefs, and unlike getCurrentTests, this declares no checked exception.
		return _delegate.getDefaultTests( );
	}

	/**
	 * Implemented by delegation.
	 */
	public String getDefinitionText ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getDefinitionText( );
	}

	/**
	 * Implemented by delegation.
	 */
	public VbogTEMDatafileItem[] getDfList ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getDfList( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean[] getInReorgFlags ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// The array reference is returned as the delegate gives it. updateInReorgFlags further
		// down is a separate forwarded call, and nothing here ties the two together.
		return _delegate.getInReorgFlags( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getIncrement ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getIncrement( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getIncrementPercent ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getIncrementPercent( );
	}

	/**
	 * Implemented by delegation.
	 */
	public short getIncrementUnit ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// Units are returned as a short, separately from the int size getters; this class does not
		// combine or convert the two.
		return _delegate.getIncrementUnit( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getInitSize ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getInitSize( );
	}

	/**
	 * Implemented by delegation.
	 */
	public short getInitSizeUnit ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getInitSizeUnit( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getMaxExtends ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getMaxExtends( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getMinExtends ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getMinExtends( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getMinExtentSize ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getMinExtentSize( );
	}

	/**
	 * Implemented by delegation.
	 */
	public short getMinExtentSizeUnit ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getMinExtentSizeUnit( );
	}

	/**
	 * Implemented by delegation.
	 */
	public String getName ( ) {
		// Declares no checked exception; the name comes back exactly as the delegate holds it.
		return _delegate.getName( );
	}

	/**
	 * Implemented by delegation.
	 */
	public byte[] getObjectMods ( ) {
		// The byte array reference is returned as is, without a copy in this method.
		return _delegate.getObjectMods( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getOfflineMode ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getOfflineMode( );
	}

	/**
	 * Implemented by delegation.
	 */
	public String getRemoveWarning ( ) {
		return _delegate.getRemoveWarning( );
	}

	/**
	 * Implemented by delegation.
	 */
	public String getSQLText ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// The text comes straight from the delegate; this class builds no SQL itself.
		return _delegate.getSQLText( );
	}

	/**
	 * Implemented by delegation.
	 */
	public VbogTEMSegmentItem[] getSegList ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getSegList( );
	}

	/**
	 * Implemented by delegation.
	 */
	public int getUniAllocSize ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getUniAllocSize( );
	}

	/**
	 * Implemented by delegation.
	 */
	public short getUniAllocSizeUnit ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getUniAllocSizeUnit( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean getUseDefaultExtentSize ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getUseDefaultExtentSize( );
	}

	/**
	 * Implemented by delegation.
	 */
	public VbogTEMWIPSteps getWIPSteps ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getWIPSteps( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean hasAdditionalDbappsPrivs ( ) {
		return _delegate.hasAdditionalDbappsPrivs( );
	}

	/**
	 * Implemented by delegation.
	 */
	public void init ( int initflag ) throws oracle.sysman.vbo.VboInitFailureException {
		// init and initialize are distinct delegate methods with different exception types,
		// VboInitFailureException and InitFailureException. This wrapper does not map one onto the
		// other.
		_delegate.init ( initflag );
	}

	/**
	 * Implemented by delegation.
	 */
	public void initialize ( int initflag ) throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
		_delegate.initialize ( initflag );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isCreating ( ) {
		return _delegate.isCreating( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isDatafileNew ( short index ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// The index is a short here, while getDatafileAt takes an int; no conversion happens
		// between them in this class.
		return _delegate.isDatafileNew ( index );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isDefaultTemp ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.isDefaultTemp( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isLocal ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.isLocal( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isLogging ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.isLogging( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isModified ( ) {
		return _delegate.isModified( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isOnline ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.isOnline( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isOptionSupported ( short option ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		// The option code is a short here, while getDBProductOption takes a String; each goes to
		// its own delegate method.
		return _delegate.isOptionSupported ( option );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isReadOnly ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.isReadOnly( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isTablespaceOnline ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.isTablespaceOnline( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isTemp ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.isTemp( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean isUndo ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.isUndo( );
	}

	/**
	 * Implemented by delegation.
	 */
	public void reinit ( ) throws oracle.sysman.vbo.VboInitFailureException {
		// Follows the same pairing as init and initialize: reinit and reinitialize each go to
		// their own delegate method.
		_delegate.reinit( );
	}

	/**
	 * Implemented by delegation.
	 */
	public void reinitialize ( ) throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
		_delegate.reinitialize( );
	}

	/**
	 * Implemented by delegation.
	 */
	public void remove ( ) throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
		// remove and removeFromDataSource are forwarded separately. This one declares the emSDK
		// exception, while removeFromDataSource declares the vbo one.
		_delegate.remove( );
	}

	/**
	 * Implemented by delegation.
	 */
	public void removeFromDataSource ( ) throws oracle.sysman.vbo.VboDataSourceUpdateException {
		_delegate.removeFromDataSource( );
	}

	/**
	 * Implemented by delegation.
	 */
	public void revert ( ) {
		// Declares no checked exception. This class holds no copy of the object's values, so
		// whatever revert restores is kept in the delegate.
		_delegate.revert( );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean sameBaseObject ( VboObject object ) {
		// The comparison is done entirely by the delegate; this class never compares itself with
		// the argument.
		return _delegate.sameBaseObject ( object );
	}

	/**
	 * Implemented by delegation.
	 */
	public boolean sameDataSourceObject ( ServerObject object ) {
		return _delegate.sameDataSourceObject ( object );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setAllDatafileExtension ( String extension ) {
		// The extension string is forwarded without any check for null or empty values.
		_delegate.setAllDatafileExtension ( extension );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setAllDatafileReuse ( boolean bool ) {
		_delegate.setAllDatafileReuse ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setAllocation ( int i ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setAllocation ( i );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setAsDefaultTemp ( boolean bool ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setAsDefaultTemp ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setBlockSize ( int i ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setBlockSize ( i );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setCurrentPrefs ( VbogTEMTestPrefs prefs ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setCurrentPrefs ( prefs );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setCurrentTests ( VbogTEMPerformTests tests ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setCurrentTests ( tests );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setInReorg ( int index, boolean bool ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// The index and flag are forwarded in order, with no bounds check on the index.
		_delegate.setInReorg ( index, bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setIncrement ( int i ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setIncrement ( i );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setIncrementPercent ( int i ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setIncrementPercent ( i );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setIncrementUnit ( short unit ) throws oracle.sysman.vbo.VboInsufficientInitException {
		// The unit value is passed on unchanged; any allowed range is enforced, if at all, by the
		// delegate.
		_delegate.setIncrementUnit ( unit );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setInitSize ( int i ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setInitSize ( i );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setInitSizeUnit ( short unit ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setInitSizeUnit ( unit );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setLocal ( boolean bool ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setLocal ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setLogging ( boolean bool ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setLogging ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setMaxExtends ( int i ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setMaxExtends ( i );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setMinExtends ( int i ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setMinExtends ( i );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setMinExtentSize ( int i ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setMinExtentSize ( i );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setMinExtentSizeUnit ( short unit ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setMinExtentSizeUnit ( unit );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setName ( String name ) {
		// Declares no checked exception; the name is forwarded without a check.
		_delegate.setName ( name );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setOfflineMode ( int i ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setOfflineMode ( i );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setOnline ( boolean bool ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setOnline ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setReadOnly ( boolean bool ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setReadOnly ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setRefresh ( boolean refreshFlag ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setRefresh ( refreshFlag );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setSession ( VboServer server, VdbCORBASession session ) {
		// Both the server and session references are forwarded in the same order, and this class
		// keeps neither.
		_delegate.setSession ( server, session );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setTEMFlag ( boolean bool ) {
		// Declares no checked exception; the flag is stored, if at all, by the delegate.
		_delegate.setTEMFlag ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setTemp ( boolean bool ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setTemp ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setUndo ( boolean bool ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setUndo ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setUniAllocSize ( int i ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setUniAllocSize ( i );
	}

	/**
	 * Implemented by delegation.
	 */
	public void setUniAllocSizeUnit ( short unit ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setUniAllocSizeUnit ( unit );
	}

	/**
	 * Implemented by delegation.
	 */
	public void updateAnalysisReport ( ) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
		_delegate.updateAnalysisReport( );
	}

	/**
	 * Implemented by delegation.
	 */
	public void updateDataSource ( boolean bool ) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException {
		// Pairs with commit above but declares the vbo exceptions; the boolean argument is passed
		// through untouched.
		_delegate.updateDataSource ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void updateInReorgFlags ( ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.updateInReorgFlags( );
	}

	/**
	 * Implemented by delegation.
	 */
	public void useDefaultExtentSize ( boolean bool ) throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.useDefaultExtentSize ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public void useSimpleDiff ( boolean bool ) {
		// Declares no checked exception; the flag takes effect only inside the delegate.
		_delegate.useSimpleDiff ( bool );
	}

	/**
	 * Implemented by delegation.
	 */
	public int userHasSYSDBAPrivilege ( ) {
		// Returns an int rather than a boolean. The value is passed back unchanged, so callers
		// must interpret it the way the delegate defines it.
		return _delegate.userHasSYSDBAPrivilege( );
	}

	}
