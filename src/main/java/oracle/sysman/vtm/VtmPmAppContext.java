/*
 * App context for the standalone performance manager. It supplies a fixed name, icons and titles
 * from resources, and ties help to the "master" book. initHelp makes that book the default in
 * VtmHelpTopics and adds it to the app.
 */
package oracle.sysman.vtm;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdDefaultMainPanel;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmPmAppContext extends VtdAppContext
{
	/**
	 * Shared by all instances and built on the first getPlaceboPanel call.
	 */
	static EwtComponent s_imagePanel = null;

	static public final String s_helpBook	= "master";

	public VtmPmAppContext(VtmPm appObject)
	{
		super(appObject);
		// Overwrites the superclass's static help book, so every VtdAppContext reads "master" once
		// one of these contexts has been constructed.
		VtdAppContext.s_helpBook = s_helpBook;
	}

	public String getAppName()
	{
		return "VtmPm";
	}

	public Image getIconImage()
	{
		return VtmImages.getImage("1051");
	}
	
	public Image getLargeImage()
	{
		return VtmImages.getImage("1051");
	}
	
	public EwtComponent getPlaceboPanel()
	{
		
		if ( s_imagePanel == null )
		{	
			s_imagePanel = new VtdDefaultMainPanel
				(
				"oracle.sysman.help.vtm.VtmDoc", 
				"spl{0}/pm_spl.htm",                     
				"/oracle/sysman/qtour/index{0}/index_pm.htm",
				s_helpBook, 
				VtmHelpTopics.VtmMainPanel
				);
		}
	
		return s_imagePanel;
	}

	public Image getRepLogonImage()
	{
		return VtmImages.getImage("1000"); 
	}
	
	public String getShortTitle()
	{
		return VtmMessage.getMessage("5005");
	}

	public String getTitle()
	{
		return VtmMessage.getMessage("5003");
	}

	public void initHelp()
	{
		// set this app's help book as the default
		VtmHelpTopics.setHelpBook( s_helpBook );
		
		getApp().addHelpBook
		(
			"oracle.sysman.help.vtm.VtmDoc",
			"/oracle/sysman/help/master{0}",
			s_helpBook,
			VtmMessage.getMessage("6501")
		);
	}
	
	public boolean isCPInstalled()
	{
		return true;
	}

	public boolean isRealtimeClient()
	{
		return true;
	}

	public void showUsingHelp()
	{
		showHelpTopic( s_helpBook, VtmHelpTopics.USING_HELP );
	}
}
