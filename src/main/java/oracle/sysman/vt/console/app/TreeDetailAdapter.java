package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.ObjectEventAdapter;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DetailView;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.jserver.mcw.JServerMCWProperty;
import oracle.sysman.vtaGallery.jserver.mcw.JServerMultiColumnWidget;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxGridRowShrinker;
import oracle.sysman.vtx.VtxTableColResizer;

/**
 * This is an adapter that is used with the DataDrivenTree's detail view.
 * An EMMultiColumnWidget can be added to this adapter and will be displayed and updated when
 * the parent object is selected in the tree. If the object is a VtoObject or a GuiObject, its
 * PropertySheet is embedded in the detail panel.
 */
public class TreeDetailAdapter implements DetailView, VtoAdminObjectListener
{
  private LWComponent _content; // the content of the frame; this can be either an ewt component
                                // or a PropertySheet
  private LWContainer _detailPanel;
  private ClientRuntime _rt;

  public TreeDetailAdapter(
    LWContainer detailPanel,
    ClientRuntime rt)
  {
    // The panel is cast to an AWT Container so a BorderLayout can be set; every branch of
    // detailChanged adds its content at BorderLayout.CENTER and relies on this layout.
    Container panel = (Container)(_detailPanel = detailPanel);
    panel.setLayout(new BorderLayout());
    _rt = rt;
  }

  /**
   * Dismisses the displayed property sheet and unregisters it when it is a VtoPropertySheet. Does
   * nothing when no property sheet is shown, and in that case leaves _content untouched.
   */
  private void removePropertySheet() {
    // First remove the propertySheet already displayed
    PropertySheet propertySheetContent = getPropertySheetContent();
    if (propertySheetContent != null) {
      propertySheetContent.dismissPropertySheet(false);

      // Only VtoPropertySheets are registered as admin object listeners
      if (propertySheetContent instanceof VtoPropertySheet) {
        VtoAdminObjectEventAdapter adapter = VtoAdminObjectEventAdapter.getInstance(_rt);
        adapter.removeVtoAdminObjectListener((VtoPropertySheet) propertySheetContent);
      }

      _content = null;
    }
  }

  public void detailChanged(Object detail)
  {

    // Property sheets of VtoObjects are reused where possible

    VtoAdminObjectEventAdapter ae = VtoAdminObjectEventAdapter.getInstance(_rt);

    // Not a VtoObject: clear the panel and remove the propertySheet
    if (!(detail instanceof VtoObject)) {
      ((LWComponent) _detailPanel).removeAll();
      // For VtoObjects the panel is not cleared here, so an existing sheet of the same class can
      // be reinitialised in place further down.
      removePropertySheet();
    }
    
    // Repaints stay frozen while content is swapped; the finally block always validates and
    // unfreezes, even when a cast or creation throws, so the panel is never left frozen.
    try
    {
      ((LWComponent)_detailPanel).freezeRepaints();

      if (detail instanceof EMMCWProperty)
      {
        // the object itself has the information necessary to build the MCW.
        _content = getMCW((EMMCWProperty)detail, null, null);
        ((Container)_detailPanel).add(_content, BorderLayout.CENTER);
      }
      else if (detail instanceof JServerMCWProperty)
      {
        JServerMCWProperty prop = (JServerMCWProperty) detail; // get the MCW props
        JServerMultiColumnWidget mcw = // create the MCW
          new JServerMultiColumnWidget(prop, _detailPanel);
        mcw.setRuntime(ClientRuntime.getDefault()); // set the client runtime for the MCW
        ((Component) mcw.getTable()).addComponentListener( // add a column resizer
          VtxTableColResizer.getInstance());
        _content = mcw; // save the MCW
        ((Container)_detailPanel).add(_content, BorderLayout.CENTER);
        // creates a widget without propertySheet
      }
      else if (detail instanceof Vector) // the detail is a vector of [emmcwproperty, 2d and 1d]
      {
        Vector v = (Vector)detail;

        // The vector must hold exactly this order: property, two-dimensional source,
        // one-dimensional source. A shorter vector or another order throws before anything is
        // added.
        EMMCWProperty emmcwprop = (EMMCWProperty)v.elementAt(0);
        TwoDDataSource twoD = (TwoDDataSource) v.elementAt(1);
        OneDDataSource oneD = (OneDDataSource) v.elementAt(2);

        // create the MCW from the three objects
        _content = getMCW(emmcwprop, twoD, oneD);
        ((Container)_detailPanel).add(_content, BorderLayout.CENTER);

        // creates a widget without propertySheet
      }
      else if (detail instanceof LWComponent) // a simple LW component (panel)
      {
        _content = (LWComponent)detail; // save it
        ((Container)_detailPanel).add(_content, BorderLayout.CENTER);
      }
      else if (detail instanceof VtoObject) // try the propertysheet
      {
        // get the object
        VtoObject obj = (VtoObject) detail;

        // Get the fully qualified classname, used to verify it has been created already
        String propertySheetName = obj.getPropertySheetClassName();

        // true if the current propertySheet is of the same class and can be reused
        boolean is_PropSheetCreated = false;

        // Check for existing propertySheet
        if (_content instanceof VtoPropertySheet) {
          VtoPropertySheet previousPageVtoPS = (VtoPropertySheet) _content;
          // Reuse is decided by the exact class name. A subclass or a different sheet class falls
          // through to full recreation.
          if (previousPageVtoPS.getClass().getName().equals(propertySheetName)) {
            previousPageVtoPS.reinit((VtoObject) detail, false);
            is_PropSheetCreated = true;
          }
        }

        // Otherwise recreate a different one
        if (!is_PropSheetCreated) {
          // A sheet of a different class must be dismissed and unregistered first; otherwise the
          // adapter would keep delivering events to a sheet that is no longer shown.
          removePropertySheet();

          // Create the new propertySheet
          VtoPropertySheet vps;
          vps = ((VtoObject) detail).getPropertySheet((ImageLoader) _rt.getResource("EMSDK_IMG_LDR_RSC"));

          // Embed it and save it
          ((LWComponent) _detailPanel).removeAll();
          vps.createEmbedded(obj, _detailPanel);
          _content = vps;

          // Only sheets created in this branch are registered, which matches removePropertySheet,
          // where only VtoPropertySheets are unregistered.
          ae.addVtoAdminObjectListener(vps);
        }

        // re-register so the adapter is listening exactly once
        ((VtoObject)detail).removeVtoAdminObjectListener(ae);

        ((VtoObject)detail).addVtoAdminObjectListener(ae);
      }
      else if (detail instanceof GuiObject){                  // try the propertysheet
        GuiObject obj = (GuiObject) detail;
        PropertySheet guiPS = obj.createPropertySheet((ImageLoader) _rt.getResource("EMSDK_IMG_LDR_RSC"));
        guiPS.createEmbedded(obj, _detailPanel);
        _content = guiPS;

        ClientObject clientObj = obj.getClientObject();
        if (clientObj != null) {
          ObjectEventAdapter cae = ObjectEventAdapter.getInstance(_rt);
          // Removing before adding keeps the adapter registered once, even when the same object is
          // selected repeatedly.
          clientObj.removeObjectListener(cae);
          clientObj.addObjectListener(cae);
        }
      }

    }
    finally
    {
      ((Container)_detailPanel).validate();
      ((LWComponent)_detailPanel).unfreezeRepaints();
    }
  }

  /**
   * Returns false when the displayed property sheet vetoes leaving it. With no property sheet
   * shown, the change is always allowed.
   */
  public boolean detailChanging()
  {
    boolean ok = true;

    // Lets the current propertysheet veto the change
    PropertySheet ps = getPropertySheetContent();
    if(ps != null)
    {
       ok = ps.checkInterrupt();
    }

    return ok;
  }


  /**
   * Unwraps a ScrollBox so callers see the component inside it rather than the scroll container.
   */
  public Object getDetailObject()
  {
    Component obj = _content;
    if (obj instanceof ScrollBox)
      obj = ((ScrollBox)obj).getContent();
    return obj;
  }

  private EMMultiColumnWidget getMCW(
      EMMCWProperty emmcwprop,
      TwoDDataSource twoD,
      OneDDataSource oneD
    )
  {
    ClientRuntime rt = ClientRuntime.getDefault();

    BufferedFrame frame=
      (BufferedFrame) rt.getResource("EMSDK_APP_FRM_RSC");

    EMMultiColumnWidget mcw;

    // if the data sources are given, then create the object from those data sources
    if (twoD != null)
    {
      // The row source gets the same row count as the data; for example, 12 data rows give a
      // 12-row null source.
      NullOneDDataSource zeroD = new NullOneDDataSource(twoD.getRowCount());
      mcw = new EMMultiColumnWidget(twoD, oneD, zeroD, _detailPanel);
      mcw.setProperty(emmcwprop);
      mcw.setRuntime(rt);
    }
    else // otherwise create it with the given properties
    {
      mcw = new EMMultiColumnWidget(emmcwprop, _detailPanel);
      mcw.setRuntime(rt);
    }

    // check for an error string
    if(mcw.getGrid().getDataSource() instanceof EMDataSource)
    {
      EMDataSource source = (EMDataSource)mcw.getGrid().getDataSource();
      String error = source.getErrorString();
      // Any non-empty error string from the data source is shown as an alert, but the widget is
      // still returned and displayed.
      if(!error.equals(""))
        new AppAlert(frame, error, 0, 1).runAlert();
    }

    // Multiple-row selection is set after construction, so it replaces whatever selection model
    // the widget created.
    mcw.getGrid().setGridSelection(new MultipleRowSelection());

    ExtractableSpreadTable spreadTable = mcw.getTable();

    VtxGridRowShrinker shrinker = VtxGridRowShrinker.getInstance();
    ((Component) spreadTable.getGrid()).addComponentListener(shrinker);

    ((Component) spreadTable).addComponentListener(
        VtxTableColResizer.getInstance());
    return mcw;
  }

  // Returns the propertySheet if one is currently displayed
  private PropertySheet getPropertySheetContent() {
    Object component = getDetailObject();
    if (component instanceof PropertySheet)
    {
      PropertySheet propertySheet = (PropertySheet) component;
      return propertySheet;
    }
    return null;
  }

  /**
   * All three admin-object events only refresh the table content. A displayed property sheet is
   * refreshed through refreshDetail instead.
   */
  public void objectCreated(VtoAdminObjectEvent e)
  {
    refreshMCW();
  }

  public void objectModified(VtoAdminObjectEvent e)
  {
    refreshMCW();
  }

  public void objectRemoved(VtoAdminObjectEvent e)
  {
    refreshMCW();
  }

  public void refreshDetail()
  {
    PropertySheet propertySheet = getPropertySheetContent();
    if (propertySheet == null) {
      refreshMCW();
    } else {
      // A VtoPropertySheet reloads from its data source only while visible, so hidden sheets skip
      // the reload.
      if (propertySheet instanceof VtoPropertySheet) {
        Component component = (Component)propertySheet;
        if(component.isVisible())
        {
            ((VtoPropertySheet) propertySheet).reinitFromDatasource();
        }
      } else
        propertySheet.reinit();
    }
  }

  // Refreshes the multi-column widget or a refreshable component
  private void refreshMCW() {
    // Content that is neither a multi-column widget nor a Refreshable LWComponent is silently left
    // as it is.
    if (_content == null)
      return;

    if (_content instanceof EMMultiColumnWidget) {
      ((EMMultiColumnWidget) _content).refreshData();
    } else if (_content instanceof LWComponent && _content instanceof Refreshable) {
      ((Refreshable)_content).refreshComponent();
    }

  }
}
