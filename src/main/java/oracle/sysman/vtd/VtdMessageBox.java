package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.MissingResourceException;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

/*
 *	Message Box class for displaying message.  The message is displayed
 *	with a text panel and a dynamically configurable button panel. 
 *	When modal, this object will block the parent until a
 *	button is pressed.
 *
 */

public class VtdMessageBox extends VtdOKDialog implements ActionListener
{

    //
    // user button flags
    //
	public final static int PENDING  = 0;
	public final static int OK       = 1;
	public final static int CANCEL   = 2;
	public final static int HELP	 = 3;
	public final static int CONTINUE =	4;
	public final static int ABORT    = 5;
	public final static int RETRY    = 6;
	public final static int IGNORE	 = 7;
	public final static int DISMISS	 = 8;
	public final static int YES		 = 9;
	public final static int NO       = 10;

	private boolean m_buttonAdded;
	private int     m_status;
	private int     m_options;
    private VtdButtonPanel m_buttonPanel = null;
	/**
	 * When set, the object is notified after a button press, which wakes a thread waiting on it.
	 */
	private Object  m_waiter = null;
	//
	// If set to false this will disable all instances of the dialog.
	//
	public static boolean SHOW_DIALOG = true;

	//
	// used to determine which icon panel is used
	//
	ImageCanvas iconPanel;

	//
	// pointers to each button
	//
	PushButton yesButton;
	PushButton noButton;
	PushButton continueButton;
	PushButton abortButton;
	PushButton retryButton;
	PushButton ignoreButton;
	PushButton dismissButton;

	// Option used to create checkbox. If set then this m_persistentOption
	// is bypassed.
    private LWCheckbox m_showAgainCB = null;
	private String m_persistentOption = null;

	//
	// static icons
	//
	static boolean iconsLoaded = false;
	static Image errorIcon = null;
	static Image exclamationIcon = null;
	static Image informationIcon = null;
	static Image questionIcon = null;
	static Image workingIcon = null;
	static VtdImages iconImages = null;

	private static final int MIN_WIDTH  = 375;
	private static final int MIN_HEIGHT = 150;
	private static final int MAX_WIDTH  = 450;
	private static final int MAX_HEIGHT = 325;

	//
	// constructors
	//

	public VtdMessageBox(Frame parent, String message, int options)
	{
		this((BufferedFrame) parent, message, options);
	}
	
	public VtdMessageBox(Frame parent, String message, boolean modal,int options) 
	{
		this((BufferedFrame)parent, message, modal,options,SHOW_DIALOG);
	}
 
	public VtdMessageBox(BufferedFrame parent, String message, int options)
	{
		this(parent,message,true, options);
	}
	
	public VtdMessageBox(BufferedFrame parent, String message, boolean modal,int options)
	{
		this(parent,message,modal,options,SHOW_DIALOG);
	}
 
	public VtdMessageBox(BufferedFrame parent, String message, boolean modal,int options, String title)
 	{
		this(parent,message,modal,options,SHOW_DIALOG, title);
	}
	public VtdMessageBox(BufferedFrame parent, String message, boolean modal,int options, boolean show) 
	{
		this(parent, message, modal, options, show,null);
	}
	
	public VtdMessageBox(BufferedFrame parent, String message, boolean modal,int options, boolean show, String title)
	{
		this(parent,message, modal, options, show, title, null);
	}

	public VtdMessageBox(BufferedFrame parent, String message, boolean modal,int options, boolean show, String title, String option) 
	{
		//
		// if we don't have a parent window, make an "empty" one
		//
		super((parent != null) ? (BufferedFrame) parent : new BufferedFrame(), modal,
		 null,MIN_WIDTH,MIN_HEIGHT,MAX_WIDTH,MAX_HEIGHT, false);

		// Used later
		m_persistentOption = option;
		if(!SHOW_DIALOG)
		{
			Vtd.TRACE("VtdMessageBox (SHOW_DIALOG = false): " + message);
			// The early return leaves the option mask, icons and buttons unset.
			return;
		}
		
		VtdOKDialog optionsDialog = this;
       	
		if(show)
		{
			if(title != null)
				optionsDialog.setTitle(title);
			else if(parent != null)
				optionsDialog.setTitle(parent.getTitle());
			else
				optionsDialog.setTitle(" ");
		}

		//
		// check for bogus option combinations
		//
		m_options = options;
		verifyOptions();

		//
		// make sure we have some icons to use
		//
		loadIcons();
		optionsDialog.setLayout(new BorderLayout());

		//
		// set up the main panel
		//
		m_centerPanel = new EwtComponent();
		m_centerPanel.setLayout(new BorderLayout(10,10)); 
		m_centerPanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));

		optionsDialog.add("Center", m_centerPanel);

		//
		// configure the button panel
		//
		EwtComponent buttonPanel = createButtonPanel();
		
		//
		// determine which icon panel to display and shove
		// it over to the west
		//
		iconPanel = getIconPanel(m_options);
		m_centerPanel.add("West", iconPanel);

		//
		// now configure the message text panel and put it
		// in the center of our main panel
		//
		messageText = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
		m_centerPanel.add("Center", messageText);

		//
		// create some buttons
		//
		initializeButtonPanel();
		EwtComponent southPanel = new EwtComponent();
        southPanel.setLayout(new BorderLayout());

		if(show && m_persistentOption != null)
		{
			// A bypassed option turns show to false, so the box is built but never made visible.
			show = initPersistentOption(southPanel);
		}

		southPanel.add("Center", buttonPanel);
		
		southPanel.setBorderPainter(new FixedBorderPainter(10,10,0,10));
		optionsDialog.add("South", southPanel);

		//
		// now show it
		//
		if (show)
			optionsDialog.setVisible(true);

	}

	public VtdMessageBox(boolean modal, String message, int options) 
	{
		// The modal argument is ignored; this box is always modal and built without being shown.
		this(new BufferedFrame(), message, true,options,false);
	}


	protected EwtComponent createButtonPanel()
	{
		m_buttonPanel = new VtdButtonPanel(true);
		return m_buttonPanel;
	}

	/**
	 * Any source not listed counts as CANCEL; after the status is set, the waiter is released and
	 * the dialog disposed.
	 */
	public  void actionPerformed(ActionEvent event)
	{
		if(event.getSource() == m_ok)
			m_status = OK;
		else if(event.getSource() == yesButton)
			m_status = YES;
		else if(event.getSource() == noButton)
			m_status = NO;
		else if(event.getSource() == m_cancel)
			m_status = CANCEL;
		else if(event.getSource() == m_help)
			m_status = HELP;
		else if(event.getSource() == continueButton)
			m_status = CONTINUE;
		else if(event.getSource() == abortButton)
			m_status = ABORT;
		else if(event.getSource() == retryButton)
			m_status = RETRY;
		else if(event.getSource() == ignoreButton)
			m_status = IGNORE;
		else if(event.getSource() == dismissButton)
			m_status = DISMISS;
		else
			m_status = CANCEL;

		//
		// special handling for the show-again checkbox
		//
		if(m_showAgainCB != null
			&& m_persistentOption != null
			&& m_showAgainCB.getState() == true)
		{
			Vtd.TRACE("  * setting option : "+m_persistentOption+" TRUE");

			VtdRegistry.setUserOption(m_persistentOption,"TRUE");
		}


		//
		// release the waiting window
		//
		if (m_waiter != null)
			synchronized (m_waiter)
			{
				m_waiter.notify();
			}

		this.setVisible(false);
		this.dispose();
	}

	private PushButton addButton(String label)
	{
		Vtd.TRACE("VtdMessageBox.addButton: "+label);

		m_buttonAdded = true;
		PushButton button = new PushButton(label);
		button.addActionListener(this);
		m_buttonPanel.addButton(button);
		// The first button added becomes the default and gets the focus, so the order in
		// initializeButtonPanel decides which button that is.
		if (m_defaultButton == null)
		{
			this.setDefaultButton(button);
			this.setFocusComponent(button);
		}
		return button;
	}

	protected void doEndDialog(boolean okOrCancel)
	{
		Vtd.TRACE("VtdMessageBox.doEndDialog");

		if(okOrCancel)
			m_status = OK;
		else
			m_status = CANCEL;
	}

	public static ImageCanvas getIconPanel(int options)
	{
		ImageCanvas panel = null;

		loadIcons();

		//
		// add the appriate icon
		//

		if (isOptionSet(options, 8192))
		{
			panel = new ImageCanvas(errorIcon);
		}
		else if (isOptionSet(options, 1024))
		{
			panel = new ImageCanvas(exclamationIcon);
		}
		else if (isOptionSet(options, 4096))
		{
			panel = new ImageCanvas(questionIcon);
		}
		else if (isOptionSet(options, 2048))
		{
			panel = new ImageCanvas(informationIcon);
		}
		else if (isOptionSet(options, 16384))
		{
			panel = new ImageCanvas(workingIcon);
		}
		else
		{
			panel = new ImageCanvas(exclamationIcon);
		}

		return(panel);
	}

	//
	// accessors
	//

	/**
	 *  Special method for allowing us to get at the center message panel
	 *  from outside the messageBox class.
	 * 
	 *  @return the center panel of this message box
	 */
	public EwtComponent getMessagePanel()
	{
		return m_centerPanel;
	}
	
	public int getStatus()
	{
		return m_status;
	}

	// Method returns true if the componenet is to be displayed
	// false otherwise. Precondition: m_persistentOption was not null
	private boolean initPersistentOption(EwtComponent parent)
	{
		// Only a stored value of "true", in any case, bypasses the box; a missing option shows it.
		boolean bypass = (new Boolean(VtdRegistry.getUserOption(m_persistentOption))).booleanValue();
		Vtd.TRACE("  * bypassOptionWarning("+m_persistentOption+") = " + bypass);
		if (bypass)
		{
			return false; // do not display again
		}
		
		String cb = VtdMsgStr.getMessage("5020"); 
		m_showAgainCB = new LWCheckbox(cb, false);
		parent.add("West", m_showAgainCB);

		return true; // return that mainwindow can be displayed
	}

	protected void initializeButtonPanel()
    {
		try
		{
			//
			// set up some buttons
			//
			if (isOptionSet(1))
				m_ok = addButton(VtdMsgStr.getMessage("5003"));

			if (isOptionSet(256))
				yesButton = addButton(VtdMsgStr.getMessage("5004"));

			if (isOptionSet(512))
				noButton = addButton(VtdMsgStr.getMessage("5005"));

			if (isOptionSet(8))
				continueButton = addButton(VtdMsgStr.getMessage("5006"));
	
			if (isOptionSet(128))
				dismissButton = addButton(VtdMsgStr.getMessage("5007"));
				
			if (isOptionSet(32))
				retryButton = addButton(VtdMsgStr.getMessage("5009"));
	
			if (isOptionSet(16))
				abortButton = addButton(VtdMsgStr.getMessage("5008"));
	
			if (isOptionSet(64))
				ignoreButton = addButton(VtdMsgStr.getMessage("5012"));

			if (isOptionSet(2))
				m_cancel = addButton(VtdMsgStr.getMessage("5010"));
				
			// When no button bit is set, OK and Cancel are added so the box can always be closed.
			if (m_buttonAdded == false)
			{
				//add OK and Cancel buttons by default
				m_ok = addButton(VtdMsgStr.getMessage("5003"));
				m_cancel = addButton(VtdMsgStr.getMessage("5010"));
			}

		}
		catch (MissingResourceException mre)
		{
			//if resource doesn't load just add OK button and continue
			m_ok = addButton("OK");
		}

		//
		// help button is added last
		//
		
		if (isOptionSet(4))
			m_help = m_buttonPanel.addHelpButton();

	}

	private boolean isOptionSet(int mask)
	{
		if ((m_options & mask)==0)
			return false;
	
		return true;
	}

	public static boolean isOptionSet( int options,int mask)
	{
		if ((options & mask)==0)
			return false;
	
		return true;
	}

	/**
	 * The flags are not synchronized, so concurrent first calls may each load the icons.
	 */
	private static void loadIcons()
	{
		//
		// load the icons once, and only when dialogs are shown
		//
		if((iconsLoaded == false) && (SHOW_DIALOG == true))
		{
			questionIcon    = VtdImages.getImage("1004");
			exclamationIcon = VtdImages.getImage("1001");
			errorIcon       = VtdImages.getImage("1002");
			informationIcon = VtdImages.getImage("1003");
			workingIcon		= VtdImages.getImage("1017");

			iconsLoaded     = true;
		}
	}

	public void setWaiter(Object waiter)
	{
		this.m_waiter = waiter;
	}

	private void verifyOptions()
	{
		//
		// if no options are passed through the constructor, then
		// assume a warning icon with OK and Cancel buttons
		//
		if (m_options == 0)
		{
			// An empty mask becomes 1027, which sets the OK (1), Cancel (2) and exclamation (1024)
			// bits.
			m_options = 1027;
		}
	}

	MultiLineLabel messageText;
}
