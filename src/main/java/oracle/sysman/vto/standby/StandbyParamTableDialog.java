/*
 * Shows a non-modal dialog holding a StandbyParamXMLTable for one parameter category. When
 * editable it has Add, Remove, Dismiss and Help buttons; when read-only it has only Dismiss and
 * Help. The constructor builds the table, sets the resource object's context from the
 * StandbyContext and initializes the table with that object. It then lays out a top panel, the
 * scrolled table and the button panel. The dialog listens to its own buttons, to row selection in
 * the table and to window events: selecting a row enables Remove, and deselecting or removing a
 * row disables it again.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyParamTableDialog extends BufferedDialog 
                                     implements ActionListener, WindowListener 
                                               ,TableRowSelectListener

{
  /**
   * Declared before the two title fields, so it is already built when their initializers read
   * messages from it during class initialization.
   */
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
  private static String m_title = StandbyParamTableDialog.msgBundle.getMessage  ("3407",false);
  private static String m_readonlyTitle = StandbyParamTableDialog.msgBundle.getMessage  ("3408",false);

  private VtxButtonPanel  m_buttonPanel;
  protected StandbyParamXMLTable m_table; 
  private LWButton m_dismissButton;            // dismiss button
  protected LWButton m_addButton;              // add button
  protected LWButton m_removeButton;           // remove button

  /**
   * Added to the North region empty; being protected, it can be given content from subclasses.
   */
  protected EwtContainer m_topPanel = new EwtContainer();
  
  protected final int PAD = 5;

  public StandbyParamTableDialog( BufferedFrame frame, String title,
                            StandbyParamPage vtx, 
                            VboResource vboObj, 
                            StandbyContext ctx,
                            String inCategory,
                            boolean readOnly)
                                           
  {   
    // The title is the read-only or editable bundle title with the category name appended
    // directly; the final false makes the dialog non-modal.
    super(frame,(readOnly ? m_readonlyTitle : m_title) + inCategory, false);

    m_table = new StandbyParamXMLTable(vtx, true, vboObj, ctx, inCategory);
    // Read-only dialogs create no Add or Remove button, and the null grid selection keeps cells in
    // the table from being selected.
    if (readOnly)
    { 
      // Disable selection of cells
      ( (SpreadTable)m_table).getGrid().setGridSelection(NullGridSelection.getGridSelection());
    }
    
    m_table.addRowSelectListener(this);
  
    try 
    {
      // The context has to be set on the resource object before initialize reads through it. On
      // either failure the error is traced and shown in a box, and the dialog is still built
      // around whatever the table holds.
      vboObj.setObjectContext(ctx.getContext());
      m_table.initialize(vboObj);
    } 
    catch (VboInitFailureException vie) 
    {
      VxxtTRACE.out("VboInitFailureException from initializePage"+vie.reason);      
      VxxUtil.displayExceptionBox(vie);
    } 
    catch (VboInsufficientInitException vie) 
    {
      VxxtTRACE.out("VboInsufficientInitException from initializePage");
      VxxUtil.displayExceptionBox(vie);
    }
    
    ScrollBox scrollBox = new ScrollBox(m_table,0,0);                         
                                                                                
    setLayout(new BorderLayout());        
    add("North",m_topPanel);
    add("Center", scrollBox);
    
    // addButtons creates m_buttonPanel, so it must run before the panel is added to the South
    // region, or a null component would be added.
    addButtons(readOnly);
    add("South", m_buttonPanel);
    
    setSize(500,280);
    
    addWindowListener(this);
    // Centers the dialog over the owner frame; with the second constructor that owner is a newly
    // created BufferedFrame.
    WindowUtils.centerWindow(this, frame);
  }
  
  public StandbyParamTableDialog(StandbyParamPage vtx, 
                            VboResource vboObj, 
                            StandbyContext ctx,
                            String inCategory,
                            boolean readOnly
                )
  {
    // Delegates with a new BufferedFrame as owner; the displayed title still comes from the bundle
    // and the category.
    this(new BufferedFrame(),
         null,
         vtx,
         vboObj,
         ctx,
         inCategory, 
         readOnly
        );
  }
  
  public void actionPerformed (ActionEvent evt)
  {
    Object src = evt.getSource (  );
    if (src == m_dismissButton) 
    {
      dispose (  );
    } 
    else if (src == m_addButton)
    {
     m_table.addEmptyRow();
    }
    else if (src == m_removeButton)
    {
      m_table.removeSelectedRow();
      // After a removal no row is selected, so Remove stays disabled until rowSelected enables it
      // again.
      m_removeButton.setEnabled(false);
    }
  }
  
    /**
     * Builds m_buttonPanel. In editable mode Add and Remove are added first, and Remove starts
     * disabled until a row is selected. Dismiss and the Help button follow in both modes, and each
     * created button reports its clicks to actionPerformed.
     */
    public void addButtons(boolean readOnly)
    {
      m_buttonPanel = new VtxButtonPanel();
      
      if (!readOnly)
      {
        // Add and Remove Buttons
        m_addButton = new LWButton(msgBundle.getMessage("3720",false));
        m_addButton.setLeftmost(true);
        m_buttonPanel.add(m_addButton);
        m_addButton.addActionListener(this);
      
        m_removeButton = new LWButton(msgBundle.getMessage("3721",false));
        m_removeButton.setRightmost(true);
        m_buttonPanel.add(m_removeButton);
        m_removeButton.addActionListener(this);
        m_removeButton.setEnabled(false);
      }

      // Dismiss Button
      m_dismissButton = new LWButton (msgBundle.getMessage("3729",false));
      m_dismissButton.setLeftmost (true);
      m_dismissButton.setRightmost (true);
      m_buttonPanel.add (m_dismissButton);
      m_dismissButton.addActionListener (this);
     
      HelpButton  help = new HelpButton();
      m_buttonPanel.add(help);
      setHelpBook("master");
    }

  public void rowDeselected(TableEvent e)
  {
    // Read-only dialogs never create the Remove button, so the null check keeps deselection from
    // failing there.
    if (m_removeButton != null)
      m_removeButton.setEnabled(false);
  }

  public void rowDeselecting(TableEvent e)
  {
  }

  public void rowSelected(TableEvent e)
  {
    m_removeButton.setEnabled(true); 
  }

  public void rowSelecting(TableEvent e)
  {
  }

  public void windowActivated (WindowEvent evt)
  {
  }

  public void windowClosed (WindowEvent evt)
  {
  }

  /**
   * Closing from the window frame disposes the dialog, the same as pressing Dismiss.
   */
  public void windowClosing (WindowEvent evt)
  {
    dispose ();
  }

  public void windowDeactivated (WindowEvent evt)
  {
  }

  public void windowDeiconified (WindowEvent evt)
  {
  }

  public void windowIconified (WindowEvent evt)
  {
  }

  public void windowOpened (WindowEvent evt)
  {
  }
}
