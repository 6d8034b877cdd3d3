package oracle.sysman.vtt.vtti;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The sessions list of the sessions folder when the diagnostics pack is installed: the sessions
 * grid of the folder's proxy, whose extra columns carry the titles below.
 */
public class VttiSessionListPanel extends LWContainer
{
	/**
	 * Declared before the titles on purpose: static fields initialize in text order, so the titles
	 * need the bundle set first.
	 */
	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtti");

	/** title of the CPU column */
	public static final String CPUTITLE = s_msgBundle.getMessage("1010", false);
	/** title of the memory column */
	public static final String MEMORYTITLE = s_msgBundle.getMessage("1011", false);
	/** title of the I/O column */
	public static final String IOTITLE = s_msgBundle.getMessage("1012", false);
	/** title of the logical I/O column */
	public static final String LOGIOTITLE = s_msgBundle.getMessage("1013", false);
	/** title of the parse column */
	public static final String PARSETITLE = s_msgBundle.getMessage("1014", false);

	/**
	 * Set once by the constructor; onCreatePanel reads both each time it rebuilds the grid.
	 */
	private VttiSessionsProxy m_proxy;
	private VdbIDLSession m_session;

	public VttiSessionListPanel(VttiSessionsProxy proxy, VdbIDLSession session)
	{
		super(new BorderLayout());
		m_proxy = proxy;
		m_session = session;
	}

	/**
	 * Fills the panel with the sessions grid.
	 */
	public void onCreatePanel()
	{
		// Clears any earlier grid, so calling this again replaces the grid instead of stacking a
		// second one.
		removeAll();
		EMMCWProperty prop = m_proxy.getMCWProperty();
		// The session goes into the property before the widget is built from it.
		prop.idlSession = m_session;
		add(new EMMultiColumnWidget(prop, this), BorderLayout.CENTER);
		// Lays out the new child, which was added after the container was made.
		validate();
	}
}
