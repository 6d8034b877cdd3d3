/*
 * Singleton that loads the event handler configuration from the app server's vdr registry, starts
 * each configured adapter and passes incoming notifications to the adapters whose filters accept
 * them. init builds the handler once and then returns the same instance. If the configuration is
 * disabled, m_inited stays false, so the returned handler ignores notifications and a later init
 * builds a new one. Status notifications are dropped, and an enabled adapter receives an event
 * when any global filter or any of its own filters matches. An adapter that fails to start is
 * disabled, and failures while handling an event are traced without stopping delivery to the
 * others.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdaeEventHandler
{
    public static final String  globalAdapterName = "_global_adapter_";
    private static final String ASSIGNEE_NONE     = "<none>";

    /**
     * Set in the constructor before loading, so instance() returns it even when loading throws or
     * the configuration is disabled.
     */
    private static VdaeEventHandler theEventHandler;
    /**
     * Set only after the adapters are started; until then every init call constructs a new
     * handler.
     */
    private static boolean          m_inited       = false;

    // structure with all the handler params and instances:
    VdaeEventHandlerParams m_curConfig = null;

    private VdrRegistryImpl m_registry  = null;
	private VxaAppServer   m_appServer = null;

    /**
     * The reference named vdr must be a VdrRegistryImpl, or the cast throws ClassCastException.
     */
    private VdaeEventHandler(VxaAppServer appServer) throws CantStartException
    {
        // load the configuration
        m_appServer = appServer;
        // Connect to the registry returned by the app server
        m_registry = (VdrRegistryImpl) m_appServer.getReference("vdr");

        m_curConfig = new VdaeEventHandlerParams();
        theEventHandler = this;


        try
        {
            // On CantStartException the configuration is marked disabled before the exception is
            // rethrown, so the handler already stored in theEventHandler ignores notifications.
            m_curConfig.loadAll(m_registry);
        } catch (CantStartException cse)
        {
            // we are dead: disable now
            m_curConfig.enabled = false;
            throw cse;
        }


        //no need to init event handler if its disabled
        if (m_curConfig.enabled == false)
            return;


        // start all the adapters:
        for (int i = 0; i < m_curConfig.adapters.length; i++)
            try
            {
                // A start failure disables only this adapter, and forwardEvent skips disabled
                // adapters.
                m_curConfig.adapters[i].adapter.start();
            } catch (CantStartException ae)
            {
                VxxtTRACE.out("Event handler: error starting adapter "
                              + m_curConfig.adapters[i].adapterName
                              + ", disabling");
                VxxtTRACE.out(ae);
                // disable it:
                m_curConfig.adapters[i].enabled = false;
            }

        m_inited = true;
        VxxtTRACE.out("Event handler initialized and ready");
    } // eom init



/**
 * Returns true at the first filter that accepts the notification; a null array matches nothing, so
 * an adapter without filters gets events only through a global match.
 */
private boolean filterEvent(VdaeEventFilter[] filter, EventNotification n) {
   if (filter == null)
	   return false;
   for (int i = 0; i < filter.length; i++) {
	   if (filter[i].apply(n))
		   return true;
   }
   return false;
}

    private void forwardEvent(EventNotification notification)
    {
        StringBuffer buf;
        int i = 0;

        VxxtTRACE.out(new StringBuffer("Event handler: forwardEvent(): subtype ").
                      append(notification.getSubtype()).append(" severity ").
                      append(notification.getSeverity()).append(" target ").
                      append(notification.getTarget().name).toString());

        // Status notifications are returned here before any filter is applied.
        if (notification.isStatusNotification())
        {
            VxxtTRACE.out("Event handler: notification is status notification");
            return;
        }

        // filter the global templates:
        boolean globalMatch=filterEvent(m_curConfig.globalFilters,notification);

        /*
         * an enabled adapter gets the event if a global filter matched it
         * or if one of the adapter's own filters matches it.
         */

        for (i = 0; i < m_curConfig.adapters.length; i++) {
            if (m_curConfig.adapters[i].enabled==false) continue;

             // Example: when a global filter matches, every enabled adapter gets the event; when
             // none does, only adapters whose own filters match receive it.
             if (globalMatch || filterEvent(m_curConfig.adapters[i].filters, notification) == true) {
                 VxxtTRACE.out(new StringBuffer("Event handler: Forwarding event to adapter ").
                               append(m_curConfig.adapters[i].adapterName).toString());
                 try
                 {
                     m_curConfig.adapters[i].adapter.handleEvent(notification);
                 }
                 catch (Exception e)
                 {
                     buf = new StringBuffer("Event handler: error forwarding event to adapter ");
                     buf.append(m_curConfig.adapters[i].adapterName);
                     VxxtTRACE.out(buf.toString());
                     e.printStackTrace();
                 }
             }
    }
}

   /******* return the registry prefix for the event handler */
    static String getRegistryPrefix()
    {
        return "/com/oracle/sysman/em/eventHandler/";
    }


    public void handleNotification(EventNotification notification)
    {
        if (m_curConfig.enabled == false)
        {
            // do nothing
            return;
        }

        VxxtTRACE.out("Event handler: Got Event Notification ");

        try
        {
            // Exceptions from forwarding are traced and not rethrown to the caller.
            forwardEvent(notification);

        } catch (Exception e)
        {
            // failed to forward event notification, log exception
            VxxtTRACE.out("Event handler: could not forward notification");
            e.printStackTrace();
        }

    } // eom handleNotification


    public static VdaeEventHandler init(VxaAppServer appServer)
     throws CantStartException {
        if (m_inited == true)
        {
            return theEventHandler;
        } else
        {

            // Constructing a new handler also replaces theEventHandler, even if the constructor
            // later throws.
            return new VdaeEventHandler(appServer);
        }
    } // eom init

    public static VdaeEventHandler instance()
    {
        return theEventHandler;
    }

    // inquiry
    public boolean isEnabled()
    {
        return m_curConfig.enabled;
    }

    // inquiry
    public boolean isEnabledGlobal()
    {
        return m_curConfig.enabledGlobal;
    }

    // inquiry
    public boolean respectBlackouts()
    {
        return m_curConfig.respectBlackouts;
    }

    // utility function
    public static String substString(String str, String oldword, String newword)
     {
  // Replaces every occurrence of oldword with newword, rescanning from the start after each
  // replacement; for example, substString("a%b%", "%", "-") gives "a-b-".
  String tmp=str;
  int cpos;
  String sa, sb;
  while ( (cpos = tmp.indexOf(oldword)) >= 0)
  {
   sa = cpos == 0 ? "" : tmp.substring(0, cpos);
   sb = tmp.substring(cpos + oldword.length(), tmp.length());
   tmp = new StringBuffer(sa).append(newword).append(sb).toString();
  }
  return tmp;
     }
}
