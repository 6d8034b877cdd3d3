/*
 * Serves as the base for analyses, holding a header, a tree item and the auto-scale and legend
 * flags. Its class-list accessors and show hooks only trace and return null or false, so working
 * behavior comes from subclasses. clone builds a VtpUserAnalysis with a renamed copy of the header
 * and clones of each class. For cartridge analyses, clone also drops instances that are not newly
 * collected and resources with no selected aggregate function. isAnalysisNameUnique checks the
 * open chart frames first and then asks VtdAnalysisHeader against the header's session.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;

//-----------------------------------------------------------------------
public class VtpAnalysis implements Cloneable
{
   private VtdAnalysisHeader m_analysisHeader;
   private VtpAnalysisItem m_treeItem;

   /**
    * These flags are copied onto the result of clone.
    */
   protected boolean       m_autoScale = false;
   protected boolean       m_showLegend = true;

   //-----------------------------------------------------------------------
   public  VtpAnalysis(){}
   //-----------------------------------------------------------------------
   public  VtpAnalysis(VtdAnalysisHeader analysisHeader)
   {
      m_analysisHeader = analysisHeader;
   }
  
   //-----------------------------------------------------------------------
   public Object clone(String newName, boolean performPreCloneCheck) throws CloneNotSupportedException
   {
      Vtd.TRACE("VtpAnalysis.clone");

      if (this instanceof VtpCartridgeAnalysis)
      {
         if (performPreCloneCheck)
            if (!((VtpCartridgeAnalysis)this).preClone())
               return null;
      }
      
      VtpUserAnalysis userAnalysis = new VtpUserAnalysis();

      // The header is copied under the new name; the tree item is passed over by reference at the
      // end.
      userAnalysis.setHeader((VtdAnalysisHeader)getHeader().clone(newName));

      Vtd.TRACE("  * cloning class list");
      Vector userClasses = new Vector();
      
      Enumeration e = getClasses().elements();
      while (e.hasMoreElements())
      {
         VtpAnalysisClass ac = (VtpAnalysisClass)e.nextElement();
         // Pruning below is applied through setInstances and setResources on the cloned class cc,
         // not on the original ac.
         VtpAnalysisClass cc = (VtpAnalysisClass)ac.clone();
         userClasses.addElement(cc);
         
         if(this instanceof VtpCartridgeAnalysis)
         {
            Vtd.TRACE("---------This analysis is from cartridge-----");
               
            // keep only the newly collected instances
            Vector newInstances = new Vector();
            // Keeps only instances whose getNewCollect is true; for example, a class with three
            // instances of which one is newly collected ends up holding just that one.
            Enumeration ie = cc.getInstances().elements();
            while(ie.hasMoreElements())
            {
               VtdInstance instance = (VtdInstance)ie.nextElement();
               if(instance.getNewCollect())
               {
                  newInstances.addElement(instance);
                  Vtd.TRACE("---------cloned instance: " + instance.getLabel());
               }
            }
            cc.setInstances(newInstances);
            
            // keep only the resources with a selected aggregate function
            Vector newResources = new Vector();
            // This pass over the original class's resources only traces their labels and changes
            // nothing.
            Enumeration ri = ac.getResources().elements();
            while(ri.hasMoreElements())
            {
               VtdResource resource = (VtdResource)ri.nextElement();
               Vtd.TRACE("---------OLD resource: " + resource.getLabel());
            }

            ri = cc.getResources().elements();
            resourceLoop: while(ri.hasMoreElements())
            {
               VtdResource resource = (VtdResource)ri.nextElement();
               Vtd.TRACE("---------NEW cloned resource: " + resource.getLabel());
               
               // The aggregate functions are looked up for the cloned class's aggregate index; a
               // resource with no such table is dropped.
               Hashtable aggFuncs = resource.getAggregateFunctions(cc.getAggregateIndex());
               if(aggFuncs == null || aggFuncs.elements() == null )
                 continue ;

               Enumeration af = aggFuncs.elements();
               while(af.hasMoreElements())
               {
                  VtdAggFunction aggFunction = (VtdAggFunction)af.nextElement();
                  // The first selected function adds the resource and moves to the next resource,
                  // so each resource is added at most once even when several of its functions are
                  // selected.
                  if(aggFunction.isSelected())
                  {
                     newResources.addElement(resource);
                     Vtd.TRACE("---------cloned resource: " + resource.getLabel());
                     continue resourceLoop;                 
                  }
               }
            }
            cc.setResources(newResources);
         }
      }
      userAnalysis.setClasses(userClasses);
      userAnalysis.setAnalysisItem(m_treeItem);
      userAnalysis.setAutoScale(m_autoScale);
      userAnalysis.setShowLegend(m_showLegend);

      return userAnalysis;
   }

   //-----------------------------------------------------------------------
   public VtpAnalysisItem getAnalysisItem()
   {
      return m_treeItem;
   }

   //-----------------------------------------------------------------------
   public boolean getAutoScale()
   {
      return m_autoScale;
   }

   //-----------------------------------------------------------------------
   public Vector getClasses()
   {
      // Placeholder that returns null; subclasses must override it for clone to work.
      Vtd.TRACE("VtpAnalysis.getClasses: INVALID call to super class method");
      return null;
   }

   //-----------------------------------------------------------------------
   public Vector getClasses(boolean includeNewAndRemovedClasses)
   {
      Vtd.TRACE("VtpAnalysis.getClasses: INVALID call to super class method");
      return null;
   }

   //-----------------------------------------------------------------------
   public VtdAnalysisHeader getHeader()
   {
      return m_analysisHeader;
   }

   //-----------------------------------------------------------------------
   public boolean getShowLegend()
   {
      return m_showLegend;
   }

   //-----------------------------------------------------------------------
   public boolean isAnalysisNameUnique(String analysisName, String instanceName)
   throws Exception
   {
      return isAnalysisNameUnique(analysisName, instanceName, false);
   }

   public boolean isAnalysisNameUnique(String analysisName, String instanceName, boolean isPM)
   throws Exception
   {
      Vtd.TRACE("VtpAnalysis.isAnalysisNameUnique: "+ analysisName+"@"+ instanceName + ", invoked from PM = " + isPM);

      if (!isPM)
      {
         // look in the names of analysis chart frames, if not invoked from PM
         Enumeration e = VtpMainPanel.getAnalysisFrames().elements();
         while (e.hasMoreElements())
         {
            VtpAnalysisChartFrame frame = (VtpAnalysisChartFrame)e.nextElement();
            // Both the service name and the title must match exactly. For example, an open frame
            // titled "CPU" for instance "db1" makes ("CPU", "db1") not unique, without consulting
            // the session.
            if (frame.getServiceName().compareTo(instanceName) == 0 &&
                frame.getTitle().compareTo(analysisName) == 0)
               return false;
         }
      }

      // Reached only when no open frame matched, or when called from PM; the final answer comes
      // from the header's session.
      return VtdAnalysisHeader.isAnalysisNameUnique(analysisName, instanceName, getHeader().getSession());
   }
   
   //-----------------------------------------------------------------------
   public void postShowAnalysis()
   {
      Vtd.TRACE("VtpAnalysis.postShowAnalysis: INVALID call to super class method");
   }

   //-----------------------------------------------------------------------
   public boolean preShowAnalysis(boolean silent, boolean isFromLoadOrNew)
   {
      // Placeholder that returns false, so the base class never reports itself ready to show.
      Vtd.TRACE("VtpAnalysis.preShowAnalysis: INVALID call to super class method");
      return false;
   }

   //-----------------------------------------------------------------------
   public void setAnalysisItem(VtpAnalysisItem treeItem)
   {
      m_treeItem = treeItem;
   }
   
   //-----------------------------------------------------------------------
   public void setAutoScale(boolean value)
   {
      m_autoScale = value;
   }
   
   //-----------------------------------------------------------------------
   public void setClasses(Vector classes)
   {
      // Placeholder that only traces; the classes passed in are not stored here.
      Vtd.TRACE("VtpAnalysis.setClasses: INVALID call to super class method");
   }

   //-----------------------------------------------------------------------
   public void setHeader(VtdAnalysisHeader analysisHeader)
   {
      m_analysisHeader = analysisHeader;
   }

   //-----------------------------------------------------------------------
   public void setShowLegend(boolean value)
   {
      m_showLegend = value;
   }
}
