package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Component;

import oracle.sysman.emSDK.common.credentials.Credentials;

/**
 * The panel that edits the preferred credentials of one target type (registered by class name as
 * the type's credentials display): it fills its fields from the credentials (init), tells whether
 * they were changed, checks them and writes them back (synchState).
 */
public abstract class CredentialsDisplay
{
  /** the credentials edited */
  protected Credentials m_credential = null;
  /** the component that shows the fields */
  protected Component   m_display    = null;

  /**
   * @param credential the credentials edited
   */
  public CredentialsDisplay(Credentials credential)
  {
    // m_display stays null until a subclass sets it, and getDisplay returns null until then.
    m_credential = credential;
  }

  public Credentials getCredential()
  {
    return m_credential;
  }

  /**
   * The component that shows the fields.
   */
  public Component getDisplay()
  {
    return m_display;
  }

  /**
   * The message shown when validate refused the entries.
   */
  public abstract String getValidationErrorMessage();

  /**
   * Fills the fields from the credentials.
   */
  public abstract void init();

  /**
   * Whether the fields differ from the credentials.
   */
  public abstract boolean isModified();

  /**
   * Edits credential: the fields are filled from it.
   */
  public void setCredential(Credentials credential)
  {
    m_credential = credential;
    // init runs after the field is replaced, so the subclass fills its fields from the new
    // credentials rather than the old ones.
    init();
  }

  /**
   * Writes the fields to the credentials.
   */
  public abstract void synchState();

  /**
   * Whether the entries may be kept.
   */
  public abstract boolean validate();

  /**
   * Whether a password and its confirmation are the same (two empty ones are).
   */
  protected boolean validatePassword(String password, String confirmation)
  {
    // A null password counts as empty, so a null password matches an empty confirmation and the
    // reverse.
    String p = (password != null) ? password : "";
    String c = (confirmation != null) ? confirmation : "";
    return p.equals(c);
  }
}
