/*
 * Server-side tie for the context interface that forwards each operation to a delegate chosen at
 * construction, with arguments, results and declared exceptions passed through untouched. Besides
 * the base-object operations it adds getCreatePath, setCreatePath and setRecursiveGrants, and
 * these also only forward. The delegate reference is the only state kept, so any rule about which
 * call must come first lives in the delegate.
 */
package oracle.sysman.vbo.jserver;

public class _tie_JServerCtx extends _JServerCtxImplBase{

  /**
   * Typed to the context operations interface; every method of this class reads it, and no
   * constructor checks it for null.
   */
  private JServerCtxOperations _delegate;

  /**
   * Uses the superclass's no-argument constructor; a null delegate is accepted here and fails only
   * when an operation is first called.
   */
  public _tie_JServerCtx (JServerCtxOperations delegate){
    this._delegate = delegate;
  }

  /**
   * The POA name is passed to the superclass constructor before the delegate is stored.
   */
  public _tie_JServerCtx (JServerCtxOperations delegate,String poa_name){
    super (poa_name);
    this._delegate = delegate;
  }

  /**
   * Returns the delegate instance given at construction, with no wrapping or copy.
   */
  public JServerCtxOperations _delegate (){return _delegate;}

  /**
   * The byte array goes to the delegate and its result comes back unchanged.
   */
  public byte[] applyDiffs (byte[] arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.applyDiffs (arg0);
  }

  public void cleanUp (){
    _delegate.cleanUp ();
  }

  /**
   * commit raises the emSDK exception types while updateDataSource further down raises the vbo
   * ones, and both come from the delegate.
   */
  public void commit (boolean arg0) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException{
    _delegate.commit (arg0);
  }

  public java.lang.String getBindingClassName () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getBindingClassName ();
  }

  /**
   * Pairs with setCreatePath below; the tie stores no flag of its own, so the value read always
   * comes from the delegate.
   */
  public boolean getCreatePath () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getCreatePath ();
  }

  public java.lang.String getCreationTS () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getCreationTS ();
  }

  public java.lang.String getDisplayName () throws oracle.sysman.vd.jserver.JServerCommunicationException,oracle.sysman.vd.jserver.JServerNamingException{
    return _delegate.getDisplayName ();
  }

  public java.lang.String[] getExecutePermissions () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getExecutePermissions ();
  }

  public java.lang.String getName (){
    return _delegate.getName ();
  }

  public byte[] getObjectMods (){
    return _delegate.getObjectMods ();
  }

  public java.lang.String getOwner () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getOwner ();
  }

  public java.lang.String[] getReadPermissions () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getReadPermissions ();
  }

  public java.lang.String getRemoveWarning (){
    return _delegate.getRemoveWarning ();
  }

  public java.lang.String getURL () throws oracle.sysman.vd.jserver.JServerCommunicationException,oracle.sysman.vd.jserver.JServerNamingException{
    return _delegate.getURL ();
  }

  public java.lang.String getUsername (){
    return _delegate.getUsername ();
  }

  public java.lang.String[] getWritePermissions () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getWritePermissions ();
  }

  /**
   * init and initialize, and likewise reinit and reinitialize, are kept as separate operations
   * with different exception types, each forwarded to its own delegate method.
   */
  public void init (int arg0) throws oracle.sysman.vbo.VboInitFailureException{
    _delegate.init (arg0);
  }

  public void initialize (int arg0) throws oracle.sysman.emSDK.adminObj.server.InitFailureException{
    _delegate.initialize (arg0);
  }

  public boolean isCreating (){
    return _delegate.isCreating ();
  }

  public boolean isModified (){
    return _delegate.isModified ();
  }

  public void reinit () throws oracle.sysman.vbo.VboInitFailureException{
    _delegate.reinit ();
  }

  public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException{
    _delegate.reinitialize ();
  }

  public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException{
    _delegate.remove ();
  }

  public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException{
    _delegate.removeFromDataSource ();
  }

  public void revert (){
    _delegate.revert ();
  }

  /**
   * The reference is forwarded as given, and the delegate alone decides what counts as the same
   * object.
   */
  public boolean sameBaseObject (oracle.sysman.vbo.VboObject arg0){
    return _delegate.sameBaseObject (arg0);
  }

  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject arg0){
    return _delegate.sameDataSourceObject (arg0);
  }

  /**
   * Only the delegate keeps this flag, and whatever getCreatePath later reports depends on it.
   */
  public void setCreatePath (boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    _delegate.setCreatePath (arg0);
  }

  public void setCurrentCtxName (java.lang.String arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    _delegate.setCurrentCtxName (arg0);
  }

  public boolean setDisplayName (java.lang.String arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.setDisplayName (arg0);
  }

  public boolean setExecutePermissions (java.lang.String[] arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.setExecutePermissions (arg0);
  }

  public void setName (java.lang.String arg0){
    _delegate.setName (arg0);
  }

  public boolean setOwner (java.lang.String arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.setOwner (arg0);
  }

  public boolean setReadPermissions (java.lang.String[] arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.setReadPermissions (arg0);
  }

  /**
   * Forwarded with no local state, so any effect on later calls depends on the delegate.
   */
  public void setRecursiveGrants (boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    _delegate.setRecursiveGrants (arg0);
  }

  public void setRootBased (boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    _delegate.setRootBased (arg0);
  }

  public boolean setWritePermissions (java.lang.String[] arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.setWritePermissions (arg0);
  }

  public void updateDataSource (boolean arg0) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException{
    _delegate.updateDataSource (arg0);
  }

  public void useSimpleDiff (boolean arg0){
    _delegate.useSimpleDiff (arg0);
  }

  /**
   * The int comes back exactly as the delegate returns it.
   */
  public int userHasSYSDBAPrivilege (){
    return _delegate.userHasSYSDBAPrivilege ();
  }

}
