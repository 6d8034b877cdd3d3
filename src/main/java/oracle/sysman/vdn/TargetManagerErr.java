/*
 * Models the CORBA enum TargetManagerErr in the standard IDL-to-Java style: one shared static
 * instance for each code 0 to 9, each holding its int code. from_int maps a code read from the
 * wire back to that instance. toString delegates to TargetManagerErrHelper to render the value
 * through a CORBA Any.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public class TargetManagerErr implements java.io.Serializable
{
  public static final int _GenericErr = 0;
  public static final int _LostUpdateErr = 1;
  public static final int _SessionUnAvlErr = 2;
  public static final int _TargetNotExistsErr = 3;
  public static final int _NodeNotResolvedErr = 4;
  public static final int _NodeNotDiscoveredErr = 5;
  public static final int _NodeNotRefreshedErr = 6;
  public static final int _SqlErr = 7;
  public static final int _LostConnectionErr = 8;
  public static final int _TransactionErr = 9;

  public static final TargetManagerErr GenericErr = new TargetManagerErr (_GenericErr);
  public static final TargetManagerErr LostUpdateErr = new TargetManagerErr (_LostUpdateErr);
  public static final TargetManagerErr SessionUnAvlErr = new TargetManagerErr (_SessionUnAvlErr);
  public static final TargetManagerErr TargetNotExistsErr = new TargetManagerErr (_TargetNotExistsErr);
  public static final TargetManagerErr NodeNotResolvedErr = new TargetManagerErr (_NodeNotResolvedErr);
  public static final TargetManagerErr NodeNotDiscoveredErr = new TargetManagerErr (_NodeNotDiscoveredErr);
  public static final TargetManagerErr NodeNotRefreshedErr = new TargetManagerErr (_NodeNotRefreshedErr);
  public static final TargetManagerErr SqlErr = new TargetManagerErr (_SqlErr);
  public static final TargetManagerErr LostConnectionErr = new TargetManagerErr (_LostConnectionErr);
  public static final TargetManagerErr TransactionErr = new TargetManagerErr (_TransactionErr);

  public int value ()
  {
    return __value;
  }

  /**
   * Any code outside 0..9 is rejected with the CORBA BAD_PARAM system exception, so an unknown
   * code from a peer fails here instead of producing an instance.
   */
  public static TargetManagerErr from_int (int value)
  {
    switch (value) {
    case _GenericErr:
      return GenericErr;
    case _LostUpdateErr:
      return LostUpdateErr;
    case _SessionUnAvlErr:
      return SessionUnAvlErr;
    case _TargetNotExistsErr:
      return TargetNotExistsErr;
    case _NodeNotResolvedErr:
      return NodeNotResolvedErr;
    case _NodeNotDiscoveredErr:
      return NodeNotDiscoveredErr;
    case _NodeNotRefreshedErr:
      return NodeNotRefreshedErr;
    case _SqlErr:
      return SqlErr;
    case _LostConnectionErr:
      return LostConnectionErr;
    case _TransactionErr:
      return TransactionErr;
    default:
      throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..9]: "+value);
    }
  }

  /**
   * Each call initialises an ORB and builds a new Any just to produce the text, so this is costly
   * to use in tight loops.
   */
  public String toString ()
  {
    Any any = ORB.init ().create_any ();
    TargetManagerErrHelper.insert (any, this);
    return any.toString ();
  }

  private int __value;
  /**
   * Being protected, subclasses can create instances whose codes from_int will not return.
   */
  protected TargetManagerErr (int value)
  {
    __value = value;
  }
} // class TargetManagerErr
