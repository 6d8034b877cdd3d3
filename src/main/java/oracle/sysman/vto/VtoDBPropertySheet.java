package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The property sheet of a database object: its pages above a client panel (where a sheet shows
 * what the object's work gives, such as a table of results), the two split by a bar the user
 * drags.
 */
public class VtoDBPropertySheet extends VtoPropertySheet
{
	/** The panel below the pages; empty until the sheet fills it. */
	protected LWContainer clientPanel = new LWContainer(new BorderLayout());

	private Splitter m_splitter;

	/**
	 * Creates an empty sheet.
	 */
	public VtoDBPropertySheet(ImageLoader imageLoader)
	{
		super(imageLoader);
		// A component has one parent, so the tab panel is taken out of the sheet before the
		// splitter takes it.
		remove(getTabPanel());
		// Tab panel first and client panel second; getSplitter relies on this order.
		m_splitter = new Splitter(getTabPanel(), clientPanel, true);
		add(m_splitter, BorderLayout.CENTER);
	}

	/**
	 * The splitter: the pages are its first child, the client panel its second.
	 */
	public Splitter getSplitter()
	{
		return m_splitter;
	}

	/**
	 * Adds a button of the given label to the sheet's buttons; a sheet that listens to actions
	 * hears its presses.
	 */
	public PushButton addButton(String label)
	{
		PushButton button = new PushButton(label);
		// Presses reach the sheet only when the sheet itself implements ActionListener.
		if (this instanceof ActionListener)
			button.addActionListener((ActionListener) this);
		getButtonPanel().add(button);
		return button;
	}

	/**
	 * Shows the object given; sheets extend this to reset their own state.
	 */
	public void setObject(VtoObject object)
	{
		// Goes through internalInit, which ends in the superclass's setObject; subclasses may
		// override either.
		internalInit(object);
	}

	/**
	 * Builds the pages of the object and shows it.
	 */
	protected void internalInit(VtoObject object)
	{
		super.setObject(object);
	}

	/**
	 * Shows the object again (pages built anew); true when done.
	 */
	public boolean reinit(VtoObject object)
	{
		// Always returns true, whatever reinit(object, false) does.
		reinit(object, false);
		return true;
	}

	/**
	 * True while work of the sheet runs in a thread of its own; the sheet runs its work on the
	 * caller's thread, so never.
	 */
	public boolean isThreadRunning()
	{
		return false;
	}

	/**
	 * Lets the object shown give back its server object (its sheet's window is closing).
	 */
	public void cleanup()
	{
		// With no object shown there is nothing to clean up.
		if (getObject() != null)
			getObject().doCleanUp();
	}
}
