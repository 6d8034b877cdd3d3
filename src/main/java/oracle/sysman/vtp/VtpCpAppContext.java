/*
 * Supplies the historical-analysis program's name, titles, images from the Vtp bundle, help book
 * and placeholder panel; the placeholder panel is built once and shared through a static field.
 */
package oracle.sysman.vtp;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdDefaultMainPanel;

/**
 * The application context of the historical-analysis program: its names, images and help.
 */
public class VtpCpAppContext extends VtdAppContext
{
	/**
	 * Static, so every context of the program shares one placeholder panel.
	 */
	static EwtComponent s_imagePanel = null;

	static public final String s_helpBook = "vtp";

	public VtpCpAppContext(VtpCp appObject)
	{
		super(appObject);
	}

	public String getAppName()
	{
		return "VtpCp";
	}

	public Image getIconImage()
	{
		return VtpImages.getImage("1000");
	}

	public Image getLargeImage()
	{
		return VtpImages.getImage("1000");
	}

	public EwtComponent getPlaceboPanel()
	{
		// Built on the first call only; later calls, even from another context, return that same
		// panel.
		if (s_imagePanel == null)
			s_imagePanel = new VtdDefaultMainPanel("oracle.sysman.help.vtp.VtpDoc", "spl{0}/cp_spl.htm",
				"/oracle/sysman/qtour/index{0}/index_cp.htm", s_helpBook, VtpHelpTopics.VtpMainPanel);
		return s_imagePanel;
	}

	public Image getRepLogonImage()
	{
		return VtpImages.getImage("1000");
	}

	public String getShortTitle()
	{
		return VtpStr.getMessage("6550");
	}

	public String getTitle()
	{
		return VtpStr.getMessage("6551");
	}

	public void initHelp()
	{
		// Registered under s_helpBook, the same book name the placeholder panel uses.
		getApp().addHelpBook("oracle.sysman.help.vtp.VtpDoc", "/oracle/sysman/help/vtp{0}", s_helpBook,
			VtpStr.getMessage("6551"));
	}

	public boolean isCPInstalled()
	{
		return true;
	}

	/**
	 * The program reads collected history, not live samples.
	 */
	public boolean isRealtimeClient()
	{
		return false;
	}
}
