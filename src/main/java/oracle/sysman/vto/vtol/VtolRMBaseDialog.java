package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * A dialog of the replication tools over a replication object: its queries run on the object's
 * session, and their failure is shown to the user.
 */
public class VtolRMBaseDialog extends BufferedDialog
{
	private VbolRMBaseObject m_rmObj;

	public VtolRMBaseDialog(BufferedFrame parent, String title, VbolRMBaseObject rmObj, boolean modal)
	{
		super(parent, title, modal);
		m_rmObj = rmObj;
	}

	/**
	 * The rows of the statement, or null after its failure was shown.
	 */
	protected VdbStringResultSet doSQLQuery(String statement)
	{
		try
		{
			// The statement runs on the replication object's session.
			return new VdbStringResultSet(m_rmObj.executeQuery(statement));
		}
		catch (Exception e)
		{
			// The error alert needs a Frame; an owner that is not a Frame gives null. The failed
			// statement is shown under the message.
			VtolUtility.displayError((getOwner() instanceof java.awt.Frame) ? (java.awt.Frame) getOwner() : null, e.getMessage(), statement);
			// Callers must check for null before reading rows.
			return null;
		}
	}

	/**
	 * The rows of the SQL item (which takes no values), or null after its failure was shown.
	 */
	protected VdbStringResultSet doSQLQuery(VdbSQLItem item)
	{
		// An empty parameter list is given, so only items that take no values fit here.
		return doSQLQuery(item.doSubs(new VdbParamList()));
	}

	/**
	 * The look of the replication tools' tables: row header shown, no grid lines between columns.
	 */
	protected void setRMSpreadTableProperties(SpreadTable table)
	{
		table.setRowHeaderVisible(true);
		// Sixteen pixels wide.
		table.setRowHeaderWidth(16);
		table.setVerticalSeparatorsVisible(false);
	}

	/**
	 * Adds the component to the container (of a GridBagLayout) with the constraints given.
	 */
	protected void _addComponent(Container parent, Component comp, int anchor, int fill, int gridheight,
			int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
	{
		VtolUtility.addComponent(parent, comp, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady,
				weightx, weighty);
	}
}
