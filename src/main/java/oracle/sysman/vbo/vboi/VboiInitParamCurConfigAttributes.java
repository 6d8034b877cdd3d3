/*
 * Holds the state of a current init-parameter configuration. That state is the full parameter list
 * inherited from the parent class, four sublists that group some of those parameters, and a set of
 * database and instance values kept as an int pair and strings. clone keeps each sublist pointing
 * at entries of allParameterList: the parent first deep-copies allParameterList, then each sublist
 * is rebuilt from the copy's own entries. setDefault supplies the starting values and runs both
 * from the constructor and, before the stream is read, from readObject.
 */
package oracle.sysman.vbo.vboi;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiInitParamCurConfigAttributes extends VboiInitParametersAttributes implements Cloneable
{
  static final long serialVersionUID = -2591225723003026766L;
  // Variables
  VboiInitParametersList  basicTuningParameterList       = new VboiInitParametersList();
  VboiInitParametersList  instanceSpecificParameterList  = new VboiInitParametersList();
  VboiInitParametersList  advancedTuningParameterList    = new VboiInitParametersList();
  VboiInitParametersList  derivedParameterList           = new VboiInitParametersList();
  int                     dbState                        = 0;  // Default state
  int                     todbState                      = -1;
  String                  hostName                       = "";
  String                  databaseName                   = "";
  String                  instanceName                   = "";
  String                  instanceStartTime              = "";
  String                  restrictedMode                 = "";
  String                  archiveLogMode                 = "";
  String                  archiverWaiting                = "";
  String                  automaticArchival              = "";


  /**
   * Default constructor.
   */
  public VboiInitParamCurConfigAttributes()
  {
    // Gives the fields their starting values through the same routine readObject uses; the field
    // initializers already hold the same values.
    setDefault();
  }

  /**
   * clone(). Implements the Cloneable interface.
   *
   * @return    Object a duplicate of this object
   */
  public Object clone ()
  {
     // The parent clone deep-copies allParameterList and allSPParameterList, and returns null if
     // cloning is refused. It has to run first because the loops below look up entries in the
     // copy's allParameterList.
     VboiInitParamCurConfigAttributes attributeCopy =
        (VboiInitParamCurConfigAttributes) super.clone();

     if(attributeCopy != null) {
        // Basic Tuning Parameters
        attributeCopy.basicTuningParameterList =  new VboiInitParametersList();
        for(int i=0;i<basicTuningParameterList.size(); i++) {
           VboiParameter param = (VboiParameter)basicTuningParameterList.elementAt(i);
           int posn = attributeCopy.allParameterList.search(param);
           if( posn >= 0 ) {
            attributeCopy.basicTuningParameterList.addElement(attributeCopy.allParameterList.elementAt(posn));
           } else {
            VxxtTRACE.out("Error in cloning basic tuning parameter list." );
           }
        }

        // Instance Specific Parameters
        attributeCopy.instanceSpecificParameterList =  new VboiInitParametersList();
        for(int i=0;i<instanceSpecificParameterList.size(); i++) {
           VboiParameter param = (VboiParameter)instanceSpecificParameterList.elementAt(i);
           int posn = attributeCopy.allParameterList.search(param);
           if( posn >= 0 ) {
            attributeCopy.instanceSpecificParameterList.addElement(attributeCopy.allParameterList.elementAt(posn));
           } else {
            VxxtTRACE.out("Error in cloning instance specific parameter list." );
           }
        }

        // Derived Parameters
        attributeCopy.derivedParameterList =  new VboiInitParametersList();
        for(int i=0;i<derivedParameterList.size(); i++) {
           VboiParameter param = (VboiParameter)derivedParameterList.elementAt(i);
           int posn = attributeCopy.allParameterList.search(param);
           if( posn >= 0 ) {
            attributeCopy.derivedParameterList.addElement(attributeCopy.allParameterList.elementAt(posn));
           } else {
            VxxtTRACE.out("Error in cloning derived parameter list." );
           }
        }

        // Advanced Tuning Parameters
        attributeCopy.advancedTuningParameterList =  new VboiInitParametersList();
        for(int i=0;i<advancedTuningParameterList.size(); i++) {
           VboiParameter param = (VboiParameter)advancedTuningParameterList.elementAt(i);
           int posn = attributeCopy.allParameterList.search(param);
           if( posn >= 0 ) {
            attributeCopy.advancedTuningParameterList.addElement(attributeCopy.allParameterList.elementAt(posn));
           } else {
            VxxtTRACE.out("Error in cloning advanced tuning parameter list." );
           }
        }
     }
     return attributeCopy;
  }



  /**
   * readObject(). Resets the defaults before reading the serialized fields.
   *
   * @param in  ObjectInputStream passed as input
   */
  private void readObject(ObjectInputStream in)
                             throws ClassNotFoundException, IOException
  {
    // When Java deserializes a Serializable object it runs neither this class's field initializers
    // nor its constructor, so setDefault fills every field first. Any field the stream lacks keeps
    // these defaults, and defaultReadObject overwrites the rest. The parent's lists are not reset
    // here.
    setDefault();

    // Restore the non-transient fields
    in.defaultReadObject();
  }

  /**
   * setDefault()
   *
   */
  private void setDefault()
  {
    // Variables
    basicTuningParameterList       = new VboiInitParametersList();
    instanceSpecificParameterList  = new VboiInitParametersList();
    advancedTuningParameterList    = new VboiInitParametersList();
    derivedParameterList           = new VboiInitParametersList();
    // dbState starts at 0 and todbState at -1, and every string is set to empty rather than null.
    dbState                        = 0;  // Default state
    todbState                      = -1;
    hostName                       = "";
    databaseName                   = "";
    instanceName                   = "";
    instanceStartTime              = "";
    restrictedMode                 = "";
    archiveLogMode                 = "";
    archiverWaiting                = "";
    automaticArchival              = "";
  }
}
