package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardArchiveChoice extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener, ActionListener {
	private LWCheckbox			_noneChkbox			= null;
	private LWCheckbox			_allChkbox			= null;
	private LWCheckbox			_selectedChkbox		= null;
	private LWCheckbox			_fromChkbox			= null;
	private LWCheckbox			_untilChkbox		= null;
	private LWCheckbox			_deleteChkbox		= null;

	private DateEditor			m_fromDate			= null;
	private DateEditor			m_untilDate			= null;
	private DateEditor			m_fromTime			= null;
	private DateEditor			m_untilTime			= null;

	private LWLabel				introLabel			= null;

	private LWLabel				nlsFromDateLabel	= null;
	private LWLabel				nlsFromTimeLabel	= null;
	private LWLabel				nlsUntilDateLabel	= null;
	private LWLabel				nlsUntilTimeLabel	= null;

	private VtaCalendar			calendarFromDate	= null;
	private VtaCalendar			calendarFromTime	= null;
	private VtaCalendar			calendarUntilDate	= null;
	private VtaCalendar			calendarUntilTime	= null;

	private EwtContainer	wizPanel			= null;
	private EwtContainer	dataPanel			= null;

	private GridBagLayout		gbl					= new GridBagLayout();

	private VborBackupObject	_obj;

	//
	// wizard screen object
	//
	private VtorBackupWizardObject	clientObj;

	private static MessageBundle	m_msgBundle				= new MessageBundle("Vtor");
	private ImageBundle				m_imgBundle;

	/**
	 * @param obj
	 */
	public VtorBackupWizardArchiveChoice(VborBackupObject obj) {
		super(m_msgBundle.getMessage("3077", false), /* Page Title */
		obj);

		_obj = obj;
	}

	/**
	 * @param obj
	 * @param vtorObj Object for the wizard screen side
	 */
	public VtorBackupWizardArchiveChoice(VborBackupObject obj, VtorBackupWizardObject vtorObj) {
		this(obj);
		clientObj = vtorObj;
	}

	/**
	 * @param container
	 * @param component
	 * @param anchor
	 * @param fill
	 * @param gridheight
	 * @param gridwidth
	 * @param gridx
	 * @param gridy
	 * @param insets
	 * @param ipadx
	 * @param ipady
	 * @param weightx
	 * @param weighty
	 */
	private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {
		// The container must already use a GridBagLayout, or this cast fails. Every panel here
		// shares the single gbl instance, which stores constraints per component.
		GridBagLayout gbl = (GridBagLayout) container.getLayout();

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridheight;
		gbc.gridwidth = gridwidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;

		gbl.setConstraints(component, gbc);
		container.add(component);
	}

	private void _debug(String debugMsg) {
	}

	/**
	 * Method required by ActionListener
	 * @param ae
	 */
	public void actionPerformed(ActionEvent ae) {
	}

	/**
	 * This method disables the user interface controls. This may be necessary
	 * when the wizard is invoked from the console where the information is
	 * read-only.
	 * @param enable true to enable all controls and false to disable them.
	 */
	private void enableControlsForConsole(boolean enable) {
		// Controls change only for a console launch. The date editors may already have been
		// enabled by setFromControls or setUntilControls, and this overrides them.
		if (clientObj.isLaunchedFromConsole() == true) {
			_noneChkbox.setEnabled(enable);
			_allChkbox.setEnabled(enable);
			_selectedChkbox.setEnabled(enable);
			_fromChkbox.setEnabled(enable);
			_untilChkbox.setEnabled(enable);
			_deleteChkbox.setEnabled(enable);

			m_fromDate.setEnabled(enable);
			m_untilDate.setEnabled(enable);
			m_fromTime.setEnabled(enable);
			m_untilTime.setEnabled(enable);
		}
	}

	/**
	 * Method required by FocusListener
	 * @param fe
	 */
	public void focusGained(FocusEvent fe) {
	}

	/**
	 * Method required by FocusListener
	 * @param fe
	 */
	public void focusLost(FocusEvent fe) {
	}

	/**
	 * @return
	 */
	private ImageBundle getImgBundle() {
		if(m_imgBundle == null){
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
		}
    
		return m_imgBundle;
	}

	/**
	 * @return index
	 */
	public int getNextPageIndex() {
		// The result stays -1 if the backup object is not yet initialised, so the caller gets no
		// usable page in that case.
		int index = -1;

		int pageIndex = getIndex();
		try {
			// The current index is pushed before the next index is chosen, so getPreviousPageIndex
			// can pop it when the user steps back.
			clientObj.saveCurrentPageIndex(pageIndex);

			// An archivelog job, or a host without incremental support, jumps to page 9. Only a
			// database-style job with incremental support goes to page 6, the incremental type
			// page.
			if (_obj.isIncrementalOptionSupported()) {
				if (_obj.getObjectSelectionType().equals("archivelogs")) {
					//
					// if an ALJob we need to skip over the
					// incremental type page.
					//
					index = 9;
				} else // it's a DBJob

				{
					//
					// if a DBJob,display the
					// incremental wizard page.
					//
					index = 6;
				}
			} else {
				//
				// If the incremental option is NOT supported in
				// this backup targets hosting VTA
				//
				index = 9;
			}
		} catch (VboInsufficientInitException ie) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "wizardValidatePage: " + ie.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(ie);
		}

		return index;
	}

	/**
	 * Method required by wizard class
	 * @return VboObject
	 */
	protected VboObject getObject() {
		return _obj;
	}

	/**
	 * Method required by WizardPage class
	 * @return the previous page index
	 */
	public int getPreviousPageIndex() {
		// This pops the index saved by the page that led here. Calling it twice without a matching
		// save would return a different page.
		int pageIndex = clientObj.getPreviousPageIndex();
		clientObj.removePreviousPageIndex();
		return pageIndex;
	}

	/**
	 * Method required for wizard class
	 */
	protected void initializePage() {
		try {
			// The object is initialised with mode 1 before any getter runs. If it fails, the
			// editors keep their old calendars and the checkboxes keep their old states, because
			// each exception is only traced.
			_obj.isCreating();

			_obj.init(1);

			/*
			 * Initialize the from date using the calendar.
			 */
			calendarFromDate = new VtaCalendar
				(_obj.getALFromYear(),
				 _obj.getALFromMonth(),
				 _obj.getALFromDate(),
				 _obj.getALFromHours(),
				 _obj.getALFromMinutes(),
				 _obj.getALFromSeconds());

			m_fromDate.setCalendar(calendarFromDate);

			/*
			 * Initialize the from time using the calendar.
			 */
			calendarFromTime = new VtaCalendar
				(_obj.getALFromYear(),
				 _obj.getALFromMonth(),
				 _obj.getALFromDate(),
				 _obj.getALFromHours(),
				 _obj.getALFromMinutes(),
				 _obj.getALFromSeconds());

			m_fromTime.setCalendar(calendarFromTime);

			/*
			 * Initialize the until date using the calendar.
			 */
			calendarUntilDate = new VtaCalendar
				(_obj.getALUntilYear(),
				 _obj.getALUntilMonth(),
				 _obj.getALUntilDate(),
				 _obj.getALUntilHours(),
				 _obj.getALUntilMinutes(),
				 _obj.getALUntilSeconds());

			m_untilDate.setCalendar(calendarUntilDate);
			
			/*
			 * Initialize the until time using the calendar.
			 */
			calendarUntilTime = new VtaCalendar
				(_obj.getALUntilYear(),
				 _obj.getALUntilMonth(),
				 _obj.getALUntilDate(),
				 _obj.getALUntilHours(),
				 _obj.getALUntilMinutes(),
				 _obj.getALUntilSeconds());

			m_untilTime.setCalendar(calendarUntilTime);

			_deleteChkbox.setState(_obj.isDeleteArchiveLogs());
			_untilChkbox.setState(_obj.getALUntilChecked());
			_fromChkbox.setState(_obj.getALFromChecked());
			String type = _obj.getArchiveSelType();
			boolean isSelectedArchType = false;

			// A selection type other than "none", "selected" or "all" leaves every radio checkbox
			// and the delete checkbox as they were.
			if (type.compareTo("none") == 0) {
				_noneChkbox.setState(true);
				_deleteChkbox.setEnabled(false);
			} else if (type.compareTo("selected") == 0) {
				_selectedChkbox.setState(true);
				_deleteChkbox.setEnabled(true);
				isSelectedArchType = true;
			} else if (type.compareTo("all") == 0) {
				_allChkbox.setState(true);
				_deleteChkbox.setEnabled(true);
			}

			// The from and until date editors are enabled only for "selected", and then only when
			// their bound is checked. For "none" and "all", the bound checkboxes themselves are
			// disabled as well.
			if (isSelectedArchType) {
				setUntilControls(_obj.getALUntilChecked(), false);
				setFromControls(_obj.getALFromChecked(), false);
			} else {
				setUntilControls(false, true);

				setFromControls(false, true);
			}
		} catch (VboInitFailureException e) {
			VxxtTRACE.out("VboInitFailureException: VtorBackupWizardArchiveChoice." + "initializePage: " + e.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "initializePage: " + e.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		}

		/*
		 * When the wizard is read-only, the controls should be
		 * visible but not editable.
		 */
		if (clientObj.isWizardReadOnly() == true) {
			enableControlsForConsole(!clientObj.isWizardReadOnly());
		}

		setInitialFocus();
		setDescription();
	}

	/**
	 * Method required by ItemListener
	 * @param ie
	 */
	public void itemStateChanged(ItemEvent ie) {
		// All six checkboxes share this listener. A radio change reaches only the handler whose
		// box fired, and handlers for the other boxes in the group are not called.
		if (ie.getSource() == _noneChkbox)
			onNoneChkbox();
		else if (ie.getSource() == _allChkbox)
			onAllChkbox();
		else if (ie.getSource() == _selectedChkbox)
			onSelectedChkbox();
		else if (ie.getSource() == _fromChkbox)
			onFromChkbox();
		else if (ie.getSource() == _untilChkbox)
			onUntilChkbox();
		else if (ie.getSource() == _deleteChkbox)
			onDeleteChkbox();
	}

	/**
	 * Method required by KeyListener
	 * @param ke
	 */
	public void keyPressed(KeyEvent ke) {
		if (ke.getKeyCode() == KeyEvent.VK_TAB) {
			// Ctrl+Tab and Shift+Tab both consume the key and move focus forward to the next
			// component. Plain Tab is left to the default handling.
			if ((ke.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
				//
				// if CTRL-TAB pressed
				//
				ke.consume();
				ke.getComponent().transferFocus();
			} else if ((ke.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
				//
				// If SHIFT-TAB pressed
				//
				ke.consume();
				ke.getComponent().transferFocus();
			}
		}
	}

	/**
	 * Method required by KeyListener
	 * @param ke
	 */
	public void keyReleased(KeyEvent ke) {
	}

	/**
	 * Method required by KeyListener
	 * @param ke
	 */
	public void keyTyped(KeyEvent ke) {
	}

	/**
	 * method called when the user selects the All Checkbox
	 */
	private void onAllChkbox() {
		// The button has already been selected by means of
		// the checkbox group, now set the controls appropriately.
		try {
			_obj.setArchiveSelType("all");
			// "all" disables both bound checkboxes and their editors, but keeps their checked
			// state, so "selected" can restore it later.
			setUntilControls(false, true);

			setFromControls(false, true);
			//
			// enable the delete check box if all are selected
			//
			_deleteChkbox.setEnabled(true);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "onAllChkbox: " + e.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		}

		setDescription();
	}
  
	/**
	 * This method creates the page controls.
	 */
	protected void onCreatePage() { 
		m_msgBundle.getMessage("3073", false);

		int    currentDF    = DateFormat.LONG;
		Locale locale       = Locale.getDefault();
		// The cast assumes that the default locale's LONG date and time formats are
		// SimpleDateFormat instances; the same two formats are shared by the from and until
		// editors.
		SimpleDateFormat dateFormat        = (SimpleDateFormat)DateFormat.getDateInstance(currentDF, locale);
		SimpleDateFormat timeFormat        = (SimpleDateFormat)DateFormat.getTimeInstance(currentDF, locale);
	  
		wizPanel = createTitledPanel();
		
		ImageBundle _imgBundle = new ImageBundle(getImageLoader(), "Vtor");
		
		java.awt.Image iconFileName = _imgBundle.getImage("1023");
		createPagePanel(iconFileName, wizPanel);
		dataPanel = new EwtContainer();
		dataPanel.setLayout(gbl);

		Container introPanel = new EwtContainer();
		introPanel.setLayout(gbl);

		introLabel = new LWLabel(m_msgBundle.getMessage("3075", false));
		// A gridwidth of 0 (RELATIVE) with gridx and gridy at -1 (RELATIVE) places each component
		// after the previous one. Components with gridwidth 1 share a row with the next one, so
		// each label sits to the left of its editor.
		_addComponent(introPanel, introLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(0, // top
				0, // left
				0, // bottom
				0), // right
				0, // ipadx
				0, // ipady
				1, // weightx
				0 // weighty
				);

		Container introRadioPanel = new EwtContainer();
		introRadioPanel.setLayout(gbl);

		// Create the "no archives will be backed up" choice.
		LWCheckboxGroup cbGroup = new LWCheckboxGroup();

		// The three radio choices share one LWCheckboxGroup, so only one can be on at a time. Each
		// is created with state true, so the last one added ends up selected until initializePage
		// sets the loaded type.
		_noneChkbox = new LWCheckbox(m_msgBundle.getMessage("3080", false), cbGroup, true);
		_noneChkbox.addItemListener(this);
		_addComponent(introRadioPanel, _noneChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(5, // top
				16, // left
				5, // bottom
				10), // right
				0, // ipadx
				0, // ipady
				0, // weightx
				0 // weighty
				);

		// Create the "all archives will be backed up" choice.
		_allChkbox = new LWCheckbox(m_msgBundle.getMessage("3079", false), cbGroup, true);
		_allChkbox.addItemListener(this);
		_addComponent(introRadioPanel, _allChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(5, // top
				16, // left
				5, // bottom
				10), // right
				0, // ipadx
				0, // ipady
				0, // weightx
				0 // weighty
				);

		Container dateRadioPanel = new EwtContainer();
		dateRadioPanel.setLayout(gbl);

		_selectedChkbox = new LWCheckbox(m_msgBundle.getMessage("3078", false), cbGroup, true);
		_selectedChkbox.addItemListener(this);

		// The "selected" radio heads a group box that holds both the from and the until group
		// boxes.
		GroupBoxContainer gbSelectedArchivesB = new GroupBoxContainer(_selectedChkbox, dateRadioPanel);
		// ***** FROM DATE AREA ***** //
		Container nlsFromRadioPanel = new EwtContainer();
		nlsFromRadioPanel.setLayout(gbl);

		_fromChkbox = new LWCheckbox(m_msgBundle.getMessage("3086", false));
		_fromChkbox.addItemListener(this);

		GroupBoxContainer gbFromDateGroup = new GroupBoxContainer(_fromChkbox, nlsFromRadioPanel);
		// from date label
		nlsFromDateLabel = new LWLabel(m_msgBundle.getMessage("3084", false));

		_addComponent(nlsFromRadioPanel, nlsFromDateLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				1, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(10, // top
				5, // left
				10, // bottom
				5), // right
				0, // ipadx
				0, // ipady
				0, // weightx
				0 // weighty
				);

		// from date textfield
		m_fromDate = new DateEditor();

		m_fromDate.setDateFormat(dateFormat);

		_addComponent(nlsFromRadioPanel, m_fromDate, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(10, // top
				20, // left
				10, // bottom
				10), // right
				15, // ipadx
				5, // ipady
				0, // weightx
				0 // weighty
				);

		nlsFromDateLabel.setLabelFor(m_fromDate);

		nlsFromTimeLabel = new LWLabel(m_msgBundle.getMessage("3085", false));

		_addComponent(nlsFromRadioPanel, nlsFromTimeLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				1, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(10, // top
				5, // left
				10, // bottom
				5), // right
				0, // ipadx
				0, // ipady
				0, // weightx
				0 // weighty
				);

		m_fromTime = new DateEditor();

		m_fromTime.setDateFormat(timeFormat);

		_addComponent(nlsFromRadioPanel, m_fromTime, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(10, // top
				20, // left
				10, // bottom
				10), // right
				10, // ipadx
				5, // ipady
				0, // weightx
				0 // weighty
				);

		nlsFromTimeLabel.setLabelFor(m_fromTime);

		// ***** UNTIL DATE AREA ***** //

		Container nlsUntilRadioPanel = new EwtContainer();
		nlsUntilRadioPanel.setLayout(gbl);

		_untilChkbox = new LWCheckbox(m_msgBundle.getMessage("3087", false));
		_untilChkbox.addItemListener(this);

		GroupBoxContainer gbUntilDateGroup = new GroupBoxContainer(_untilChkbox, nlsUntilRadioPanel);
		// until date label
		nlsUntilDateLabel = new LWLabel(m_msgBundle.getMessage("3084", false));
		_addComponent(nlsUntilRadioPanel, nlsUntilDateLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				1, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(10, // top
				5, // left
				10, // bottom
				5), // right
				0, // ipadx
				0, // ipady
				0, // weightx
				0 // weighty
				);

		// until date textfield
		m_untilDate = new DateEditor();
		m_untilDate.setDateFormat(dateFormat);

		_addComponent(nlsUntilRadioPanel, m_untilDate, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(10, // top
				20, // left
				10, // bottom
				10), // right
				15, // ipadx
				5, // ipady
				0, // weightx
				0 // weighty
				);

		nlsUntilDateLabel.setLabelFor(m_untilDate);

		nlsUntilTimeLabel = new LWLabel(m_msgBundle.getMessage("3085", false));
		_addComponent(nlsUntilRadioPanel, nlsUntilTimeLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				1, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(10, // top
				5, // left
				10, // bottom
				5), // right
				0, // ipadx
				0, // ipady
				0, // weightx
				0 // weighty
				);
		m_untilTime = new DateEditor();
		m_untilTime.setDateFormat(timeFormat);

		_addComponent(nlsUntilRadioPanel, m_untilTime, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(10, // top
				20, // left
				10, // bottom
				10), // right
				10, // ipadx
				5, // ipady
				0, // weightx
				0 // weighty
				);

		nlsUntilTimeLabel.setLabelFor(m_untilTime);

		// *** END UNTIL DATE AREA *** //

		_addComponent(dateRadioPanel, gbFromDateGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				1, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(10, // top
				10, // left
				20, // bottom
				10), // right
				0, // ipadx
				0, // ipady
				0, // weightx
				0 // weighty
				);

		_addComponent(dateRadioPanel, gbUntilDateGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(10, // top
				10, // left
				20, // bottom
				10), // right
				0, // ipadx
				0, // ipady
				0, // weightx
				0 // weighty
				);

		_addComponent(introRadioPanel, gbSelectedArchivesB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(0, // top
				0, // left
				0, // bottom
				0), // right
				0, // ipadx
				0, // ipady
				0, // weightx
				0 // weighty
				);

		_deleteChkbox = new LWCheckbox(m_msgBundle.getMessage("3083", false));
		_deleteChkbox.addItemListener(this);

		_addComponent(introRadioPanel, _deleteChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(30, // top
				0, // left
				0, // bottom
				0), // right
				0, // ipadx
				0, // ipady
				0, // weightx
				0 // weighty
				);

		_addComponent(dataPanel, introPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(0, // top
				0, // left
				0, // bottom
				0), // right
				0, // ipadx
				0, // ipady
				1, // weightx
				0 // weighty
				);

		_addComponent(dataPanel, introRadioPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, // fill
				1, // gridheight
				0, // gridwidth
				-1, // gridx
				-1, // gridy
				new Insets(0, // top
				0, // left
				0, // bottom
				0), // right
				0, // ipadx
				0, // ipady
				1, // weightx
				0 // weighty
				);

		wizPanel.add(dataPanel, BorderLayout.CENTER);
	}

	/**
	 * Called when the user checks the delete Checkbox.
	 */
	private void onDeleteChkbox() {
		try {
			_obj.setDeleteArchiveLogs(_deleteChkbox.getState());
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "onDeleteChkbox: " + e.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		}
	}

	/**
	 * Method called when the user selects the From Checkbox
	 */
	private void onFromChkbox() {
		try {
			// The object's flag is updated before the editors, so the stored state matches the
			// checkbox even if the editors are not reached.
			_obj.setALFromChecked(_fromChkbox.getState());
			setFromControls(_fromChkbox.getState(), false);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "onFromChkbox: " + e.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		}
	}

	/**
	 * Method called when the user selects the None Checkbox
	 */
	private void onNoneChkbox() {
		// The button has already been selected by means of
		// the checkbox group, now set the controls appropriately.
		try {
			_obj.setArchiveSelType("none");
			// The delete option is disabled along with the bounds, because with "none" there are
			// no archive logs to delete. The stored delete flag itself is not changed.
			setUntilControls(false, true);
			setFromControls(false, true);
			_deleteChkbox.setEnabled(false);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "onNoneChkbox: " + e.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		}

		setDescription();
	}
    
    /**
     * Going back saves the same date, time and selection state as validation does, so edits on
     * this page survive a round trip through earlier pages. Unlike validation, it never blocks
     * navigation: an empty from/until choice instead changes how the wizard may finish.
     */
    public void onPreviousPage( ){
      
        if( _obj == null ){
            return;
        }
        
        try{
            Object selObject = null;
          
           VtaCalendar calendar;                                // Pointer to calendar date fields.
           calendar = (VtaCalendar)m_fromDate.getCalendar();        // Retrieve calendar.
           _obj.setALFromYear( calendar.getYear() );            // Save year  to job object.
           _obj.setALFromMonth( calendar.getMonth() );          // Save month to job object.
           _obj.setALFromDate( calendar.getDate() );            // Save date  to job object.
           calendar  = (VtaCalendar) m_fromTime.getCalendar();         // Retrieve calendar.
           _obj.setALFromHours(calendar.getHours() );           // Save hour    to job object.
           _obj.setALFromMinutes( calendar.getMinutes() );      // Save minutes to job object.
           _obj.setALFromSeconds( calendar.getSeconds() );      // Save seconds to job object. 
            
           calendar = (VtaCalendar)m_untilDate.getCalendar();       // Retrieve calendar.
           _obj.setALUntilYear( calendar.getYear() );           // Save year  to job object.
           _obj.setALUntilMonth( calendar.getMonth() );         // Save month to job object.
           _obj.setALUntilDate( calendar.getDate() );           // Save date  to job object.
           calendar = (VtaCalendar)m_untilTime.getCalendar();       // Retrieve calendar.
           _obj.setALUntilHours( calendar.getHours() );         // Save hour    to job object.
           _obj.setALUntilMinutes( calendar.getMinutes() );     // Save minutes to job object.
           _obj.setALUntilSeconds( calendar.getSeconds() );     // Save seconds to job object. 
            
      
            if ( _noneChkbox.getState() ){               // if the none checkbox is selected
                _obj.setArchiveSelType( "none" ); }       // set the object to none. 
     
            else if (_allChkbox.getState() ){            // if the all checkbox is selected
                _obj.setArchiveSelType( "all" ); }        // set the object to all. 
    

            else if ( _selectedChkbox.getState() ){                 // if the selected checkbox is selected
                _obj.setArchiveSelType( "selected" );

                Wizard containerPage = getWizard();

                // Without an owning wizard there is nothing to set the finish state on; the
                // selection type has already been saved above.
                if( containerPage == null ){
                    return;
                }

                // When "selected" has at least one bound, the wizard may go on past this page, so
                // the forced finish is cleared and the must-finish index is reset to -1.
                if( _untilChkbox.getState() || _fromChkbox.getState() ){
                    containerPage.setMustFinish(false);

                    if( containerPage instanceof VtoDynamicWizard ){
                        ((VtoDynamicWizard)containerPage).setMustFinishPageIndex(-1);
                    }
                }
                else{
                    // With "selected" and no bound, the wizard is forced to finish, and a
                    // VtoDynamicWizard records this page as the one where finishing is required.
                    containerPage.setMustFinish(true);

                    if( containerPage instanceof VtoDynamicWizard ){
                        ((VtoDynamicWizard)containerPage).setMustFinishPageIndex(this.getIndex());
                    }
                }
            }

            } catch( VboInsufficientInitException ie ) {
                VxxtTRACE.out ("VboInsufficientInitException: VtorBackupWizardArchiveChoice."+
                        "wizardValidatePage: " + ie.getMessage() );
                oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(ie);
            }
        }

    
	private void onSelectedChkbox() {
		// The button has already been selected by means of
		// the checkbox group, now set the controls appropriately.
		try {
			// The "selected" handler re-enables the bound checkboxes, because "none" and "all"
			// disable them. The date editors follow each checkbox's current state, so a bound
			// checked earlier comes back active.
			_obj.setArchiveSelType("selected");

			// Enable checkboxes that were disabled when none is
			// selected previously.
			setUntilControls(_untilChkbox.getState(), true);
			setFromControls(_fromChkbox.getState(), true);
			_untilChkbox.setEnabled(true);
			_fromChkbox.setEnabled(true);
			_deleteChkbox.setEnabled(true);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "onSelectedChkbox: " + e.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		}

		setDescription();
	}

	/**
	 * Method required by WizardPage to run when page is activated.
	 */
	public void onSetActive() {
		// Labels and the visibility of "none" depend on the job type, so they are refreshed on
		// every activation before the default selection is applied.
		showAndHideControls();

		/**
		 * For an archivelog backup, select all archivelogs unless a
		 * choice has already been made.
		 */
		try {
			// The cast assumes the backup object is also a VborCreateJobObject. A
			// ClassCastException here is not caught by the surrounding handler.
			String type = _obj.getObjectSelectionType();

			if (type.equals("archivelogs")) {
				if (clientObj.isWizardReadOnly() == false) {
					// For an archivelog job, "none" is hidden, so when neither visible choice is
					// on, "all" becomes the default in both the UI and the object. A read-only
					// wizard keeps whatever was loaded.
					if (!_allChkbox.getState() && !_selectedChkbox.getState()) {
						_allChkbox.setState(true);
						_deleteChkbox.setEnabled(true);

						_obj.setArchiveSelType("all");
					}
				}
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "showAndHideControls: " + e.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		}

		super.onSetActive();
	}

	/**
	 * Method called when the user selects the Until Checkbox
	 */
	private void onUntilChkbox() {
		try {
			_obj.setALUntilChecked(_untilChkbox.getState());
			setUntilControls(_untilChkbox.getState(), false);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "onUntilChkbox: " + e.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		}
	}

	/**
	 * This method sets the default value of the description field. The
	 * description is automatically updated unless the user has changed the
	 * description directly.
	 */
	private void setDescription() {
		try {
			// If launched from the console, don't set the description.
			// If user has changed the description field directly, don't
			// update.
			if (_obj.isDescriptionFieldChanged() == false && clientObj.isLaunchedFromConsole() == false) {
				if (_obj.getObjectSelectionType().equals("database")) {
					// User has elected to back up archive logs.
					if (_obj.getArchiveSelType().equals("none") == false) {
						_obj.setJobDescription(m_msgBundle.getMessage("5040", false));
					} else {
						_obj.setJobDescription(m_msgBundle.getMessage("5036", false));
					}
				}

				if (_obj.getObjectSelectionType().equals("tablespaces")) {
					// User has elected to back up archive logs.
					if (_obj.getArchiveSelType().equals("none") == false) {
						_obj.setJobDescription(m_msgBundle.getMessage("5041", false));
					} else {
						_obj.setJobDescription(m_msgBundle.getMessage("5037", false));
					}
				}

				if (_obj.getObjectSelectionType().equals("datafiles")) {
					// User has elected to back up archive logs.
					if (_obj.getArchiveSelType().equals("none") == false) {
						_obj.setJobDescription(m_msgBundle.getMessage("5042", false));
					} else {
						_obj.setJobDescription(m_msgBundle.getMessage("5038", false));
					}
				}

				if (_obj.getObjectSelectionType().equals("archivelogs")) {
					_obj.setJobDescription(m_msgBundle.getMessage("5039", false));
				}
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "setDescription: " + e.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		}
	}

	/**
	 * This method sets the state of the from date controls.
	 * @param enable Defines value for date controls. Either true or false.
	 * @param enableCBtn true to also set the from checkbox. False means
	 *            that the checkbox is left as it is.
	 */
	private void setFromControls(boolean enable, boolean enableCBtn) {
		// When the flag is false, only the date and time editors follow the enable state and the
		// checkbox keeps its current enabled state. The until version below follows the same rule.
		if (enableCBtn == true) {
			_fromChkbox.setEnabled(enable);
		}

		m_fromDate.setEnabled(enable);
		m_fromTime.setEnabled(enable);
	}

	/**
	 * Method required by the wizard class
	 */
	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtorBackupWizardArchiveChoice");
	}
  
    /**
     *  Hook for setting the initial focus; no control on this page
     *  takes the focus.
     */
    public void setInitialFocus( ){
        // No control takes the initial focus; this only queries the object.
        _obj.isCreating();
        }

	/**
	 * Method required by the wizard class
	 * @param vboObject
	 */
	public void setObject(VboObject vboObject) {
		// The object is narrowed to the backup type so that the backup-specific getters and
		// setters can be used.
		_obj = (VborBackupObject) VborBackupObjectHelper.narrow(vboObject);
	}

	/**
	 * This method sets the state of the until date controls.
	 * @param enable Defines value for date controls. Either true or false.
	 * @param enableCBtn true to also set the until checkbox. False means
	 *            that the checkbox is left as it is.
	 */
	private void setUntilControls(boolean enable, boolean enableCBtn) {
		if (enableCBtn == true) {
			_untilChkbox.setEnabled(enable);
		}

		m_untilDate.setEnabled(enable);
		m_untilTime.setEnabled(enable);
	}

	/**
	 * Method to show and hide displayed elements.
	 */
	private void showAndHideControls() {
		try {
			//
			// If ALJob hide the NONE checkbox and relabel some
			// of the others.
			//
			if (_obj.getObjectSelectionType().equals("archivelogs")) {
				_noneChkbox.setVisible(false);
				// An archivelog job reuses the same checkboxes with different message texts; the
				// else branch restores the database-job texts, so switching job types between
				// visits shows the right labels.
				_allChkbox.setLabel(m_msgBundle.getMessage("3082", false));
				_selectedChkbox.setLabel(m_msgBundle.getMessage("3081", false));
				introLabel.setText(m_msgBundle.getMessage("3076", false));
			} else {
				//
				// Since this is a DBJob show the NONE check box
				// and label the others so that these operations apply to
				// datafiles, tablespaces, or the database.
				//
				_noneChkbox.setVisible(true);
				_allChkbox.setLabel(m_msgBundle.getMessage("3079", false));
				_selectedChkbox.setLabel(m_msgBundle.getMessage("3078", false));
				introLabel.setText(m_msgBundle.getMessage("3075", false));
			}

			// Hiding or showing the "none" checkbox changes the grid, so the data panel is laid
			// out again.
			dataPanel.validate();
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "showAndHideControls: " + e.getMessage());

			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
		}
	}

	/**
	 * Method required by WizardPage class
	 * @param wizardEvent
	 */
	public void wizardValidatePage(WizardEvent wizardEvent) {
		// Validation copies every date and time editor back into the job object, then re-derives
		// the archive selection from whichever radio checkbox is on; with no object there is
		// nothing to write into, so the page passes unchanged.
		if (_obj == null) {
			return;
		}

		try {
			Object selObject = null;

			VtaCalendar calendar;

			// Pointer to calendar date fields.
			calendar = (VtaCalendar) m_fromDate.getCalendar(); // Retrieve calendar.
			_obj.setALFromYear(calendar.getYear()); // Save year to job object.
			_obj.setALFromMonth(calendar.getMonth()); // Save month to job object.
			_obj.setALFromDate(calendar.getDate()); // Save date to job object.

			calendar = (VtaCalendar) m_fromTime.getCalendar(); // Retrieve calendar.
			_obj.setALFromHours(calendar.getHours()); // Save hour to job object.
			_obj.setALFromMinutes(calendar.getMinutes()); // Save minutes to job
														// object.
			_obj.setALFromSeconds(calendar.getSeconds()); // Save seconds to job
														// object.

			calendar = (VtaCalendar) m_untilDate.getCalendar(); // Retrieve
															// calendar.
			_obj.setALUntilYear(calendar.getYear()); // Save year to job object.
			_obj.setALUntilMonth(calendar.getMonth()); // Save month to job object.
			_obj.setALUntilDate(calendar.getDate()); // Save date to job object.

			calendar = (VtaCalendar) m_untilTime.getCalendar(); // Retrieve
															// calendar.
			_obj.setALUntilHours(calendar.getHours()); // Save hour to job object.
			_obj.setALUntilMinutes(calendar.getMinutes()); // Save minutes to job
														// object.
			_obj.setALUntilSeconds(calendar.getSeconds()); // Save seconds to job
														// object.

			if (_noneChkbox.getState()) {
				// if the none checkbox is selected
				_obj.setArchiveSelType("none"); // set the object to none.
			}

			else if (_allChkbox.getState()) {
				// if the all checkbox is selected
				_obj.setArchiveSelType("all"); // set the object to all.
			}

			else if (_selectedChkbox.getState()) {
				// if the selected checkbox is selected
				_obj.setArchiveSelType("selected");

				// With "selected" chosen and neither the from nor the until box checked, the range
				// would be unbounded; the event is cancelled after the alert so the wizard stays
				// on this page. If either bound is checked, validation passes and the date values
				// already saved above are used.
				if (_untilChkbox.getState() || _fromChkbox.getState()) {
					// Leave it the way it is
				} else {
					// there must be an until or from
					// specification when the selected
					// checkbox is chosen for archive logs.
					// Return so that the wizard
					// does not move forward.
					BufferedFrame fr = VtxWindowsUtil.getFrame(getContent());
					// The alert is centred on the frame that holds this page's content and runs
					// before the cancel, so the user sees the message while the page is still
					// shown.
					AppAlert alert = new AppAlert(fr, 0, 4);

					alert.setMessage("Specify a time period for the selected archivelog backups");

					WindowUtils.centerWindow(alert, fr);
					alert.runAlert();

					// The cursor on the frame is set back before the event is cancelled and the
					// method returns.
					VtxWindowsUtil.setCursor(0, fr);
					wizardEvent.cancel();
					return;
				}
			}
		} catch (VboInsufficientInitException ie) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice." + "wizardValidatePage: " + ie.getMessage());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(ie);
		}
	}
}
