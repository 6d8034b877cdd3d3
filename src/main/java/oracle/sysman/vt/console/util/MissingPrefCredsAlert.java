/*
 * Shows an alert that lists credentials in a two-column table, with an OK button that issues
 * command 1431 to a SystemCommandAdapter. Each list entry is split on "|" into the two columns. A
 * wrapped explanatory label sits under the table. The four-argument constructor can make the
 * dialog non-modal, and then runAlert shows it and returns at once instead of waiting for a
 * result.
 */
package oracle.sysman.vt.console.util;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class MissingPrefCredsAlert extends AppAlert
{
	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");	
	/**
	 * This field is only read to decide whether OK is enabled. The listener captures the final
	 * constructor parameter of the same name instead.
	 */
	private SystemCommandAdapter	commandAdapter = null;
	
	public MissingPrefCredsAlert(BufferedFrame parent, final SystemCommandAdapter commandAdapter,
		String[] credentialList)
	{
		super(parent, 0, 12);
		// Field initializers have already run after super(), so m_msgBundle is ready for addList
		// and the calls that follow.
		addList(credentialList);
        setMessage(m_msgBundle.getMessage("5355",false));
        setTitle(m_msgBundle.getMessage("5357",false));
		
		this.commandAdapter = commandAdapter;
		PushButton okButton = new PushButton(m_msgBundle.getMessage("5356",false));
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent actionevent)
            {
				// The click's source becomes the event source. When the adapter is null the button
				// is disabled further down, so clicks do not reach this call.
				commandAdapter.commandIssued(new CommandEvent(actionevent.getSource(), 1431));

            }
        });

		addUserButton(okButton);
		
		// Relabels built-in button 4. That is the same value runAlert returns for a non-modal
		// dialog.
		setButtonLabel(4, m_msgBundle.getMessage("3102",false));
		getAlertPane().setDefaultComponent(okButton);

		// Disable this button if the command adapter is null
		okButton.setEnabled(this.commandAdapter != null);
        setHelpBook("master");
        setHelpTopic("MissingPrefCredsAlert");
        // Pressing Escape anywhere in the dialog presses the cancel button. The cast requires
        // getCancelComponent to be a PushButton.
        addEscapeListener(this, (PushButton) getCancelComponent());
        // This runs last, so all buttons and labels are already in place when their mnemonics are
        // processed.
        MnemonicUtils.processMnemonic(this);			
	}
	
	/**
	 * If you do not want the method runAlert() to show the alert
	 * and check for an alert result, then add false as last argument.
	 */
	public MissingPrefCredsAlert(BufferedFrame parent, final SystemCommandAdapter commandAdapter,
		String[] credentialList, boolean modal)
	{
		this(parent, commandAdapter, credentialList);
		// Modality is applied after the full base constructor has built the dialog.
		setModal(modal);
	}

	protected void addEscapeListener(BufferedDialog dialog, PushButton button) 
	{
		// If the dialog or the button is null, no Escape handling is added.
		if( dialog != null && button != null)
			dialog.addKeyListener(new ButtonKeyListener(java.awt.event.KeyEvent.VK_ESCAPE, button));
	}

	/**
	 * Add a list of credentials that were changed or missing
	 */
	private void addList(String[] credentialList)
	{
		String[][] data = null;
		// A null or empty list leaves data null, so the table is built with no rows.
		if( credentialList != null && credentialList.length > 0 )
		{
			StringTokenizer st = null;
			String delimiter = "|";
			data = new String[credentialList.length][2];
			for( int i = 0; i < credentialList.length; i++ )
			{
				// Each entry needs at least two non-empty tokens, or nextToken throws
				// NoSuchElementException. Any extra tokens are ignored, and empty tokens are
				// skipped, so "a||b" yields "a" and "b".
				st = new StringTokenizer(credentialList[i], delimiter);
				data[i][0] = st.nextToken();
				data[i][1] = st.nextToken();
			}
		}
		String columnNames[] = {
			m_msgBundle.getMessage("4712",false), 
			m_msgBundle.getMessage("4711",false)
		};

		EwtComponent container = new EwtComponent();
		container.setLayout(new BorderLayout());
		MultiColumnWidget mcw = new MultiColumnWidget(columnNames, data,
			container);
		mcw.setHDisplayPolicy(0);
		mcw.setVDisplayPolicy(0);
		// Fixed column widths are 250 and 150.
		mcw.getTable().setColumnWidth(0, 250);
		mcw.getTable().setColumnWidth(1, 150);
		container.add(mcw, BorderLayout.CENTER);
		
		// Nesting the table's container inside a second BorderLayout panel places the label SOUTH,
		// below the table.
		EwtComponent container2 = new EwtComponent();
		container2.setLayout(new BorderLayout());
		container2.add(container, BorderLayout.CENTER);
		
        MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
			m_msgBundle.getMessage("5358",false));

        label.setWrappingLocked(true);
        // The table grid is labelled by the explanation text for accessibility tools.
        AccessibleUtils.setLabeledBy(mcw.getTable().getGrid(), label);
		
		container2.add(label, BorderLayout.SOUTH);

		setExtraComponent(container2);
	}

	/**
	 * When not modal, only shows this dialog and returns without waiting for a result.
	 */
    public int runAlert()
    {
        // When non-modal, the dialog is shown and 4 is returned right away, so callers get no real
        // button result.
        if(!isModal())
        {
            setVisible(true);
            return 4;
        } else
        {
            return super.runAlert();
        }
    }
}
