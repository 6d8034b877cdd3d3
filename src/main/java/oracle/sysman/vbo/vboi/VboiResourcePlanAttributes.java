package oracle.sysman.vbo.vboi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VboiResourcePlanAttributes holds the attributes of a resource plan.
 */
public class VboiResourcePlanAttributes extends VboAttributesObject implements Cloneable
{
  // Members

  // General Information
  String planName;
  /**
   * Count of plan directives as reported in the plan row, stored separately from the directives
   * list.
   */
  long   directiveEntries;
  String cpuMethod;
  String maxActiveSessTargetMethod;
  String parallelDegreeLimitMethod;

  /** The plan's comments */
  String description;

  // Plan Details
  boolean status;
  boolean mandatory;
  boolean state;

  // Group directive
  Vector  directives; // of VboiResourcePlanDirective objects


  // Internal data

  /** flag indicating whether this resource plan is active */
  boolean isActive;


  // CONSTRUCTORS
  public VboiResourcePlanAttributes()
  {
    setDefault();
  }


  // METHODS

  /**
   * Clones the data in this Object
   *
   * @return Object the cloned Object
   */
  public Object clone()
  {
    try
    {
      // super.clone() copies every field shallowly, so the directives Vector would be shared with
      // this object until it is replaced below.
      VboiResourcePlanAttributes clonedAttributes = (VboiResourcePlanAttributes)super.clone();

      // plan directives are copied one by one
      int numDirectives = directives.size();
      // A fresh Vector holding fresh directive objects lets edits to the clone's directives leave
      // this object's directives untouched.
      clonedAttributes.directives = new Vector();
      for (int i = 0; i < numDirectives; i++)
      {
        VboiResourcePlanDirective currentDirective = (VboiResourcePlanDirective)directives.elementAt(i);

        // Fields are copied one at a time, so any field later added to VboiResourcePlanDirective
        // must also be added here or the clone will hold its default value.
        VboiResourcePlanDirective clonedDirective = new VboiResourcePlanDirective();
        clonedDirective.type             = currentDirective.type;
        clonedDirective.groupOrSubplan   = currentDirective.groupOrSubplan;
        clonedDirective.cpu_p1           = currentDirective.cpu_p1;
        clonedDirective.cpu_p2           = currentDirective.cpu_p2;
        clonedDirective.cpu_p3           = currentDirective.cpu_p3;
        clonedDirective.cpu_p4           = currentDirective.cpu_p4;
        clonedDirective.cpu_p5           = currentDirective.cpu_p5;
        clonedDirective.cpu_p6           = currentDirective.cpu_p6;
        clonedDirective.cpu_p7           = currentDirective.cpu_p7;
        clonedDirective.cpu_p8           = currentDirective.cpu_p8;
        clonedDirective.maxActiveTargetSess_p1 = currentDirective.maxActiveTargetSess_p1;

        // String fields such as description are shared between the two directives, which is
        // harmless because Java strings are immutable.
        clonedDirective.parallelDegreeLimit_p1 = currentDirective.parallelDegreeLimit_p1;
        clonedDirective.description      = currentDirective.description;

        clonedAttributes.directives.addElement(clonedDirective);
      }

      return clonedAttributes;
    }
    catch (CloneNotSupportedException e)
    {
      // The trace names the consumer group class even though this is the plan class; go by the
      // method name when reading the log.
      VxxtTRACE.out("VboiResourceConsumerGroupAttributes.java: clone(): CloneNotSupportedException " + e.getMessage());
      // Callers get null rather than an exception and must check for it.
      return null;
    }
  }



  /**
   * Prints out the current variables, used for debugging.
   */
  public void print()
  {
    VxxtTRACE.out("planName: " + planName);
    VxxtTRACE.out("directiveEntries: " + directiveEntries);
    VxxtTRACE.out("cpuMethod: " + cpuMethod);
    VxxtTRACE.out("maxActiveSessTargetMethod: " + maxActiveSessTargetMethod);
    VxxtTRACE.out("parallelDegreeLimitMethod: " + parallelDegreeLimitMethod);

    VxxtTRACE.out("description: " + description);

    VxxtTRACE.out("status: " + status);
    VxxtTRACE.out("mandatory: " + mandatory);
    VxxtTRACE.out("state: " + state);
  }



  /**
   * Method called when this object is read in as part of the de-serialization process.
   *
   * @param in The ObjectInputStream to read from
   *
   * @exception ClassNotFoundException if ObjectInputStream can't find the necessary Class to restore
   * @exception IOException if there is an I/O problem
   */
  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    // Fields are defaulted before the stream is read, so any field absent from the stream keeps a
    // non-null default instead of Java's zero or null.
    setDefault();
    in.defaultReadObject();
  }

  // PRIVATE METHODS

  /**
   * Defaults this VboiResourcePlanAttributes
   */
  private void setDefault()
  {
    planName = "";
    directiveEntries = 0;
    cpuMethod = "";
    maxActiveSessTargetMethod = "";
    parallelDegreeLimitMethod = "";
    description = "";
    status = false;
    mandatory = false;
    state = false;

    // Starts with an empty directives list, so clone() and callers can call size() without a null
    // check.
    directives = new Vector();

    isActive = false;
  }



}
