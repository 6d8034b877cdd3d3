/*
 * Routes the commands of the web application container to the EsmaSecurityComponent it was built
 * with. commandIssued matches the command string and calls a small wrapper that invokes the
 * matching component operation. create, delete and logout put the component's success message in
 * the container status bar. A false result from any wrapper except login goes to
 * handleCommandFailure, which has the component show an error for that command name.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaCommandHandler extends CommandAdapter

{
   private BufferedFrame  m_frame; 
   private WebApplication m_container = null;
   private EsmaSecurityComponent m_app = null;

   public EsmaCommandHandler ( 
										WebApplication container,EsmaSecurityComponent app)
   {
      super ( container ) ;
      m_app = app;
      m_container = container;
      // The cast throws ClassCastException if the container's frame is not a BufferedFrame.
      m_frame = (BufferedFrame)m_container.getFrame();
   }


   public void commandIssued(CommandEvent event)
   {
      String      command = event.getCommand();
      int         id = event.getCommandId();
      // An id of -1 blanks the status bar and any other id is only traced; in both cases dispatch
      // on the command string follows.
      if (id == -1)
         showStatus(" ");
      else
         debug("commandIssued: " + id);
			// A null command ends here, so every equals call below has a non-null receiver.
			if (command == null)
				return;
      // The three REMOVE_* commands all reach delete(), so the component decides what is removed;
      // unmatched commands are only traced.
      if (command.equals("3016"))
			{
				debug("commandIssued: launch help..");
         ((BaseAppComponent)m_app).showHelpContents();
			}
			else if (command.equals("LOGIN"))
				login();
			else if (command.equals("LOGOUT"))
				logout();
      else if (command.equals("CREATE"))
         create();
      else if (command.equals("DELETE"))
         delete();
      else if (command.equals("PREFERENCES"))
         preferences();
      else if (command.equals("CREATE_USER"))
         create_user();
      else if (command.equals("CREATE_DOMAIN"))
         create_domain();
      else if (command.equals("CREATE_ROLE"))
         create_role();
      else if (command.equals("REMOVE_USER"))
         delete();
      else if (command.equals("REMOVE_DOMAIN"))
         delete();
      else if (command.equals("REMOVE_ROLE"))
         delete();
      else if (command.equals("CREATE_USER_OPTIONS"))
         createUserOptions();
      else
			{
				debug("commandIssued [" + command + "] unrecognized!");
			}
		
   }

		/**
		 * On true the status bar gets the component's create message; on false the error is
		 * reported under CREATE.
		 */
		public void create()
      {
         if (m_app.create())
            showStatus(m_app.getCreateOKMessage());
				else
         handleCommandFailure("CREATE");
      }
   
       private void createUserOptions()
   {
   
      if (!m_app.createUserOptions())
        handleCommandFailure("CREATE_USER_OPTIONS");
   
   }

		/**
		 * This wrapper and the other create_* wrappers and preferences report only failure;
		 * success leaves the status bar as it was.
		 */
		public void create_domain()
      {
         if (!m_app.create_domain())
         	handleCommandFailure("CREATE_DOMAIN");
      }
   
      public void create_role()
      {
        if (!m_app.create_role())
          handleCommandFailure("CREATE_ROLE");
      }
   
        public void create_user()
      {
         if (!m_app.create_user())
        	 handleCommandFailure("CREATE_USER");
      }
   

       private void debug(String s)
   {
      AdminTRACE.out("EsmaCommandHandler: " + s);
   }

    protected void delete()
      {
         if (m_app.delete())
            showStatus(m_app.getDeleteOKMessage());
      else
         handleCommandFailure("DELETE");
      }

       /**
        * Every branch, the final else included, passes the command name unchanged to
        * showOperationErrorMessage, so the error shown depends only on how the component treats
        * that name.
        */
       private void handleCommandFailure(String command)
   {
         if (command.equalsIgnoreCase("LOGIN"))
      m_app.showOperationErrorMessage(command);
    else if (command.equalsIgnoreCase("LOGOUT"))
      m_app.showOperationErrorMessage(command);
    else if (command.equalsIgnoreCase("CREATE"))
      m_app.showOperationErrorMessage(command);
    else if (command.equalsIgnoreCase("DELETE"))
      m_app.showOperationErrorMessage(command);
    else if (command.equalsIgnoreCase("PREFERENCES"))
      m_app.showOperationErrorMessage(command);
      else if (command.equalsIgnoreCase("CREATE_USER_OPTIONS"))
      m_app.showOperationErrorMessage(command);
   else
      m_app.showOperationErrorMessage(command);
   }
	
	   private void login()
      {
			debug("login: enter..");
			   // Only a true result changes the status bar, and this method reports no error.
			   if (m_app.login())
               showStatus(m_app.getLoginOKMessage());
      }

      private void logout()
      {
			debug("LOGOUT..");
			if (m_app.logout())
				showStatus(m_app.getLogoutOKMessage());
			else
				handleCommandFailure("LOGOUT");
      }
	   public void preferences()
      {
         if (!m_app.preferences())
           handleCommandFailure("PREFERENCES");		
      }
   
      /**
       * Writes to the same container that was passed to the superclass at construction.
       */
      private void showStatus(String s) 
      {
         m_container.showStatus(s);
	}

}
