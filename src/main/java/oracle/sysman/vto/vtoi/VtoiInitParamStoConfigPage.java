/*
 * Shows each parameter of a stored configuration as one "name = value" line in a scrolling list.
 * onCreatePage builds the list, so it must run before initializePage, which clears and refills it.
 * setObject swaps the configuration, and the next initializePage reads the new one.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.List;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfig;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The parameters of a stored configuration (name and value).
 */
public class VtoiInitParamStoConfigPage extends VtoDBPropertyPage
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");

	private VboiInitParamStoConfig m_obj;

	private List m_list;

	public VtoiInitParamStoConfigPage(VboiInitParamStoConfig config)
	{
		super(msgBundle.getMessage("3190", false));
		m_obj = config;
	}

	protected VboObject getObject()
	{
		return m_obj;
	}

	public void setObject(VboObject object)
	{
		m_obj = VboiInitParamStoConfigHelper.narrow(object);
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		// A list of 12 visible rows, single selection; longer parameter sets scroll.
		m_list = new List(12);
		add(m_list, BorderLayout.CENTER);
	}

	protected void initializePage()
	{
		// Clearing first keeps a refresh from appending a second copy of every parameter.
		m_list.removeAll();
		try
		{
			// init(-1) loads the configuration before getAllParameters reads it. A failure here or
			// in the loop is only traced, and whatever lines were already added stay shown.
			m_obj.init(-1);
			VboiParameter[] params = m_obj.getAllParameters();
			for (int i = 0; i < params.length; i++)
				m_list.add(params[i].name + " = " + params[i].value);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtoiInitParamStoConfigPage.initializePage: " + e);
		}
	}
}
