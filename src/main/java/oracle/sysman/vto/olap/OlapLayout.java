package oracle.sysman.vto.olap;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The layout of the OLAP sheets' and wizard's pages: one labelled field a row, lists taking the
 * height left.
 */
class OlapLayout
{
	static final MessageBundle MESSAGES = MessageBundle.getMessageBundle("VtOlap");

	private OlapLayout()
	{
	}

	/**
	 * Lays the container out in rows.
	 */
	static void start(Container page)
	{
		page.setLayout(new GridBagLayout());
	}

	/**
	 * Adds a row: the label of the message given, then the field; a field that grows (a list) takes
	 * the height left.
	 */
	static void row(Container page, String messageId, Component field, boolean grows)
	{
		GridBagConstraints c = new GridBagConstraints();
		// Each row adds two components, so half the count is the next row. After three rows there
		// are 6 components, giving row 3; this holds only when the page holds nothing but these
		// rows.
		c.gridy = page.getComponentCount() / 2;
		c.insets = new Insets(4, 6, 4, 6);
		c.anchor = GridBagConstraints.NORTHWEST;
		page.add(new LWLabel(MESSAGES.getMessage(messageId, false)), c);
		c.gridx = 1;
		c.weightx = 1;
		// Only growing fields take the extra height; weightx gives the field column all the extra
		// width.
		c.weighty = grows ? 1 : 0;
		c.fill = grows ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
		page.add(field, c);
	}
}
