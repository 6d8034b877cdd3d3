package oracle.sysman.vto;

import java.awt.Cursor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistryProvider;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Parameters for creating an VtoObject
public final class VtoCreateParameter
{
   public VtoApp vtoApp = null;
   public VboDBServer vboDbServer = null;
   public ImageLoader imgContainer = null;
   public BufferedFrame frame = null;
   public VdbIDLSession sess = null;
   public int vxxObjectId = 0;
   public String classString = null;
   public boolean useWizard = false;
   public String m_id = null;
   public JServerSessionContext jserverSess = null;

 /**
  * Returns 4 without showing anything when there is no frame or the message is null or empty;
  * otherwise returns the alert's own result.
  */
 private static int _showAlert(BufferedFrame i_frame,
                               String        i_message,
                               int           i_level,
                               int           i_buttons)
 {
    int alert_val = 4;
    if (i_frame != null && i_message != null && !"".equals(i_message))
    {
       AppAlert dialog = null;
       alert_val = new AppAlert(i_frame,
                                i_message,
                                i_level,
                                i_buttons).runAlert();
    }
    return alert_val;
 }

 // Create an VtoObject from the VtoCreateParameter object.
 public static VtoObject createVtoObject(VtoCreateParameter param)
 {
    // extract variables from parameter
    VtoApp vtoApp = param.vtoApp;
    VboDBServer dbServer = param.vboDbServer;
    ImageLoader imgContainer = param.imgContainer;
    BufferedFrame frame = param.frame;
    VdbIDLSession sess = param.sess;
    JServerSessionContext jserverSess = param.jserverSess; // may be null
    int vxxObjectId = param.vxxObjectId;
    String classString = param.classString;

    VtoObject vtoObject = null;

    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");

    try
    {
      // The class must extend VtoDBObject or VtoJServerObject; any other class yields null with no
      // alert.
      Class newClass = Class.forName(classString);
      Class dbClass = Class.forName("oracle.sysman.vto.VtoDBObject");
      Class jserverClass = Class.forName("oracle.sysman.vto.VtoJServerObject");
      Constructor[] cons = newClass.getConstructors();
      Constructor cos = null;
      Object[] cons_para = null;
      Class[] typeArray = null;
      // The DB check comes first, so a class that is both kinds gets the two-argument DB
      // constructor.
      if (dbClass.isAssignableFrom(newClass))
      {
        // it's a DB obejct
        typeArray = new Class[] {Class.forName("oracle.sysman.vdb.VdbIDLSession"),
                                 Class.forName("oracle.sysman.vbo.VboDBServer")};
        // Param: public VtoDBObject (VdbIDLSession i_sess, VboDBServer i_VboDBServer)
        cons_para = new Object[] {sess, dbServer};
      }
      else if (jserverClass.isAssignableFrom(newClass))
      {
        // it's a JServer obejct
        typeArray = new Class[] {Class.forName("oracle.sysman.vd.jserver.JServerSessionContext"),
                                 Class.forName("oracle.sysman.vdb.VdbIDLSession"),
                                 Class.forName("oracle.sysman.vbo.VboDBServer")};
        // Param: public VtoJServerObject (JServerSessionContext i_jserverSess, VdbIDLSession i_sess, VboDBServer i_dbServer)
        cons_para = new Object[] {jserverSess, sess, dbServer};
      }
      else
      {
        return null;
      }

      // Find the constructor matching the parameter types
      cos = VxxReflect.findConstructor(cons, typeArray);

      // No public constructor with exactly these parameter types means null, again without an
      // alert.
      if (cos == null)
      {
        return null;
      }

      // Arguments must follow the same order as typeArray.
      vtoObject = (VtoObject) cos.newInstance(cons_para);

      //Register with AdminObject
      vtoObject.addVtoAdminObjectListener(vtoApp.getVtoEventAdapter());

    }
    catch (ClassNotFoundException cnf)
    {
	  VxxtTRACE.out("VtoCreateParameter.createVtoObject(): ClassNotFoundException: " + cnf);
	  _showAlert(frame, msgBundle.getMessage("2015", true), 0,
                                       1);
    }
    catch (InstantiationException i)
    {
	  VxxtTRACE.out("VtoCreateParameter.createVtoObject(): InstantiationException: " + i);
	  _showAlert(frame, msgBundle.getMessage("2015", true), 0,
                                       1);
    }
    catch (IllegalAccessException ill)
    {
	  VxxtTRACE.out("VtoCreateParameter.createVtoObject(): IllegalAccessException: " + ill);
	  _showAlert(frame, msgBundle.getMessage("2015", true), 0,
                                       1);
    }
    catch (InvocationTargetException t)
    {
      // Only VtoCreationFailureException from the constructor is reported, using its own message;
      // other constructor failures are dropped and null is returned.
      if (t.getTargetException() instanceof VtoCreationFailureException)
      {
        VxxtTRACE.out("VtoCreateParameter.createVtoObject(): VtoCreationFailureException: " + t.getTargetException().getMessage());
        _showAlert(frame, t.getTargetException().getMessage(), 0,
                                             1);
      }
    }

    // Null after any caught failure, so callers must check the result.
    return vtoObject;
 }

 // Create an VtoWizardObject from the VtoCreateParameter object.
 public static VtoWizardObject createWizardObject(VtoCreateParameter param)
 {
    // extract variables from parameter
    VtoApp vtoApp = param.vtoApp;
    VboDBServer dbServer = param.vboDbServer;
    ImageLoader imgContainer = param.imgContainer;
    BufferedFrame frame = param.frame;
    VdbIDLSession sess = param.sess;
    int vxxObjectId = param.vxxObjectId;
    String classString = param.classString;
    String m_id = param.m_id;

   VtoWizardObject vtoWizardObject = null;

   MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");

    //Appending "Wizard" to the end of the class name string gives as a wizard corresponding to the particular editor type
	classString += "Wizard";

    try
    {
      Class newClass = Class.forName(classString);
      Constructor[] cons = newClass.getConstructors();
      Constructor cos = null;
      Object[] cons_para = null;
      Class[] typeArray = null;

      // Wizard classes need a public constructor taking session, server and object id in this
      // order.
      typeArray = new Class[] {Class.forName("oracle.sysman.vdb.VdbIDLSession"),
                               Class.forName("oracle.sysman.vbo.VboDBServer"),
                               Class.forName("java.lang.String")};
      //Param: public XWizardObject(VdbIDLSession i_sess, VboDBServer i_VboDBServer, String i_objectId)

      // Find the constructor matching the parameter types
      cos = VxxReflect.findConstructor(cons, typeArray);

      if (cos == null)
      {
        return null;
      }

      // Create a new instance of object
      cons_para = new Object[] {sess, dbServer, m_id};
      vtoWizardObject = (VtoWizardObject) cos.newInstance(cons_para);

	  //Register with AdminObject
      vtoWizardObject.addVtoAdminObjectListener(vtoApp.getVtoEventAdapter());

      // The cursor is reset only on success; failure paths leave it as the caller set it.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
    }
    catch (ClassNotFoundException cnf)
    {
	  VxxtTRACE.out("VtoCreateParameter.createWizardObject(): ClassNotFoundException: " + cnf);
	  _showAlert(frame, msgBundle.getMessage("2015", true), 0,
                 1);
    }
    catch (InstantiationException i)
    {
	  VxxtTRACE.out("VtoCreateParameter.createWizardObject(): InstantiationException: " + i);
	  _showAlert(frame, msgBundle.getMessage("2015", true), 0,
                 1);
    }
    catch (IllegalAccessException ill)
    {
	  VxxtTRACE.out("VtoCreateParameter.createWizardObject(): IllegalAccessException: " + ill);
	  _showAlert(frame, msgBundle.getMessage("2015", true), 0,
                 1);
    }
    catch (InvocationTargetException t)
    {
      // Other wrapped constructor failures are silent and give null.
      if (t.getTargetException() instanceof VtoCreationFailureException)
      {
        VxxtTRACE.out("VtoCreateParameter.createWizardObject(): VtoCreationFailureException: " + t.getTargetException().getMessage());
        _showAlert(frame, t.getTargetException().getMessage(), 0,
                   1);
      }
    }

    return vtoWizardObject;
 }

 // Create a VtoObject with VtoCreateParameter object.
 // A wizard is used if useWizard is set, property sheets otherwise.
 // The method initializes the VtoObject, and launchs the desired property sheets or wizard.
 public static boolean doCreate(VtoCreateParameter param)
 {
    // Returns false when no object could be built; otherwise it launches the UI and returns true.
    VtoBaseObject vtoBaseObject = null;

    if (param.useWizard)
    {
        vtoBaseObject = (VtoBaseObject) createWizardObject(param);  // create wizard object
    }
    else // regular create, i.e., property sheets.
    {
        vtoBaseObject = (VtoBaseObject) createVtoObject(param);     // create object
    }

    if (vtoBaseObject == null)
    {
      return false;
    }

    //Set client to VtoEMClientConsumer objects
	if (vtoBaseObject instanceof VtoEMClientConsumer)
    {
        // Get client component
        VTADbClientComponent client = null;
        if (param.vtoApp instanceof VTADbComponent)
        {
          client = ((VTADbComponent)param.vtoApp).getClientComponent();
        }

		((VtoEMClientConsumer)vtoBaseObject).setClient(client);
    }

    // set the preference registry
    setPrefRegistry(param.vtoApp, vtoBaseObject);

    if (param.useWizard)
    {
        // Objects that implement VtoWizardLauncher run their own wizard; all others get the
        // generic dynamic wizard.
        if (vtoBaseObject instanceof VtoWizardLauncher)
        {
            // Run the wizard as set up by the object
            ((VtoWizardLauncher)vtoBaseObject).launchWizard(param.frame) ;
        }
        else
        {
            // Create the dynamic wizard.
            VtoWizard wizard = new VtoDBDynamicWizard(param.imgContainer, false, true);
            wizard.computePreferredSize(true);
            // Non-modal, so doCreate returns while the wizard is still open.
            wizard.setModal(false);
            wizard.createWizard( (VtoWizardObject)vtoBaseObject, (oracle.ewt.lwAWT.BufferedFrame) param.frame);
        }
    }
    else   // using property sheets
    {
      //Launch property sheet through PS manager
      (param.vtoApp).getVtoPSManager().show((VtoObject)vtoBaseObject);
    }

    // Always true here, since null was already handled above.
    return vtoBaseObject != null;
 }

 //If user's vtoApp implements the VtaPrefRegistryProvider interface, we use the registry from it
 //instead of the SDK default (from the ClientRuntime object).
 public static void setPrefRegistry (VtoApp vtoApp, VtoBaseObject vtoBaseObject)
 {
  VtaPrefRegistry prefRegistry = null;
  if (vtoApp instanceof VtaPrefRegistryProvider)
  {
    prefRegistry = ((VtaPrefRegistryProvider)vtoApp).getPrefRegistry();
  }
  else
  {
    // Falls back to the SDK default registry; the result may be null if the runtime holds no such
    // resource.
    prefRegistry = (VtaPrefRegistry)ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC");
  }
  vtoBaseObject.setPrefRegistry(prefRegistry);
 }
}
