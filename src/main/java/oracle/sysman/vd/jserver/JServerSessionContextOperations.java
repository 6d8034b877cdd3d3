/*
 * Declares the credential and session-number accessors that a JServer session context adds to the
 * directory-context operations.
 */
package oracle.sysman.vd.jserver;

public abstract interface JServerSessionContextOperations extends JNDIDirContextOperations
{
  public abstract String getPassword();

  public abstract String getRole();

  public abstract int getSessionId();

  public abstract boolean getUseServiceName();

  public abstract String getUsername();
}
