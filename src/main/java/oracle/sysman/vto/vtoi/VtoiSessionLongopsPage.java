/*
 * Lists a session's long operations, one line per entry's toString. The current operations come
 * first, then the history, because initializePage fills the list in that order. The list is built
 * by onCreatePage with 10 visible rows and is cleared before each refill, so a refresh never
 * duplicates lines.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.List;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A session's long operations: the running ones, then the finished ones.
 */
public class VtoiSessionLongopsPage extends VtoDBPropertyPage
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");

	private VboiSession m_obj;

	private List m_list;

	public VtoiSessionLongopsPage(VboiSession sessionObj, VtoiSession session)
	{
		super(msgBundle.getMessage("3017", false), session);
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
		m_list = new List(10);
		add(m_list, BorderLayout.CENTER);
	}

	protected void initializePage()
	{
		m_list.removeAll();
		try
		{
			// LONGOP_INIT loads the data that both long-operation getters below return.
			m_obj.init(VboiSession.LONGOP_INIT);
			add(m_obj.getSessionLongOpInfo());
			add(m_obj.getSessionLongOpHistoryInfo());
		}
		catch (Exception e)
		{
			// The error is only traced. If the history call fails, the current operations already
			// added stay shown.
			VxxtTRACE.out("VtoiSessionLongopsPage.initializePage: " + e);
		}
	}

	/**
	 * Takes an array, so it never resolves to the inherited Container add methods. A null or empty
	 * array adds nothing.
	 */
	private void add(VboiSessionLongOpColumn[] ops)
	{
		for (int i = 0; ops != null && i < ops.length; i++)
			m_list.add(ops[i].toString());
	}
}
