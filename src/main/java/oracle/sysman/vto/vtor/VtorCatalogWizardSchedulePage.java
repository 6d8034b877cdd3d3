/*
 * Scheduling step of the catalog wizard, reusing the shared schedule page with this wizard's
 * title, image and help topic. Navigation saves the page's index in the shared wizard object and
 * goes next to page 4 only when multiple databases are supported.
 */
package oracle.sysman.vto.vtor;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vto.VtoDBWizardSchedulePage;

public class VtorCatalogWizardSchedulePage extends VtoDBWizardSchedulePage 
{
	private VborCatalogObject _obj = null;

	private VtorCatalogWizardObject vtoObj;

	private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
	private ImageBundle m_imgBundle;

	public VtorCatalogWizardSchedulePage(VborCatalogObject obj)
	{

		super(m_msgBundle.getMessage("4022", false), obj, false);	
		_obj = obj;
	}

	public VtorCatalogWizardSchedulePage(VborCatalogObject obj, VtorCatalogWizardObject vtoObj)
	{
		this(obj);
		this.vtoObj = vtoObj;
	}

	public Image getImage()
	{
		return  new ImageBundle(getImageLoader(), "Vtor").getImage("1015");
	}

	public String getIntroText()
	{
		return "";
	}

	public int getNextPageIndex() 
	{
		int retPage = -1;
		int myPage = getIndex();
		vtoObj.saveCurrentPageIndex(myPage);
		// Without multiple-database support, retPage stays -1 and is returned as it is.
		if(vtoObj.isMultipleDBSupported()) retPage = 4;

		return retPage;
	}

	/**
	 * Pops the index saved by the page that led here.
	 */
	public int getPreviousPageIndex() 
	{
		int retPage = -1;
		retPage = vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return retPage;
	}

	public void onSetActive() 
	{
		super.onSetActive();
		return;
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtorCatalogWizardSchedulePage");
	}
}
