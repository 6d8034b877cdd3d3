/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.TableScrollBox (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

import java.awt.Component;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * A scroll box for a SpreadTable: the table scrolls its cells itself (its headers stay in
 * place), so the box hands its scroll bar policies on to the table.
 */
public class TableScrollBox extends ScrollBox
{
	private int m_hPolicy;
	private int m_vPolicy;

	/**
	 * Creates an empty box (setContent gives it the table).
	 */
	public TableScrollBox()
	{
		this(null, DISPLAY_AS_NEEDED, DISPLAY_AS_NEEDED);
	}

	/**
	 * Creates a box around the table with the scroll bar policies (DISPLAY_AS_NEEDED,
	 * DISPLAY_ALWAYS, DISPLAY_NEVER).
	 */
	public TableScrollBox(Component table, int hPolicy, int vPolicy)
	{
		super(table, hPolicy, vPolicy);
	}

	/** Puts the table into the box. */
	public void setContent(Component content)
	{
		super.setContent(content);
		getScrollPane().setBorder(null);
		_apply();
	}

	/** Sets when the horizontal scroll bar shows. */
	public void setHDisplayPolicy(int policy)
	{
		m_hPolicy = policy;
		_apply();
	}

	/** Sets when the vertical scroll bar shows. */
	public void setVDisplayPolicy(int policy)
	{
		m_vPolicy = policy;
		_apply();
	}

	private void _apply()
	{
		Component c = getContent();
		if (c instanceof SpreadTable)
		{
			super.setHDisplayPolicy(DISPLAY_NEVER);
			super.setVDisplayPolicy(DISPLAY_NEVER);
			((SpreadTable) c).getGrid().setScrollbarPolicies(m_hPolicy, m_vPolicy);
		}
		else
		{
			super.setHDisplayPolicy(m_hPolicy);
			super.setVDisplayPolicy(m_vPolicy);
		}
	}
}
