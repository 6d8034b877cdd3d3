package oracle.sysman.vtm.dgData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
Class to provide target specific state for charts.  It has the following
sections:
   1) Methods that directly save and restore the target specific state to and from
      the repository.
   2) Constructor for creating from VtmChartRuntimeData.
   3) Utility method to determine if the instances for the chart have changed.
   4) Validation method to drop instances that are no longer configured.
*/
public class VtmSavedChartTargSpec implements Serializable
{

   /**
    * Fixed so streams written earlier still deserialize; changing it makes stored chart state
    * unreadable.
    */
   static final long serialVersionUID = 7729665079489597449L;

   private static final String S_VERSION_COL = "VERSION";
   private static final String S_SERVICE_NAME_COL = "SERVICE_NAME";
   private static final String S_DISPLAY_ID_COL = "DISPLAY_ID";
   private static final String S_DISPLAY_STATE_COL = "DISPLAY_STATE";

   /**
    * Keyed by display id and service name, so each chart keeps one state row per service.
    */
   private static final String s_getStateTargSpecSql =
         "/* OracleOEM */ SELECT display_state FROM smp_vtm_chart_state_targ_spec" +
               " WHERE display_id = ? AND service_name = ? ";

   private static final String s_replaceStateTargSpecSql =
         "/* OracleOEM */ UPDATE smp_vtm_chart_state_targ_spec SET " +
               "version = ?, display_state = ? " +
               "WHERE display_id = ? AND service_name = ?";

   private static final String s_saveStateTargSpecSql =
         "/* OracleOEM */ INSERT INTO smp_vtm_chart_state_targ_spec(" +
               "version, service_name, display_id, display_state" +
               ")VALUES(?, ?, ?, ?)";

   /**
   Vector of VtdInstance label values.
   */
   public Vector m_instNames = null;

   /**
   Public blank constructor.
   */
   public VtmSavedChartTargSpec()
   {
   }

   /**
   Constructor to create target specific state information.
   @param chartData VtmChartRuntimeData object containing data configured for the chart.
   */
   public VtmSavedChartTargSpec(VtmChartRuntimeData chartData)
   {
      if (!chartData.isUserDefined())
      {
         //Get the list of instances collected for the chart.
         Vector instList = chartData.getCollectedInstances();
         m_instNames = new Vector();
         for (int inst = 0; inst < instList.size(); inst ++)
         {
            m_instNames.addElement(((VtdInstance)instList.elementAt(inst)).getLabel());
         }  //for inst < instList.size()
      }  //if !chartData.isUserDefined()
   }  //constructor(VtmChartRuntimeData)

   /**
   For debugging.
   */
   public void dumpState()
   {
      System.out.println("    instances = " + m_instNames);
   }  //dumpState


   /**
    * Returns the Vector stored for the chart and service, or null when no row exists or its state
    * column is null.
    */
   public static Vector getSavedState(long chartRefId, String serviceName)
         throws Exception
   {
      Vector retval = null;
      VdbStatement stmt = null;
      VdbResultSet rset = null;
      try
      {
         VdbAutoCommitSession session = VtdSession.getReposAutoSession();
         stmt = session.createStatement(s_getStateTargSpecSql);
         stmt.clearParameters();
         stmt.bindParameter(chartRefId);
         stmt.bindParameter(serviceName);
         rset = session.executeQuery(stmt);
         // Only the first row is read; extra rows for the same key are ignored.
         if (rset != null)
            retval = getState(rset);
      }  //try
      finally
      {
         //Always close the statement.
         try
         {
            if (stmt != null)
               stmt.close();
         }
         catch (Throwable throwable)
         {Vtd.TRACE("*** getTargetSpecific: Exception closing stmt " +
               throwable.getMessage());}
      }  //finally
      return(retval);
   }  //getSavedState


   private static Vector getState(VdbResultSet rset) throws Exception
   {
      Vector retval = null;
      ObjectInputStream oip = null;
      if ((rset != null) && rset.next())
      {
         int colNum = rset.findColumn(S_DISPLAY_STATE_COL);
         byte[] specData = rset.getBytes(colNum);
         if (specData != null)
         {
            ByteArrayInputStream bip = new ByteArrayInputStream(specData);
            // Only classes accepted by isStateClass may be resolved, so the stored bytes cannot
            // create any other type while reading.
            oip = new ObjectInputStream(bip)
            {
               protected Class<?> resolveClass(ObjectStreamClass desc)
                     throws IOException, ClassNotFoundException
               {
                  if (!isStateClass(desc.getName()))
                     throw new InvalidClassException(desc.getName(),
                           "Unexpected class in chart state");
                  return super.resolveClass(desc);
               }
            };
            retval = (Vector)oip.readObject();
         }  //if specData != null
      }  //if rset != null
      return(retval);
   }  //getState


   /**
    * Every class written by writeObject for the saved Vector must be listed here, including the
    * Object[] that Vector uses internally; adding a field of a new type without adding it here
    * makes reads fail with InvalidClassException.
    */
   private static boolean isStateClass(String name)
   {
      return name.equals(Vector.class.getName()) ||
             name.equals(Object[].class.getName()) ||
             name.equals(String.class.getName()) ||
             name.equals(VtmSavedChartTargSpec.class.getName());
   }  //isStateClass


   /**
    * Must read in the same order writeObject writes: an int stream version, then the name Vector.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
   {
      //Skip the stream version.
      in.readInt();
      m_instNames = (Vector)in.readObject();
   }  //readObject


   /**
    * Updates the existing row first and inserts only when no row matched, so one row per display
    * id and service is kept. A null m_statesTargSpec saves nothing.
    */
   public static void saveState(VtmSavedDisplayState state, VtmDisplayData displayData,
         BufferedFrame parent)
   {
      Vector stateTargSpec = state.m_statesTargSpec;
      if (stateTargSpec == null)
      {
         return;
      }  //if stateTargSpec == null
      VdbStatement stmt = null;

      try
      {
         // The master chart's SDK version is stored in the VERSION column with each save.
         VtdChart oldChart = displayData.getMasterChart();

         ByteArrayOutputStream bop = new ByteArrayOutputStream();
         // Serialized once and reused, so the update and the insert store the same bytes.
         ObjectOutputStream oos = new ObjectOutputStream(bop);
         oos.writeObject(stateTargSpec);

         int numRowsUpdated = 0;
         VdbAutoCommitSession session = VtdSession.getReposAutoSession();
         try
         {
            stmt = session.createStatement(s_replaceStateTargSpecSql);
            stmt.clearParameters();
            stmt.bindParameter(oldChart.getSDKVersion());
            stmt.bindParameter(bop.toByteArray());
            stmt.bindParameter(state.m_refId);
            stmt.bindParameter(displayData.getVtdService().getLabel());
            // Stays 0 if the update throws, so a failed update is followed by an insert attempt.
            numRowsUpdated = session.executeDML(stmt);
         }  //try
         catch (Throwable throwable)
         {
            VtmSavedDisplayState.showSaveError(throwable, parent);
         }  //catch Throwable
         finally
         {
            //Always close the statement.
            try
            {
               if (stmt != null)
               {
                  stmt.close();
               }  //if stmt != null
               // Cleared so the outer finally does not close the same statement twice.
               stmt = null;
            }  //try
            catch (Throwable throwable)
            {
               Vtd.TRACE("*** saveTargetSpecific: Error closing statement");
            }  //catch Throwable
         }  //finally

         // The insert reuses the update's parameters but binds them in the INSERT column order.
         if (numRowsUpdated == 0)
         {
            //No existing row was updated, so insert a new one.
            VdbAutoCommitSession session2 = VtdSession.getReposAutoSession();
            stmt = session2.createStatement(s_saveStateTargSpecSql);
            stmt.clearParameters();
            stmt.bindParameter(oldChart.getSDKVersion());
            stmt.bindParameter(displayData.getVtdService().getLabel());
            stmt.bindParameter(state.m_refId);
            stmt.bindParameter(bop.toByteArray());
            session2.executeDML(stmt);
         }  //if numRowsUpdated == 0
      }  //try
      catch (Throwable throwable)
      {
         VtmSavedDisplayState.showSaveError(throwable, parent);
      }  //catch Throwable
      finally
      {
         //Always close the statement.
         try
         {
            if (stmt != null)
               stmt.close();
         }  //try
         catch (Throwable throwable)
         {Vtd.TRACE("*** saveTargetSpecific: Error closing statement");}
      }  //finally
   }  //saveState


   /**
   Utility function to determine if the instances collected for this chart have changed.
   */
   public static boolean stateHasChanged(VtmChartRuntimeData chartData)
         throws VtdException
   {
      boolean changed = false;
      //Only compare when both the chart and its class have a non-zero instance selection flag.
      if ((chartData.getInstSelFlag() != 0) &&
          (chartData.getVtdChart().getClassV().getInstSelFlag() != 0))
      {
         //Compare the default instances of the chart with the instances collected for it.
         Vector instList = chartData.getChartData().getDefaultInstances();
         Vector dataList = chartData.getCollectedInstances();
         if (!VtdUtil.vectorEquals(instList, dataList))
            changed = true;
      }  //if both instance selection flags are non-zero
      return(changed);
   }  //stateHasChanged


   /**
   Utility function to validate that the saved instance names are still configured.
   */
   public void validate(VtmChartData chartData) throws VtdException
   {
      // A null or empty list is left unchanged.
      if ((m_instNames != null) && (m_instNames.size() != 0))
      {
         //Validate the instances in the list.
         int numInst = m_instNames.size();
         Vector configInst = chartData.getAllInstances();
         Vector validInst = new Vector(numInst);
         // Saved names keep their order; a name is kept once for each time it appears and dropped
         // when no configured instance has that label.
         for (int i = 0; i < numInst; i ++)
         {
            String instName = (String)m_instNames.elementAt(i);
            for (int j = 0; j < configInst.size(); j ++)
            {
               if (instName.compareTo(((VtdInstance)configInst.elementAt(j)).getLabel()) == 0)
               {
                  validInst.addElement(instName);
                              break;
               }  //if instName == instObj.getLabel
            }  //for j < configInst.size
         }  //for i < m_instNames.size
         m_instNames = validInst;
      }  //if m_instNames != null && m_instNames.size != 0
   }  //validate


   private void writeObject(ObjectOutputStream out) throws IOException
   {
      // Stream version read and skipped by readObject; it must come before the name Vector.
      out.writeInt(90000);
      out.writeObject(m_instNames);
   }  //writeObject


}  //VtmSavedChartTargSpec
