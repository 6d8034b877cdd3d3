/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.header.ConstraintSortHandler (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.header;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.JOptionPane;

import oracle.bali.dbUI.constraint.Constrainable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraint.DataConstraintImpl;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;

/**
 * The item input handler of a result table's column header: a click sorts the rows by the
 * column (again: the other way), a click on the item's drop-down mark (or the popup trigger)
 * asks for a condition on the column and adds it to the constrainable's condition.
 */
public class ConstraintSortHandler extends NullInputHandler
{
	private static final int _MARK_WIDTH = 12;

	private final Header m_header;
	private final Object m_sortSource;
	private final Component m_owner;
	private final DataDescriptorProvider m_provider;
	private final Constrainable m_constrainable;
	private ConstraintCompFactory m_factory = new ConstraintCompFactory();
	private int m_sortColumn = -1;
	private boolean m_ascending;

	/**
	 * Creates the handler of the header: rows of the sort source (when Sortable) are sorted,
	 * conditions on the provider's descriptors are added to the constrainable (either may be
	 * null); owner places the condition dialog (null: the header).
	 */
	public ConstraintSortHandler(Header header, Object sortSource, Component owner,
		DataDescriptorProvider provider, Constrainable constrainable)
	{
		m_header = header;
		m_sortSource = sortSource;
		m_owner = owner;
		m_provider = provider;
		m_constrainable = constrainable;
	}

	/** Sets the factory of the condition components. */
	public void setComponentFactory(ConstraintCompFactory factory)
	{
		m_factory = (factory == null) ? new ConstraintCompFactory() : factory;
	}

	/** Sorts, or asks for a condition when the mark was clicked. */
	public void mouseClicked(MouseEvent event, Header header, int item)
	{
		int right = header.getItemPosition(item) + header.getItemSize(item);
		boolean onMark = event.getX() >= right - _MARK_WIDTH;
		if (onMark && m_constrainable != null && m_provider != null)
			editConstraint(item);
		else
			sort(item);
	}

	/** The popup trigger asks for a condition. */
	public void mousePressed(MouseEvent event, Header header, int item)
	{
		if (event.isPopupTrigger() && m_constrainable != null && m_provider != null)
			editConstraint(item);
	}

	/** Sorts the rows by the column: ascending first, then the other way on each click. */
	public void sort(int column)
	{
		if (!(m_sortSource instanceof Sortable))
			return;
		m_ascending = (column != m_sortColumn) || !m_ascending;
		m_sortColumn = column;
		((Sortable) m_sortSource).sort(column, m_ascending);
		m_header.repaint();
	}

	/**
	 * Asks for a condition on the column's descriptor and adds it (AND) to the constrainable's
	 * condition.
	 */
	public void editConstraint(int column)
	{
		if (column >= m_provider.getDescriptorCount())
			return;
		DataDescriptor d = m_provider.getDescriptor(column);
		ConstraintComponent c = m_factory.createConstraintComponent(m_provider, d, null);
		int answer = JOptionPane.showConfirmDialog((m_owner != null) ? m_owner : m_header, c,
			d.getDisplayName(Locale.getDefault()), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		if (answer != JOptionPane.OK_OPTION)
			return;
		addConstraint(c.getDataConstraint());
	}

	/** Adds the condition (AND) to the constrainable's condition. */
	public void addConstraint(DataConstraint added)
	{
		if (added == null)
			return;
		DataConstraint old = m_constrainable.getDataConstraint();
		m_constrainable.setDataConstraint((old == null) ? added
			: DataConstraintImpl.createAndOr(true, new DataConstraint[] { old, added }));
	}
}
