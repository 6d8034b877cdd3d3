package oracle.sysman.vde;

/**
 * Helper of VdeEvent: narrows an object reference to an event.
 */
public final class VdeEventHelper
{
  /**
   * The object as an event; null for null; BAD_PARAM when it is no event.
   */
  public static VdeEvent narrow(org.omg.CORBA.Object object)
  {
    if (object == null)
      return null;
    // Only an object already implementing VdeEvent passes; any other reference is refused.
    if (object instanceof VdeEvent)
      return (VdeEvent) object;
    throw new org.omg.CORBA.BAD_PARAM("not an event");
  }
}
