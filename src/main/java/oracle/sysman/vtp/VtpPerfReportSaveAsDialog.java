/*
 * Modal dialog that asks for a performance report name to save or delete in the performance
 * folder. The constructor builds a single name field, prefilled with a default based on the
 * service name for delete or with the first free variant of it for save, and then shows the
 * dialog. On OK, doEndDialog checks the name and sets status 1; on cancel it sets status 2.
 * Callers then read getStatus, getReportName and getFolder.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtx.VtxGBPanel;

/* Dialog for Performance "save as" and "delete" features */
public class VtpPerfReportSaveAsDialog extends VtdOKDialog
	implements VtdOKDialogListener
{
	private int m_status;
	private String m_reportName;
	private String m_folder = VtpPerfStatsPackRes.PERF_FOLDER;

	private LWTextField m_textName;
	private String m_serviceName;
	private String m_strUniqueName;

	// Owning page and parent frame.
	private VtpPerfStatsAnalysisClassDetailsPage m_perfPage = null;
	private BufferedFrame m_parent = null;

	private boolean m_isDel = false;


	// Constructor
	public VtpPerfReportSaveAsDialog(BufferedFrame parent,
		VtpPerfStatsAnalysisClassDetailsPage pPerfPage, boolean isDel)
	{
		super(parent, true, null);
		this.initialize();

		// Starts at 2, the cancel value, so a dialog closed without a successful OK reports 2.
		m_status = 2;

		m_parent = parent;
		m_perfPage = pPerfPage;

	  m_serviceName = m_perfPage.getOwner().getServiceItem().getService().getName();
		m_strUniqueName = VtpStr.getMessage("7312", new String[]  {m_serviceName});

		m_isDel = isDel;

		// Must run after m_isDel and m_strUniqueName are set, because initControls uses both to
		// choose the prefilled text.
		initControls();

    this.setHelpBook(VtpHelpTopics.getHelpBook());

		if(isDel)
		{
		  this.setTitle(VtpStr.getMessage("7308"));
		}
		else
		{
		 this.setTitle(VtpStr.getMessage("7309"));
		}

		this.setFocusComponent(m_textName);
		this.setListener(this);
		this.setVisible(true);
	}

	public void okDialogDone(boolean status, VtdOKDialog dialog)
	{
	}

	protected void doEndDialog(boolean isOK)
	{
		if (isOK)
		{
			m_reportName = m_textName.getText();

			// validate the name
			String message;
			// isReportNameValid returns null for an acceptable name and an error message
			// otherwise; on error the dialog stays open.
			if ((message = VtpPerfStatsPackRes.isReportNameValid(m_reportName)) != null)
			{
			  Vtd.MessageBox(m_parent, message);
			  return;
			}

			try
			{

				if(m_isDel)
				{
					// In delete mode, a name that is still unique in the folder means there is no
					// report to delete, so the dialog warns and stays open.
					if(VtpPerfStatsPackRes.isReportNameUnique(m_folder, m_reportName))
					{
						Vtd.MessageBox(m_parent, VtpStr.formatMessage("0174"), 1032);
						return;
					}
				}

			}
			catch (Throwable t)
			{
				// If the existence check throws, the dialog shows message 0175 for delete or 0176
				// for save, and stays open.
				String params[] =  {t.toString()};
				Vtd.MessageBox(m_parent,
					m_isDel ? VtpStr.formatMessage("0175", params)
					: VtpStr.formatMessage("0176", params),
					1032);
				return;
			}


			m_status = 1;
			this.dispose();
		}
		else
		{
			m_status = 2;
			this.dispose();
		}
	}

	private String getAvailableName()
	{
		return m_strUniqueName;
	}

	public String getFolder()
	{
		return m_folder;
	}

	public String getReportName()
	{
		return m_reportName;
	}

	public int getStatus()
	{
		return m_status;
	}

	private String getUniqueName()
	{
		int index = 0;
		String uniqueName = m_strUniqueName;
		try
		{
			// The loop tries the base name, then base+"0", base+"1", and so on; if the base and
			// base0 exist, base1 is returned. Any failure returns an empty string.
			while(!VtpPerfStatsPackRes.isReportNameUnique(m_folder, uniqueName))
			{
				uniqueName = m_strUniqueName + (index++);
			}
			return uniqueName;
		}
		catch (Throwable t)
		{
			return "";
		}
	}

	private void initControls()
	{
		if (Vtd.DEBUG)
		{
		  Vtd.TRACE("VtpPerfReportSaveAsDialog.initControls");
		}

		VtxGBPanel panelMain = new VtxGBPanel();
		VtxGBPanel panelName = new VtxGBPanel();

		m_centerPanel.setLayout(new BorderLayout());
		m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));

		// row 1: name
		panelName.add(new LWLabel(VtpStr.getMessage("7133")), 0, 0, 1, 1,
			2, 18,
			1.0, 0.0, 0, 10, 5, 75);
		m_textName = new LWTextField(40);
		if (m_isDel)
		{
			m_textName.setText(getAvailableName());
		}
		else
		{
			m_textName.setText(getUniqueName());
		}
		panelName.add(m_textName, 0, 1, 3, 1,
			2, 18,
			1.0, 0.0, 0, 10, 5, 25);

		// add to main panel
		panelMain.add(panelName, 0, 0, 1, 1,
			2, 18,
			1.0, 0.0, 0, 0, 5, 0);
		m_textName.selectAll();
		m_centerPanel.add(BorderLayout.CENTER, panelMain);
	}

}
