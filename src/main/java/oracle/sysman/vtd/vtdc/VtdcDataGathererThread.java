/*
 * Runs a worker thread that takes requests posted by other threads, dispatches each by its numeric
 * type to the data gatherer or to a cartridge, then asks a cartridge for a sample and waits for
 * the current interval. addRequest is the producer side and appends to m_pendingRequests. Each
 * pass of processLoop drains that queue through dequeueRequests, runs every request through
 * processRequest and callForRequest, then calls collectData. Start-collection requests are kept in
 * m_collectionRequests so that collectData knows sampling is due, and end-collection requests
 * remove them. Replies go back through m_client's processCartridgeMessage, and setDisconnect sets
 * m_exit, which the loop checks at the top of each pass.
 */
package oracle.sysman.vtd.vtdc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessage;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSvrInterface;

/**
 * One instance serves one thread id (m_id) and passes that id as the thread argument in each
 * gatherer and cartridge call.
 */
public class VtdcDataGathererThread extends Thread 
{

   /**
    * Supplies the client id used in every dispatched call and handles the connect requests.
    */
   private VtdcDataGatherer    m_dg;
   /**
    * Starts at 0 and changes only when a type 11 request arrives; processLoop passes it to
    * Object.wait, where 0 means waiting until notified or interrupted.
    */
   private long                m_interval = 0;       // in milliseconds
   /**
    * Filled by addRequest and swapped for a fresh Vector each time dequeueRequests drains it.
    */
   private Vector              m_pendingRequests;
   /**
    * Active collection requests keyed by Integer request id; while it is non-empty, collectData
    * requests a sample on every pass.
    */
   private Hashtable           m_collectionRequests;
   private int                 m_id;
   /**
    * Receives every response and acknowledgement this thread produces.
    */
   private VtdSvrInterface     m_client;
   /**
    * Set by setDisconnect; the loop stops at the next check once it is true.
    */
   protected boolean           m_exit = false;
   /**
    * True from a type 35 request until a type 36 request; meanwhile type 7 requests are held in
    * m_groupChartRequests instead of being started.
    */
   private boolean             m_pendingGroupChart = false;
   private Vector              m_groupChartRequests = null;

   /**
    * The name goes to Thread; the queues start empty and m_interval stays 0 until an interval
    * request is handled.
    */
   public VtdcDataGathererThread(int id, VtdcDataGatherer dg, VtdSvrInterface client, String name) {

      super(name);
      if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.<init>");
      m_id = id;
      m_dg = dg;
      m_client = client;
      m_pendingRequests = new Vector();
      m_collectionRequests = new Hashtable();
      m_groupChartRequests = new Vector();
   }

   /**
    * Hashtable.put replaces any earlier entry with the same request id, so a duplicate id keeps
    * only the newest request.
    */
   private void addCollectionRequest(VtdRequest req) {
     if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.addCollectionRequest: "+req.getRequestId());
     synchronized(m_collectionRequests) {
        m_collectionRequests.put(new Integer(req.getRequestId()), req);
     }
   }

   /**
    * May be called from any thread. Nothing here wakes the loop, so a request is handled at the
    * start of the next pass, after the current wait ends.
    */
   public void addRequest(VtdRequest req) {
       if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.addRequest");
       synchronized(m_pendingRequests) {
           m_pendingRequests.addElement(req);
           if (Vtd.DEBUG) Vtd.TRACE("  * total requests = "+m_pendingRequests.size());
       }
   }

   /**
    * Ignores the date and returns m_interval unchanged; after an interval request of 5 seconds it
    * returns 5000.
    */
   private long calculateNextInterval(java.util.Date d) {
     if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.calculateNextInterval: "+m_interval);
     return(m_interval);
   }

   /**
    * Picks one branch by req.getType(). The cartridge is looked up only when the request carries a
    * module id and stays null otherwise, so every branch that calls into the cartridge needs a
    * module id on the request.
    */
   public void callForRequest(VtdRequest req) 
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.callForRequest: "+req.getCaller());

      VtdcCartridge cartridge = null;
      if (req.getModuleId() != null) 
        cartridge = VtdcDataGatherer.getCartridge(req.getModuleId());

      if (req.getType() == 1) {
           if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_CONNECT_REQ");
           VtdService svc = (VtdService)req.getRequestParameter("Service");
           String localip = (String)req.getRequestParameter("Localhost");
           String serviceType = Vtd.getServiceIdByType(svc.getType());
           // The port text is built from a fixed number and passed as the driver port argument.
           String dgPort = Integer.toString(90000);
           if (Vtd.DEBUG) {
                 Vtd.TRACE("  * cartridge = "+cartridge);
                 Vtd.TRACE("  * clientid  = "+m_dg.getClientId());
                 Vtd.TRACE("  * service   = "+svc.getLabel());
                 Vtd.TRACE("  * calling connectRequest");
            }
            // Arguments follow the labelled order; the final flag is 0 here and 1 in the
            // service-connect branch, which is the only difference between the two calls.
            m_dg.connectRequest(
               getId_2(),                // data gatherer thread id,
               m_dg.getClientId(),       // client id (assigned by driver),
               dgPort,                   // vtd driver port number,
               svc.getLabel(),           // instance name,
               serviceType,              // instance type,
               localip,                  // data gatherer hostname
               0);

           // now send ack
           if (Vtd.DEBUG) Vtd.TRACE ("  * sending VP_MSG_CONNECT_ACK");
           // The request arrives with a VtdDGConnectInfo as its result object; it is filled before
           // sendResponse so the client reads the client id and version from it.
           VtdDGConnectInfo info = (VtdDGConnectInfo)req.getResultObject();
           info.setClientId(new Integer(m_dg.getClientId()));
           info.setPortNo("0");
           info.setClientHostname("");
           info.setVersion(VtdcDataGatherer.DATA_GATHERER_VERSION);

           // Reply type 100 carries the request object itself rather than a new message.
           sendResponse(100, req);

     } else if (req.getType() == 31) {

           // Same steps as the connect branch above, except for the connect flag 1 and reply type
           // 139.
           if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_CONNECT_SERVICE_REQ");
           VtdService svc = (VtdService)req.getRequestParameter("Service");
           String localip = (String)req.getRequestParameter("Localhost");
           String serviceType = Vtd.getServiceIdByType(svc.getType());
           String dgPort = Integer.toString(90000);
           if (Vtd.DEBUG) {
              Vtd.TRACE("  * calling connectRequest (for connectServiceReq)");
           }
           m_dg.connectRequest(
               getId_2(),                // data gatherer thread id,
               m_dg.getClientId(),       // client id (assigned by driver),
               dgPort,                   // vtd driver port number,
               svc.getLabel(),           // instance name,
               serviceType,              // instance type,
               localip,                  // data gatherer hostname
               1);

            if (Vtd.DEBUG) Vtd.TRACE ("  * sending VP_MSG_CONNECT_SERVICE_ACK");
            VtdDGConnectInfo info = (VtdDGConnectInfo)req.getResultObject();
            info.setClientId(new Integer(m_dg.getClientId()));
            info.setPortNo("0");
            info.setClientHostname("");
            info.setVersion(VtdcDataGatherer.DATA_GATHERER_VERSION);

            sendResponse(139, req);

      } else if (req.getType() == 3) {
           // Asks every registered cartridge for its state and then its module list, all under the
           // same request id, and then sends a single done message of type 103 with no payload.
           if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_GET_MODULES_REQ");
           Vector cartridges = VtdcDataGatherer.getCartridges();
           if (Vtd.DEBUG) 
             Vtd.TRACE("  * processing VP_MSG_GET_MODULES_REQ for all cartridges, count = "+cartridges.size());
           for (int i = 0; i < cartridges.size(); i++) {
                 VtdcCartridge cart = (VtdcCartridge)cartridges.elementAt(i);
                 if (Vtd.DEBUG) 
                   Vtd.TRACE("  * calling getState for cartridge "+cart.getId());
                 cart.getState(m_dg.getClientId(), req.getRequestId(), cart.getId(), getId_2());
                 if (Vtd.DEBUG) 
                   Vtd.TRACE("  * calling getModuleRequest for cartridge "+cart.getId());
                 cart.getModuleRequest(m_dg.getClientId(), req.getRequestId(), cart.getId(), getId_2());
           }
           if (Vtd.DEBUG) Vtd.TRACE("  * sending response for VP_MSG_GET_MODULES_DONE");
           VtdMessage respMsg = 
                new VtdMessage(103, req.getRequestId(), null);
           sendResponse(respMsg);
           return;
     } else if (req.getType() == 14) {
           if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_INITIALIZE_REQ");
           VtdService svc = (VtdService)req.getRequestParameter("Service");
           Vector creds = (Vector)req.getRequestParameter("Credentials");
           String tnsAddress = null;
           String userData = null;

           // TNS address and user data are looked up only for discovered services while a
           // repository session exists; otherwise both stay null. If the second lookup throws,
           // tnsAddress keeps its value and userData stays null.
           if (svc.isDiscovered() && VtdRepositorySession.isAvailable()) {
               try {
                  tnsAddress = VtdConsole.getTNSAddress(svc.getLabel(), svc.getServiceType().getTypeId());
                  userData = VtdConsole.getUserData(svc.getLabel(), svc.getServiceType().getTypeId());
               } catch (VtdException exc) {
                  if (Vtd.DEBUG) Vtd.TRACE("ERROR attempting to get TNSAddress and UserData for target: "+svc.getLabel()
                  );
               }
           }
           if (Vtd.DEBUG) Vtd.TRACE("  * calling initializeRequest");
           // The data gatherer host comes from the service's connect info, not from the request
           // parameters.
           cartridge.initializeRequest(
                        req.getModuleId(),
                        getId_2(),
                        m_dg.getClientId(),
                        req.getRequestId(),
                        svc.getLabel(),
                        svc.getConnectInfo().getDGHost(),
                        tnsAddress,
                        userData,
                        creds);
     } else if (req.getType() == 4) {
           if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_GET_CLASSES_REQ");
           cartridge.getClassesRequest(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2(), req.getClassId());
     } else if (req.getType() == 12) {
           cartridge.getChartsRequest(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2(), req.getClassId());
     } else if (req.getType() == 13) {
           // Several branches (types 13, 19, 21, 7 and 30) pass the chart id plus one, so chart id
           // 0 is sent as 1; types 5, 20, 24 and 25 pass it unchanged.
           cartridge.getChartInformationRequest(
                 m_dg.getClientId(), 
                 req.getRequestId(), 
                 req.getModuleId(), 
                 getId_2(), 
                 req.getClassId(),
                 (req.getChartId() + 1));
     } else if (req.getType() == 5) {
           cartridge.getResourcesRequest(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2(), req.getClassId(), req.getChartId(), 0);
     } else if (req.getType() == 6) { 
           cartridge.getInstancesRequest(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2(), req.getClassId(), (Vector)req.getRequestParameter("ParentInstances"));
     } else if (req.getType() == 26) {
           // The cartridge id sent with the help call comes from the help object, while the
           // cartridge receiving the call was chosen by the request's module id.
           VtdExtendedHelp help = (VtdExtendedHelp)req.getRequestParameter("Help");
           if (Vtd.DEBUG) {
                 Vtd.TRACE("Getting extended help: "+help);
                 Vtd.TRACE("  * objtype = "+help.getObjectType());
                 Vtd.TRACE("  * keys    = "+help.getKeys());
                 Vtd.TRACE("  * modid   = "+help.getCartridgeId());
                 Vtd.TRACE("  * clintid = "+m_dg.getClientId());
                 Vtd.TRACE("  * reqid   = "+req.getRequestId());
           }
           cartridge.getExtendedHelpRequest(
                m_dg.getClientId(),
                req.getRequestId(),
                help.getCartridgeId(),
                getId_2(),
                help.getObjectType(),
                help.getKeys());
     } else if (req.getType() == 33) {
           String topic = (String)req.getRequestParameter("HelpTopicId");
           cartridge.getHelpTopic(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2(), topic);
     } else if (req.getType() == 24) {
           // The callback resource must be an Integer parameter and the instance a String, or the
           // casts throw and processRequest catches the exception.
           cartridge.getCallbacksRequest(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2(), req.getClassId(), req.getChartId(), (Integer)req.getRequestParameter("CallbackResource"), (String)req.getRequestParameter("CallbackInstance"));
     } else if (req.getType() == 19) {
           cartridge.getDrilldownsRequest(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2(), req.getClassId(), (req.getChartId() + 1), (Integer)req.getRequestParameter("DrilldownResource"), (String)req.getRequestParameter("DrilldownInstance"));
     } else if (req.getType() == 20) {
           cartridge.getChartFiltersRequest(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2(), req.getClassId(), req.getChartId());
     } else if (req.getType() == 23) {
           cartridge.getClassRequest(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2(), req.getClassId());
     } else if (req.getType() == 21) { 
           cartridge.getChartRequest(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2(), req.getClassId(), (req.getChartId() + 1));
     } else if (req.getType() == 25) {
           // A missing CallbackId parameter throws NullPointerException here, which processRequest
           // catches.
           int cbId = ((Integer)req.getRequestParameter("CallbackId")).intValue();
           cartridge.executeCallback(
                 m_dg.getClientId(), 
                 req.getRequestId(), 
                 req.getModuleId(), 
                 getId_2(), 
                 req.getClassId(), 
                 req.getChartId(), 
                 cbId, 
                 (String)req.getRequestParameter("CallbackInstance"),
                 req.getResources());
     } else if (req.getType() == 34) {
           cartridge.getDefaultChart(m_dg.getClientId(), req.getRequestId(), req.getModuleId(), getId_2());
     } else if (req.getType() == 27) {
           cartridge.getUDSColumns(m_dg.getClientId(), req.getRequestId(),  req.getModuleId(), getId_2(), 
                 (String)req.getRequestParameter("ScriptCommand"));
     } else if ((req.getType() == 15) || 
                (req.getType() == 32))  {
           // these request types are intentionally ignored
     } else if (req.getType() == 7) 
     {
           if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_START_COLLECT_REQ");
           // The request is registered before startCollection so the next collectData pass sees
           // it. During a grouping chart it is held instead and the method returns without
           // starting anything.
           if (! m_pendingGroupChart) {
                 addCollectionRequest(req);
           } else {
               // held back until the grouping chart is complete
               synchronized (m_groupChartRequests) {
                   m_groupChartRequests.addElement(req);
               }
              return;
           }

           // For a class with a parent class the request's instances are treated as parent
           // instances and instances stays null; otherwise the reverse. For example, 3 parent
           // instances give parentInstanceCount 3 and instances null.
           Vector parentInstances = null;
           Vector instances = null;
           int parentInstanceCount = 0;

           if (req.getClassV().hasParentClass()) {
                  parentInstances = req.getInstances();
                  parentInstanceCount = parentInstances.size();
           } else
                  instances = req.getInstances();

            // These loops only produce trace output and do nothing when debugging is off.
            for (int i = 0; i < req.getResources().size(); i++) {
                  if (Vtd.DEBUG) {
                     VtdResource resource = (VtdResource)req.getResources().elementAt(i);
                     Vtd.TRACE("  * resource["+i+"] = "+resource.getLabel());
                  }
            }
            if (instances != null) {
               for (int i = 0; i < instances.size(); i++) {
                  if (Vtd.DEBUG) {
                     VtdInstance instance = (VtdInstance)instances.elementAt(i);
                     Vtd.TRACE("  * instance["+i+"] = "+instance.getLabel());
                  }
               }
            }
            if (req.getCollectionParameters() != null) {
               for (Enumeration keys = req.getCollectionParameters().propertyNames(); keys.hasMoreElements();) {
                  String key = (String)keys.nextElement();
                  if (Vtd.DEBUG)
                     Vtd.TRACE("  * collParam("+key+") = "+req.getCollectionParameters().getProperty(key));
               }
            }

            // The resources vector is passed in two positions. The set flag is false and the three
            // set arguments are null for a plain collection.
            cartridge.startCollection(
                req.getModuleId(),                     // string
                getId_2(),                             // int
                req.getRequestId(),                    // int
                m_dg.getClientId(),                    // int
                req.getModuleLabel(),                  // string
                req.getClassId(),                      // string
                req.getClassLabel(),                   // string
                (req.getChartId() + 1),                // int
                req.getClassV().getParentInstanceLabel(), // string
                parentInstanceCount,                   // int
                parentInstances,                       // Vector<object>
                instances,                             // Vector<object>
                req.getClassV(),                       // object
                req.getResources(),                    // Vector<object>
                req.getCollectionParameters(),         // Properties
                req.getScriptCommand(),                // String
                req.getResources(),                    // Vector<object>
                req.getInterval(),                     // int
                false,                                 // boolean set request
                null, 
                null, 
                null,
                req.getCollectionParameterKeys());
      } else if (req.getType() == 30)
      {
            // set request, not registered as a collection request
            Vector parentInstances = null;
            // Unlike type 7, a set request is not placed in m_collectionRequests and is never held
            // for a grouping chart.
            Vector instances = null;
            Vector setParentInstances = null;
            Vector setInstances = null;
            Vector setResources = null;
            int parentInstanceCount = 0;

            // Set instance values go to the parent side or the instance side in the same way as
            // the request's own instances.
            if (req.getClassV().hasParentClass()) {
                  parentInstances = req.getInstances();
                  parentInstanceCount = parentInstances.size();
                  setParentInstances = (Vector)req.getRequestParameter("SetInstances");
            } else {
                  instances = req.getInstances();
                  setInstances = (Vector)req.getRequestParameter("SetInstances");
            }

            // SetResources is read whatever the class shape.
            setResources = (Vector)req.getRequestParameter("SetResources");

            cartridge.startCollection(
                req.getModuleId(),                     // string
                getId_2(),                             // int
                req.getRequestId(),                    // int
                m_dg.getClientId(),                    // int
                req.getModuleLabel(),                  // string
                req.getClassId(),                      // string
                req.getClassLabel(),                   // string
                (req.getChartId() + 1),                // int
                req.getClassV().getParentInstanceLabel(), // string
                parentInstanceCount,                   // int
                parentInstances,                       // Vector<object>
                instances,                             // Vector<object>
                req.getClassV(),                       // object
                req.getResources(),                    // Vector<object>
                req.getCollectionParameters(),         // Properties
                req.getScriptCommand(),                // String
                req.getResources(),                    // Vector<object>
                req.getInterval(),                     // int

                // now supply SET specific arguments...
                true,                                  // boolean set request
                setParentInstances,                    // set values for parent class instances
                setInstances,                          // set instance values
                setResources,                          // set resource values
                req.getCollectionParameterKeys());
    } else if (req.getType() == 11) 
    {
           if (Vtd.DEBUG) Vtd.TRACE("  * type = Vtd.VP_MSG_SET_INTERVAL");
           // The request gives the interval in seconds, and it is kept in milliseconds for the
           // wait: 5 becomes 5000, and getInterval divides it back to 5.
           m_interval = (req.getInterval() * 1000);
           setInterval(getId_2(), req.getInterval());
    } else if (req.getType() == 8) 
    {       
           // The collection removed is the one named by the RequestId parameter, while
           // endCollection and the type 112 acknowledgement use this request's own id.
           removeCollectionRequest(((Integer)req.getRequestParameter("RequestId")).intValue());
           cartridge.endCollection(req.getModuleId(), m_dg.getClientId(), getId_2(), req.getRequestId());

           if (Vtd.DEBUG) Vtd.TRACE("  * sending response for VP_MSG_ENDCOLLECTION_ACK");
           VtdMessage respMsg =
                   new VtdMessage(112, req.getRequestId(), null);
           sendResponse(respMsg);
    } else if (req.getType() == 35) {
           // start of a grouping chart: hold collection requests
           m_pendingGroupChart = true;
           // Starting a new grouping replaces the held list, which drops any requests still held
           // from an earlier type 35 that never got its type 36.
           m_groupChartRequests = new Vector();
    } else if (req.getType() == 36) {
           // grouping chart complete: process the held requests
           synchronized(m_groupChartRequests) {
              // The flag is cleared before the replay so the replayed type 7 requests are
              // registered and started instead of being held again. Each one goes through
              // processRequest, so a failing request does not stop the rest.
              m_pendingGroupChart = false;
              for (int i = 0; i < m_groupChartRequests.size(); i++) {
                  processRequest((VtdRequest)m_groupChartRequests.elementAt(i));
              }
              m_groupChartRequests = new Vector();
           }
    } else 
    {
           // An unknown type is only traced and no response is sent.
           if (Vtd.DEBUG) 
              Vtd.TRACE("VtdcDataGathererThread.callForRequest : UNRECOGNIZED REQUEST TYPE = "+req.getType());
    }

  }

  /**
   * Makes at most one getSample call per pass, for the cartridge of whichever entry the Hashtable
   * enumeration yields first. If that entry's module id has no cartridge, no sample is taken.
   * Returns the wait for the next pass.
   */
  private long collectData(java.util.Date stamp) {

      VtdcCartridge cartridge = null;
      boolean requestsOutstanding = false;

      synchronized (m_collectionRequests) {
          if (! m_collectionRequests.isEmpty()) {
             VtdRequest req = (VtdRequest)m_collectionRequests.elements().nextElement();
             cartridge = VtdcDataGatherer.getCartridge(req.getModuleId());
             requestsOutstanding = true;
          }
      }

      if (cartridge != null && requestsOutstanding) {
             if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.collectData");
             cartridge.getSample(getId_2());
      }

      return(calculateNextInterval(stamp));

  }

  /**
   * Copies the pending requests under the lock and replaces the vector. When nothing is pending it
   * returns an empty Vector, never null.
   */
  private Vector dequeueRequests() {
        Vector queuedRequests = new Vector();
        synchronized(m_pendingRequests) {
            if (m_pendingRequests.size() != 0) {
               for (int i = 0; i < m_pendingRequests.size(); i++)
                  queuedRequests.addElement(m_pendingRequests.elementAt(i));
               m_pendingRequests = new Vector();
            }
        }
        return(queuedRequests);
  }

  /**
   * Returns the id given at construction.
   */
  public int getId_2() {
       return m_id;
  }

  /**
   * Integer division truncates, so 2500 ms reports as 2 seconds.
   */
  public int getInterval() {
    return((int)(m_interval/1000));
  }

  /**
   * Forwards the thread and client ids to the gatherer's static initializer; run calls this before
   * the loop starts.
   */
  private void initialize(int threadId, int clientId) {
       VtdcDataGatherer.initialize(threadId, clientId);
  }

  private void processAck(VtdMessage msg) {
        m_client.processCartridgeMessage(msg);
  }

  private void processAck(byte[] msg) {
        m_client.processCartridgeMessage(msg);
  }

  /**
   * Synchronized on this because wait(wait) needs the monitor. Each pass runs queued requests
   * first, then samples, then waits for the interval returned by collectData. An interrupt is only
   * traced, and the loop keeps running until m_exit is true.
   */
  private synchronized void processLoop() {
     if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processLoop");
     long wait = m_interval;
     java.util.Date lastCollect = new java.util.Date();
     while (! m_exit) {
        if (m_exit) {
            if (Vtd.DEBUG) Vtd.TRACE("  * exiting thread...");
            break;
        }
        if (! m_exit) {
            processQueuedRequests(lastCollect);
            lastCollect = new java.util.Date();
            wait = collectData(lastCollect);
            if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processLoop: waiting "+wait);
            try {
                wait(wait);
            } catch (InterruptedException e) {
                if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processLoop: interrupted");
            }
        }
     }
  }

  /**
   * Requests run on this thread in the order they were added.
   */
  private long processQueuedRequests(java.util.Date stamp) {

    if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processQueuedRequests");

    Vector requests = dequeueRequests();
    if (Vtd.DEBUG) Vtd.TRACE("  * queued requests count = "+requests.size());
    for (int i = 0; i < requests.size(); i++) {
         processRequest((VtdRequest)requests.elementAt(i));
    }
    if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processQueuedRequests: DONE");

    if (stamp != null)
      return(calculateNextInterval(stamp));
    else
      return 0;

  }

  /**
   * Any Throwable from dispatch is traced and swallowed, and the request object is notified so a
   * thread waiting on it is woken.
   */
  public void processRequest(VtdRequest req) 
  {
      if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processRequest");
      try {
          callForRequest(req);
      } catch (Throwable t) {
          if (Vtd.DEBUG) 
            Vtd.TRACE("VtdcDataGathererThread.processRequest: EXCEPTION: "+t.toString());
          synchronized(req) {
             req.notify();
          }
      }
  }

  /**
   * Removing an id that is not present leaves the table unchanged.
   */
  private void removeCollectionRequest(int reqid) {
       if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.removeCollectionRequest: "+reqid);
       synchronized(m_collectionRequests) {
             m_collectionRequests.remove(new Integer(reqid));
       }
   }

   /**
    * Runs the static initialization, then the loop until disconnect, then stops this thread.
    */
   public void run() 
   { 
      if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.run: I am = "+this);
      initialize(m_id, m_dg.getClientId());
      processLoop();
      stop();
   }

   /**
    * Hands the reply type and the request object to the client.
    */
   public void sendResponse(int type, VtdRequest request) {
      if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.sendResponse(VtdRequest): ReqId:"+request.getRequestId());
      m_client.processCartridgeMessage(type, request);
      if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.sendResponse : processCartridgeMessage Complete");
   }

   private void sendResponse(VtdMessage msg) 
   {     
      if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.sendResponse(VtdMessage): Type:"+msg.getType()+" Length:"+msg.getLength()+" ReqId:"+msg.getRequestId());
      m_client.processCartridgeMessage(msg);
   }

   /**
    * Exceptions from the client are printed and swallowed, so they do not reach the caller;
    * requestId is used only for tracing.
    */
   public void sendResponse(byte[] msg, int requestId) {
      try {
          if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.sendResponse(byte[]): ReqId:"+requestId);
          m_client.processCartridgeMessage(msg);
      } catch (Throwable e) {
          if (Vtd.DEBUG) Vtd.TRACE("  * EXCEPTION in sendResponse");
          e.printStackTrace();
      }
   }

   /**
    * Only sets the flag. A loop already waiting sees it after its current wait ends.
    */
   public void setDisconnect() {
        m_exit = true;
   }

   /**
    * callForRequest calls this with the interval in seconds after updating m_interval.
    */
   public void setInterval(int threadId, int interval) {
       VtdcDataGatherer.setInterval(threadId, interval);
   }

}
