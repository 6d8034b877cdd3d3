/*
 * Server-side tie that exposes a separate implementation object through the skeleton base class by
 * forwarding every operation to it. The delegate is fixed at construction. Each method calls the
 * method of the same name on the delegate with the same arguments, returns its result and lets its
 * declared exceptions pass through unchanged. Nothing is checked, converted or cached here, so
 * every rule about valid input or call order is the delegate's to enforce.
 */
package oracle.sysman.vbo.jserver;

public class _tie_JServerBaseObject extends _JServerBaseObjectImplBase{

  /**
   * Target of every forwarded call; no constructor checks it for null, and a null here makes each
   * operation throw NullPointerException when called.
   */
  private JServerBaseObjectOperations _delegate;

  /**
   * Relies on the superclass's no-argument constructor; the variant below differs only in passing
   * a POA name up.
   */
  public _tie_JServerBaseObject (JServerBaseObjectOperations delegate){
    this._delegate = delegate;
  }

  /**
   * The POA name goes to the superclass constructor first, then the delegate is stored exactly as
   * in the one-argument form.
   */
  public _tie_JServerBaseObject (JServerBaseObjectOperations delegate,String poa_name){
    super (poa_name);
    this._delegate = delegate;
  }

  /**
   * Returns the same object passed in at construction, so server code can reach the implementation
   * behind the tie.
   */
  public JServerBaseObjectOperations _delegate (){return _delegate;}

  /**
   * The byte array is handed to the delegate and its returned array is passed back as is, with no
   * copy made in this class.
   */
  public byte[] applyDiffs (byte[] arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.applyDiffs (arg0);
  }

  public void cleanUp (){
    _delegate.cleanUp ();
  }

  /**
   * commit declares the emSDK exception types, while updateDataSource further down declares the
   * vbo ones; each only rethrows what the delegate raises.
   */
  public void commit (boolean arg0) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException{
    _delegate.commit (arg0);
  }

  public java.lang.String getBindingClassName () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getBindingClassName ();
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
   * init and initialize are separate operations with different exception types, as are reinit and
   * reinitialize; this tie keeps them apart and sends each to its own delegate method.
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
   * The argument reference goes to the delegate unchanged, and the delegate alone decides what
   * counts as the same object.
   */
  public boolean sameBaseObject (oracle.sysman.vbo.VboObject arg0){
    return _delegate.sameBaseObject (arg0);
  }

  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject arg0){
    return _delegate.sameDataSourceObject (arg0);
  }

  public void setCurrentCtxName (java.lang.String arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    _delegate.setCurrentCtxName (arg0);
  }

  /**
   * The boolean results of the setters come straight from the delegate; this class gives true or
   * false no meaning of its own.
   */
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
   * The int is returned exactly as the delegate gives it, with no range applied here.
   */
  public int userHasSYSDBAPrivilege (){
    return _delegate.userHasSYSDBAPrivilege ();
  }

}
