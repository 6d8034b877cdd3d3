/*
 * Server-side tie for the extended object interface that forwards every operation to a delegate
 * supplied at construction. It carries all the operations of the base tie plus five more:
 * getClassName, getClassSchema, getHelperClassName, getLastModifiedTS and isEjb. These five are
 * the operations the client stub in this package sends by name. Each method passes its arguments
 * through, returns the delegate's result and lets declared exceptions propagate, and the tie keeps
 * no state besides the delegate.
 */
package oracle.sysman.vbo.jserver;

public class _tie_JServerCorbaObject extends _JServerCorbaObjectImplBase{

  /**
   * Typed to the extended operations interface, so a delegate that implements only the base
   * operations cannot be tied here.
   */
  private JServerCorbaObjectOperations _delegate;

  /**
   * No null check is made; a null delegate shows up as NullPointerException on the first forwarded
   * call.
   */
  public _tie_JServerCorbaObject (JServerCorbaObjectOperations delegate){
    this._delegate = delegate;
  }

  /**
   * The POA name is handed to the superclass constructor, and after that the delegate is stored as
   * in the one-argument form.
   */
  public _tie_JServerCorbaObject (JServerCorbaObjectOperations delegate,String poa_name){
    super (poa_name);
    this._delegate = delegate;
  }

  /**
   * Gives back the exact delegate instance, so callers can reach the implementation behind the
   * tie.
   */
  public JServerCorbaObjectOperations _delegate (){return _delegate;}

  /**
   * The byte array passes both ways without being copied.
   */
  public byte[] applyDiffs (byte[] arg0) throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.applyDiffs (arg0);
  }

  public void cleanUp (){
    _delegate.cleanUp ();
  }

  /**
   * commit raises the emSDK exception types and updateDataSource below raises the vbo ones; in
   * both cases the delegate throws and this method only lets the exception through.
   */
  public void commit (boolean arg0) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException{
    _delegate.commit (arg0);
  }

  public java.lang.String getBindingClassName () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getBindingClassName ();
  }

  /**
   * Counterpart of the stub's getClassName request, whose reply the stub decodes as one wide
   * string.
   */
  public java.lang.String getClassName () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getClassName ();
  }

  /**
   * As with getClassName, the String result and VboInsufficientInitException both come straight
   * from the delegate.
   */
  public java.lang.String getClassSchema () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getClassSchema ();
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

  /**
   * As with getClassName, both the result and the declared exception are the delegate's own.
   */
  public java.lang.String getHelperClassName () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getHelperClassName ();
  }

  /**
   * As with getClassName, both the result and the declared exception are the delegate's own.
   */
  public java.lang.String getLastModifiedTS () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.getLastModifiedTS ();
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
   * init and initialize are distinct operations with different exception types, and each goes to
   * its own delegate method; the same holds for reinit and reinitialize.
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

  /**
   * The boolean is returned unchanged; on the client side the stub reads it back as a CORBA
   * boolean.
   */
  public boolean isEjb () throws oracle.sysman.vbo.VboInsufficientInitException{
    return _delegate.isEjb ();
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
   * The reference given is forwarded unchanged, and the delegate decides what counts as the same
   * object.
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
   * The int comes back exactly as the delegate gives it.
   */
  public int userHasSYSDBAPrivilege (){
    return _delegate.userHasSYSDBAPrivilege ();
  }

}
