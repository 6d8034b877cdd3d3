/*
 * Base for the GUI object of a directory entry: it keeps the client, application component and
 * optional tree node given at construction. createPropertySheet asks the subclass for pages by
 * index, from zero up to getNumPages, and binds the sheet to the client. Failures on apply are
 * shown as an alert through the application component.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The GUI object of a directory entry: its property sheet has the pages createPageAt makes.
 */
public abstract class EsmoGuiObject implements GuiObject, EsmoPageControl
{
	protected ClientObject m_client = null;
	protected EsmoAppComponent m_app = null;
	protected TreeItem m_node = null;
	protected PropertyPage m_selectedPropertyPage = null;

	public EsmoGuiObject(ClientObject client, EsmoAppComponent app)
	{
		// Without a node, getTreeProxy returns null.
		this(client, app, null);
	}

	public EsmoGuiObject(ClientObject client, EsmoAppComponent app, TreeItem node)
	{
		m_client = client;
		m_app = app;
		m_node = node;
	}

	protected void debug(String s)
	{
		AdminTRACE.out(getClass().getName() + ": " + s);
	}

	public abstract PropertyPage createPageAt(int index);

	public int getMaxPageCount()
	{
		// With the default of zero, createPropertySheet adds no pages unless a subclass overrides
		// this count.
		return 0;
	}

	public int getNumPages()
	{
		return getMaxPageCount();
	}

	/**
	 * A sheet with the object's pages, each built and filled.
	 */
	public PropertySheet createPropertySheet(ImageLoader loader)
	{
		PropertySheet sheet = new PropertySheet();
		sheet.setObj(m_client);
		for (int i = 0; i < getNumPages(); i++)
		{
			PropertyPage page = createPageAt(i);
			// A null page is skipped, so a subclass can leave an index empty; later indexes are
			// still asked for.
			if (page == null)
				continue;
			// Only BasePropertyPage pages are initialized here, and before they are added to the
			// sheet.
			if (page instanceof BasePropertyPage)
				((BasePropertyPage)page).initializePage();
			sheet.addPage(page);
			page.setDisplayed(true);
		}
		return sheet;
	}

	public ClientObject getClientObject()
	{
		return m_client;
	}

	public GuiObject getGuiObject()
	{
		return this;
	}

	public EsmoAppComponent getAppComponent()
	{
		return m_app;
	}

	public MessageBundle getMessageBundle()
	{
		return null;
	}

	public TreeProxy getTreeProxy()
	{
		return (m_node == null) ? null : m_node.getProxy();
	}

	public void setSelectedPropertyPage(PropertyPage page)
	{
		m_selectedPropertyPage = page;
	}

	public String getDisplayName()
	{
		return "";
	}

	protected boolean generalPage()
	{
		return false;
	}

	protected Vector getMultiColumnWidgetPages()
	{
		return null;
	}

	public boolean getRemoveOptions(BufferedFrame frame)
	{
		return true;
	}

	public void handleApplyException(Exception e)
	{
		// Apply failures get the same handling as unknown ones: an alert with the exception's
		// message.
		handleUnknownException(e);
	}

	public void handleUnknownException(Exception e)
	{
		showAlert(e.getMessage());
	}

	public void onRevert()
	{
	}

	public void removeFromDataSource(Object o)
	{
	}

	public void setApplyWarningText(String text)
	{
	}

	public void showApplyWarningAlert()
	{
	}

	public boolean showAlert(String message)
	{
		// Without an application component no alert is shown and the answer is false; otherwise
		// the component's answer is returned.
		if (m_app == null)
			return false;
		return m_app.showAlert(message, 0, 1);
	}
}
