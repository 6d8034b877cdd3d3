/*
 * createEmbedded must run first: it links the sheet and GUI object, adds each non-null page and
 * wires OK and Cancel to this sheet. apply stops at the first page whose onApply fails, then at
 * verifyApplyData, then at a client error shown to the user. The security component hears of the
 * change only after the client apply succeeds.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.OperationEvent;

/**
 * The sheet of a user being created or edited: the user's pages and OK / Cancel. OK hands every
 * page's entries to the GUI object, which checks them; then the client stores the user and the
 * sheet's window closes.
 */
public class AddUserPropertySheet extends PropertySheet implements ActionListener
{
	/**
	 * Shared by all sheets; each constructor call sets its package again.
	 */
	private static MessageBundle s_owmBundle = new MessageBundle("Owm");
	private ImageLoader m_loader;
	private AddUserGuiObject m_object = null;
	private PushButton m_ok;
	private PushButton m_cancel;

	public AddUserPropertySheet(ImageLoader loader)
	{
		m_loader = loader;
		s_owmBundle.setPackage("oracle.sysman.vt.euser.resources");
	}

	public ImageLoader getLoaderForImage()
	{
		return m_loader;
	}

	/**
	 * Builds the pages of the user's GUI object and shows the sheet in the container.
	 */
	public void createEmbedded(GuiObject object, LWContainer parent)
	{
		m_object = (AddUserGuiObject)object;
		// The GUI object gets its link back to the sheet before any page is fetched from it.
		m_object.setPropSheet(this);
		for (int i = 0; i < m_object.getNumPages(); i++)
		{
			PropertyPage page = m_object.getPage(i);
			if (page == null)
				continue;
			// Only BasePropertyPage pages get initializePage; pages of other types are added as
			// they are.
			if (page instanceof BasePropertyPage)
				((BasePropertyPage)page).initializePage();
			addPage(page);
			page.setDisplayed(true);
		}
		EwtContainer buttons = new EwtContainer();
		buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
		m_ok = new PushButton(s_owmBundle.getMessage("1001", false));
		m_ok.addActionListener(this);
		buttons.add(m_ok);
		m_cancel = new PushButton(s_owmBundle.getMessage("1002", false));
		m_cancel.addActionListener(this);
		buttons.add(m_cancel);
		add(buttons, BorderLayout.SOUTH);
		// The superclass call comes after the button row is added, so the sheet is embedded with
		// its buttons in place.
		super.createEmbedded(object, parent);
	}

	/**
	 * Applies the sheet: true when the user was stored.
	 */
	public boolean apply()
	{
		for (int i = 0; i < getTabPanel().getPageCount(); i++)
		{
			// Pages are read back from the tab panel, so those added in createEmbedded are applied
			// in tab order.
			Object page = getTabPanel().getPage(i).getContent();
			if (page instanceof BasePropertyPage && !((BasePropertyPage)page).onApply())
				return false;
		}
		if (!m_object.verifyApplyData())
			return false;
		EsmcEdClient client = (EsmcEdClient)m_object.getClientObject();
		try
		{
			client.apply();
		}
		catch (EsmcEdClientException e)
		{
			m_object.showErrorMsg(e.getMessage());
			return false;
		}
		if (m_object.getAppComponent() instanceof EsmaSecurityComponent)
			((EsmaSecurityComponent)m_object.getAppComponent()).operationDone(OperationEvent.USER_CHANGED);
		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Any source other than OK, such as Cancel, skips apply and closes the window. A failed
		// apply leaves the window open for correction.
		if (e.getSource() == m_ok && !apply())
			return;
		Window w = SwingUtilities.getWindowAncestor(this);
		if (w != null)
			w.dispose();
	}
}
