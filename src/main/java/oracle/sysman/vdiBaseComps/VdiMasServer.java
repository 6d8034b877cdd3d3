package oracle.sysman.vdiBaseComps;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * The management server's maker of job and event objects (type "event" or "job").
 */
public interface VdiMasServer
{
  /** A new object of the type, not yet written to the server. */
  public VdiMasAgentObject createObject(VxxOEMKey key, String type) throws VxxSecurityException;

  /**
   * The object of the type with the name, id and owner given (an id of 0 finds it by name and
   * owner); null when there is none.
   */
  public VdiMasAgentObject getObject(VxxOEMKey key, String type, String name, int id, String owner)
    throws VxxSecurityException;

  /** A new object made like the library object of the name and owner given; null when none. */
  public VdiMasAgentObject createObjectLike(VxxOEMKey key, String type, String name, String owner)
    throws VxxSecurityException;

  /** The objects of the type written to the server (registered events), in order of writing. */
  public VdiMasAgentObject[] getObjects(VxxOEMKey key, String type) throws VxxSecurityException;
}
