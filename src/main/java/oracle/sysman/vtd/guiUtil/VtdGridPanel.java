package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;

/**
 * A panel of rows and columns filled left to right, top to bottom: each component takes one cell
 * or spans several columns; a row ends when its columns are used.
 */
public class VtdGridPanel extends EwtComponent
{
	private int m_rows;
	private int m_cols;
	private int m_row = 0;
	private int m_col = 0;
	private int m_hgap = 5;
	private int m_vgap = 2;

	public VtdGridPanel(int rows, int cols)
	{
		m_rows = rows;
		m_cols = cols;
		setLayout(new GridBagLayout());
	}

	/**
	 * A panel whose cells stand hgap apart side by side and vgap apart one above the other.
	 */
	public VtdGridPanel(int rows, int cols, int hgap, int vgap)
	{
		this(rows, cols);
		m_hgap = hgap;
		m_vgap = vgap;
	}

	public void addComp(Component comp)
	{
		addComp(comp, 1);
	}

	public void addComp(Component comp, int span)
	{
		// A component that doesn't fit into what is left of the row starts the next one: with 3
		// columns, at column 2, a span of 2 goes to column 0 of the next row.
		if (m_col + span > m_cols)
		{
			m_row++;
			m_col = 0;
		}
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = m_col;
		c.gridy = m_row;
		c.gridwidth = span;
		c.anchor = GridBagConstraints.WEST;
		// Spanning components stretch across their cells and take the extra width; single cells
		// keep their preferred size.
		c.fill = span > 1 ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
		c.weightx = span > 1 ? 1 : 0;
		// The gap is on the right only, and vgap both above and below, so rows stand 2 * vgap
		// apart (4 pixels by default).
		c.insets = new Insets(m_vgap, 2, m_vgap, m_hgap);
		add(comp, c);
		m_col += span;
		if (m_col >= m_cols)
		{
			m_row++;
			m_col = 0;
		}
	}
}
