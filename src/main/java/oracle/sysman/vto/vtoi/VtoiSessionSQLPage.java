/*
 * Shows the statement a session is running in a read-only text area. The area has only a vertical
 * scrollbar, so AWT wraps long lines. Unlike the list pages, a refresh replaces the whole text
 * with setText instead of clearing and appending.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.TextArea;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The statement a session is running, read-only.
 */
public class VtoiSessionSQLPage extends VtoDBPropertyPage
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");

	private VboiSession m_obj;

	private TextArea m_sqlText;

	public VtoiSessionSQLPage(VboiSession sessionObj, VtoiSession session)
	{
		super(msgBundle.getMessage("3016", false), session);
		m_obj = sessionObj;
	}

	protected VboObject getObject()
	{
		return m_obj;
	}

	public void setObject(VboObject object)
	{
		m_obj = VboiSessionHelper.narrow(object);
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		// Prefers 10 rows by 50 columns and starts empty until initializePage runs.
		m_sqlText = new TextArea("", 10, 50, TextArea.SCROLLBARS_VERTICAL_ONLY);
		m_sqlText.setEditable(false);
		add(m_sqlText, BorderLayout.CENTER);
	}

	protected void initializePage()
	{
		try
		{
			// SQL_INIT loads the statement that getSessionSQL returns.
			m_obj.init(VboiSession.SQL_INIT);
			String sql = m_obj.getSessionSQL();
			// A null statement shows as an empty area rather than the text "null".
			m_sqlText.setText(sql == null ? "" : sql);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtoiSessionSQLPage.initializePage: " + e);
			// Emptying the area on failure keeps an earlier statement from staying on screen after
			// a failed refresh.
			m_sqlText.setText("");
		}
	}
}
