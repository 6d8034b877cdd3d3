/*
 * Builds and runs a property page that shows a JServer context's name, owner, creation time and
 * URL, in either create or modify mode. onCreatePage lays out the widgets and fills the owner
 * choice from a query of database users. initializePage then loads the context at two init levels,
 * reads the current selection context from the parent property sheet, and fills or locks fields
 * according to the mode. Edits flow back into the context: name field changes go through
 * _lostFocusNameField, which also refreshes the URL label, and owner selections call setOwner,
 * with setModified recording whether the object reported a change. Errors from the context are
 * shown as alerts and are not propagated, and the _creating flag set at construction decides which
 * widgets exist and which can be edited.
 */
package oracle.sysman.vto.jserver;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.jserver.JServerCtx;
import oracle.sysman.vbo.jserver.JServerCtxHelper;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoJServerObject;
import oracle.sysman.vto.VtoJServerPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxx.VxxxJNDINameHelper;

/**
 A property page for displaying the general information of a JServer context.
 */
public class JServerCtxGenPage extends VtoJServerPropertyPage
implements FocusListener, ItemListener, TextListener
{
  /**
   * Page-specific strings, shared by every instance; _vtoMsgBundle supplies the generic
   * insufficient-init message "2013".
   */
  private static MessageBundle _msgBundle = new MessageBundle("VtoJServer");
  private static MessageBundle _vtoMsgBundle = new MessageBundle("Vto");

  /**
   * Created lazily by getImgBundle on first use.
   */
  private ImageBundle _imgBundle;
  private LWTextField _nameField;
  private MultiLineLabel _url;
  /**
   * Only created in modify mode; in create mode it stays null, and initializePage touches it only
   * when not creating.
   */
  private LWLabel _creationTS;
  private LWChoice _ownerChoice;

  private JServerCtx _obj;
  /**
   * Copied from the context once in the constructor; setObject does not refresh it.
   */
  private boolean _creating;
  /**
   * Path of the context selected in the parent property sheet, or empty if there is none; used to
   * compose full names and as the starting name when creating.
   */
  private String _context = "";

  /**
   Creates a new property page.

   @param obj The context to associate with this page.
   */
  public JServerCtxGenPage(JServerCtx obj)
  {
    super(_msgBundle.getMessage("3001", false));

    _obj = obj;
    _creating = _obj.isCreating();
  }

  /**
   * Pushes the typed name into the context. When creating, "/a/b" gives rootBased true,
   * indexOf("/",1)=2 so createPath true, and name "a/b". "x/y" gives rootBased false, createPath
   * true, and name composeName("x/y", _context). "x" gives p=-1, so createPath is false. When
   * modifying, only the display name changes, and its boolean result feeds setModified.
   */
  private void _lostFocusNameField()
  {
    String displayName = _nameField.getText();

    // update the name element for create, or the display name for modify
    try
    {
      if (_creating)
      {                                       // if root based
        boolean rootBased = displayName.startsWith("/");
        _obj.setRootBased(rootBased);

        // if create path (create path if / occurs in position other than the first)
        int p = displayName.indexOf("/", 1);
        _obj.setCreatePath(p>0);
        if (rootBased)
        {                             // remove leading "/" if root based
          String name = displayName.substring(1);
          _obj.setName(name);
        }
        else
        {                                   // if the name was not the full JNDI name, compose the full name
          String fullname = VxxxJNDINameHelper.composeName(displayName, _context);
          _obj.setName(fullname);
        }
      }
      else
        setModified(_obj.setDisplayName(displayName));
      // Refreshes the URL after every successful update so the label follows the edit; an
      // exception above skips this.
      _url.setText(_obj.getURL());
    }
    catch (VboInsufficientInitException vde)
    {
      BufferedFrame frameParent = VtxWindowsUtil.getFrame(this);
      // An alert appears only when the exception reports a positive init level, which is passed as
      // the message argument; otherwise the failure is silently dropped.
      if (vde.necessaryInit > 0)
      {
        Object args[] = new Object[1];
        args[0] = new Integer(vde.necessaryInit);

        String message = _vtoMsgBundle.getMessage("2013", true, args);
        AppAlert alert = new ExceptionAlert(frameParent, vde, (String)message, 0, 1);
        alert.runAlert();
      }
    }
    catch (JServerCommunicationException vde)
    {
      // Communication and naming errors are shown only when they carry a non-empty reason.
      if ((vde.reason != null) && (!vde.reason.equals("")))
      {
        BufferedFrame frameParent = VtxWindowsUtil.getFrame(this);
        AppAlert alert = new ExceptionAlert(frameParent, vde, vde.reason, 0, 1);
        alert.runAlert();
      }
    }
    catch (JServerNamingException vde)
    {
      if ((vde.reason != null) && (!vde.reason.equals("")))
      {
        BufferedFrame frameParent = VtxWindowsUtil.getFrame(this);
        AppAlert alert = new ExceptionAlert(frameParent, vde, vde.reason, 0, 1);
        alert.runAlert();
      }
    }
  }

  /**
   Invoked when a component gains the keyboard focus.
   */
  public void focusGained(FocusEvent e)
  {
  }

  /**
   Invoked when a component loses the keyboard focus.
   */
  public void focusLost(FocusEvent e)
  {
    // Only the name field triggers an update; focus changes on other components are ignored.
    if (e.getComponent() == _nameField) // Name field
    {
      _lostFocusNameField();
    }
  }

  private ImageBundle getImgBundle()
  {
    if (_imgBundle == null)
      _imgBundle = new ImageBundle(getImageLoader(), "VtoJServer");

    return _imgBundle;
  }

  /**
   Gets the object associated with this page.

   @return the context associated with this page
   */
  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * Relies on onCreatePage having built the widgets, since it dereferences _nameField and
   * _ownerChoice. init(1) runs before init(2), and any exception skips every remaining step of the
   * try block.
   */
  protected void initializePage()
  {
    try
    { 
      _obj.init(1);
      _obj.init(2);

      if(!_creating)
      {
        // In modify mode the name is shown as the display name and cannot be edited.
        _nameField.setText(_obj.getDisplayName());
        _nameField.setEnabled(false);

        _creationTS.setText(_obj.getCreationTS());
        _ownerChoice.select(_obj.getOwner());
      }

      // get the context string from the object of the property sheet
      VtoJServerObject parent = (VtoJServerObject)((PropertySheet)getPS()).getObj();
      if (parent.getSelectionContext() != null)
        _context = parent.getSelectionContext().getContext();

      // Set even when _context is empty, so the context always has a current name.
      _obj.setCurrentCtxName(_context);

      if (_creating)
      {
        // A new context starts named after the current path, and its owner is fixed to the
        // connected user's name and locked.
        _obj.setName(_context);
        _ownerChoice.select(_obj.getUsername());
        _ownerChoice.setEnabled(false);
      }
      
      // Shows the URL derived from the state set above.
      _url.setText(_obj.getURL());
    }
    catch (VboInitFailureException vde)
    {
      if ((vde.reason != null) && (!vde.reason.equals("")))
      {
        BufferedFrame frameParent = VtxWindowsUtil.getFrame(this);
        AppAlert alert = new ExceptionAlert(frameParent, vde, vde.reason, 0, 1);
        alert.runAlert();
      }
    }
    catch (VboInsufficientInitException vde)
    {
      BufferedFrame frameParent = VtxWindowsUtil.getFrame(this);
      if (vde.necessaryInit > 0)
      {
        Object args[] = new Object[1];
        args[0] = new Integer(vde.necessaryInit);

        String message = _vtoMsgBundle.getMessage("2013", true, args);
        AppAlert alert = new ExceptionAlert(frameParent, vde, (String)message, 0, 1);
        alert.runAlert();
      }
    }
    catch (JServerCommunicationException vde)
    {
      if ((vde.reason != null) && (!vde.reason.equals("")))
      {
        BufferedFrame frameParent = VtxWindowsUtil.getFrame(this);
        AppAlert alert = new ExceptionAlert(frameParent, vde, vde.reason, 0, 1);
        alert.runAlert();
      }
    }
    catch (JServerNamingException vde)
    {
      if ((vde.reason != null) && (!vde.reason.equals("")))
      {
        BufferedFrame frameParent = VtxWindowsUtil.getFrame(this);
        AppAlert alert = new ExceptionAlert(frameParent, vde, vde.reason, 0, 1);
        alert.runAlert();
      }
    }

    // Runs whether or not an exception was caught above.
    setInitialFocus();
  }

  /**
   * Pushes the selected owner into the context. Only an insufficient-init failure is handled, and
   * it is alerted only for a positive init level.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == _ownerChoice)
    {
      try
      {
        setModified(_obj.setOwner(_ownerChoice.getSelectedItem()));
      }
      catch (VboInsufficientInitException vde)
      {
        BufferedFrame frameParent = VtxWindowsUtil.getFrame(this);
        if (vde.necessaryInit > 0)
        {
          Object args[] = new Object[1];
          args[0] = new Integer(vde.necessaryInit);

          String message = _vtoMsgBundle.getMessage("2013", true, args);
          AppAlert alert = new ExceptionAlert(frameParent, vde, (String)message, 0, 1);
          alert.runAlert();
        }
      }
    }
  }

  /**
   Invoked to create the page.
   */
  protected void onCreatePage()
  {
    // One SharedGBL instance lays out the page and all of its nested panels.
    SharedGBL bag = new SharedGBL();
    setLayout(bag);

    //Top panel
    EwtContainer cPanel = new EwtContainer();
    cPanel.setLayout(bag);
    SharedGBL.addComponent(this, cPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 2, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0, null);

    // Image "1000" sits at the left of the name row in the top panel.
    Image i = getImgBundle().getImage("1000");
    ImageCanvas ic = new ImageCanvas(i);
    SharedGBL.addComponent(cPanel, ic, GridBagConstraints.WEST, GridBagConstraints.NONE, 2, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0, null);

    //Sub panel
    Container subPanel = new EwtContainer();
    subPanel.setLayout(bag);
    SharedGBL.addComponent(cPanel, subPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 2, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0, null);

    String labelStr = _msgBundle.getMessage("3002", false);
    LWLabel nameLabel = new LWLabel(labelStr);
    SharedGBL.addComponent(subPanel, nameLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 0.0, 0.0, null);

    _nameField = new LWTextField();
    AccessibleUtils.setLabeledBy(_nameField, nameLabel);
    _nameField.addFocusListener(this);
    _nameField.addTextListener(this);
    SharedGBL.addComponent(subPanel, _nameField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0, null);

    cPanel.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(5, 10, 5, 10), 2, true, 1));

    EwtContainer otPanel = new EwtContainer();
    otPanel.setLayout(bag);
    // Second section, which holds the owner instruction, owner name and creation-date rows.
    SharedGBL.addComponent(this, otPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 3, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 1.0, 0.0, null);

    //Owner
    String ownerInstructionStr = _msgBundle.getMessage("3003", false);
    LWLabel ownerInstructionStrLabel = new LWLabel(ownerInstructionStr);
    SharedGBL.addComponent(otPanel, ownerInstructionStrLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 10, 0), 0, 0, 0.0, 0.0, null);
    labelStr = _msgBundle.getMessage("3004", false);
    LWLabel ownerNameLabel = new LWLabel(labelStr);
    SharedGBL.addComponent(otPanel, ownerNameLabel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 10, 10, 0), 0, 0, 1.0, 0.0, null);

    // The creation-date row exists only in modify mode, matching _creationTS being null when
    // creating.
    if(!_creating)
    {
      //Creation Date
      labelStr = _msgBundle.getMessage("3006", false);
      LWLabel creationTSLabel = new LWLabel(labelStr);
      SharedGBL.addComponent(otPanel, creationTSLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 10, 0), 0, 0, 0.0, 1.0, ownerInstructionStrLabel);
      _creationTS = new LWLabel("");
      SharedGBL.addComponent(otPanel, _creationTS, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 10, 10, 0), 0, 0, 1.0, 1.0, ownerNameLabel);
    }

    labelStr = _msgBundle.getMessage("3007", false);
    LWLabel ownerChoiceLabel = new LWLabel(labelStr);
    SharedGBL.addComponent(otPanel, ownerChoiceLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 10, 0), 0, 0, 0.0, 0.0, ownerInstructionStrLabel);
    _ownerChoice = new LWChoice();
    AccessibleUtils.setLabeledBy(_ownerChoice, ownerChoiceLabel);
    // Registered before the items are added, so selection changes made later reach
    // itemStateChanged.
    _ownerChoice.addItemListener(this);
    SharedGBL.addComponent(otPanel, _ownerChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 10, 10, 0), 0, 0, 1.0, 0.0, ownerNameLabel);
    // Initialize with current schemas on the database
    VdbSQLItem item = new VdbSQLItem("SchemaList",
                                     "SELECT username FROM sys.dba_users ORDER BY username");
    VdbStringResultSet res = null;
    
    try
    {
      // On a lost connection or SQL error, the choice keeps whatever rows were already added and
      // no message is shown.
      res = doSQLQuery(item);
      for(int j = 0; j < res.getNumRows(); j++)
        _ownerChoice.addItem(res.getItem(j, 0));
    }
    catch (VdbLostConnectionException vde)
    {}

    catch (VdbSQLException sqle)
    {}

    otPanel.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(5, 10, 5, 10), 2, true, 1));

    //Url
    Container urlPanel = new EwtContainer();
    urlPanel.setLayout(bag);
    // The URL panel is the only top-level panel with vertical weight, so it takes any extra
    // height.
    SharedGBL.addComponent(this, urlPanel, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 10, 15, 10), 0, 0, 1.0, 1.0, null);

    labelStr = _msgBundle.getMessage("3005", false);
    LWLabel urlLabel = new LWLabel(labelStr);
    SharedGBL.addComponent(urlPanel, urlLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 0.0, 1.0, ownerChoiceLabel);
    // A multi-line label, so long URLs wrap instead of being cut off.
    _url = new MultiLineLabel(CharacterWrapper.getTextWrapper(), "");
    SharedGBL.addComponent(urlPanel, _url, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 1.0, 1.0, null);
  }

  /**
   Sets the initial focus on the field of this page.
   */
  public void setInitialFocus()
  {
    // The null check covers calls made before onCreatePage has built the field.
    if (_nameField != null)
      _nameField.requestFocus();
  }

  /**
   Sets the object associated with this page.

   @param obj The context to associate with this page.
   */
  public void setObject(VboObject obj)
  {
    // Narrows the generic object to a JServer context; the mode flag keeps the value from the
    // constructor.
    _obj =  JServerCtxHelper.narrow(obj);
  }

  /**
   Invoked when the value of a text component has changed.
   */
  public void textValueChanged(TextEvent e)
  {
    // Every text change pushes the name, so the URL label tracks typing; focusLost repeats the
    // same update.
    if (e.getSource() == _nameField) // Name field
    {
      _lostFocusNameField();
    }
  }
}
