/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.constraintBuilder.ConstraintBuilder (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.constraintBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraint.DataConstraintImpl;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.ewt.lwAWT.LWComponent;

/**
 * Builds a condition from comparisons: each comparison is a row with a check box; the checked
 * rows can be grouped by AND or OR, negated or deleted. Rows not grouped are joined by AND.
 * Changes are told as the properties "selectionCount" and "dataConstraint".
 */
public class ConstraintBuilder extends LWComponent
{
	private static final int _INDENT = 20;

	private ConstraintCompFactory m_factory = new ConstraintCompFactory();
	private Node m_root = new Node(DataConstraint.AND, null);
	private final JPanel m_rows = new JPanel();
	private final PropertyChangeListener m_componentListener = new PropertyChangeListener()
	{
		public void propertyChange(PropertyChangeEvent e)
		{
			if ("dataConstraint".equals(e.getPropertyName()))
				_changed();
		}
	};

	/** One row: a comparison, or a group of rows. */
	private final class Node
	{
		int m_type;
		final Vector m_children = new Vector();
		final ConstraintComponent m_component;
		Node m_parent;
		final JCheckBox m_box = new JCheckBox();

		Node(int type, ConstraintComponent component)
		{
			m_type = type;
			m_component = component;
			m_box.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					int count = getSelectionCount();
					ConstraintBuilder.this.firePropertyChange("selectionCount",
						count + ((e.getStateChange() == ItemEvent.SELECTED) ? -1 : 1), count);
				}
			});
		}

		void add(Node child, int index)
		{
			child.m_parent = this;
			m_children.insertElementAt(child, index);
		}

		Node child(int i)
		{
			return (Node) m_children.elementAt(i);
		}
	}

	/**
	 * Creates an empty builder.
	 */
	public ConstraintBuilder()
	{
		setLayout(new BorderLayout());
		m_rows.setLayout(new BoxLayout(m_rows, BoxLayout.Y_AXIS));
		add(m_rows, BorderLayout.NORTH);
	}

	/** Sets the factory making the comparison components. */
	public void setConstraintCompFactory(ConstraintCompFactory factory)
	{
		m_factory = (factory == null) ? new ConstraintCompFactory() : factory;
	}

	/** Returns the factory making the comparison components. */
	public ConstraintCompFactory getConstraintCompFactory()
	{
		return m_factory;
	}

	/** Adds a comparison row at the end. */
	public void addConstraintComponent(ConstraintComponent component)
	{
		_leaf(component, m_root, m_root.m_children.size());
		_rebuild();
		_changed();
	}

	/** Returns the condition built, or null when there is no comparison. */
	public DataConstraint getDataConstraint()
	{
		return _constraint(m_root);
	}

	/** Shows the condition as rows (null: none). */
	public void setDataConstraint(DataConstraint constraint)
	{
		m_root = new Node(DataConstraint.AND, null);
		if (constraint != null)
		{
			if (constraint.getType() == DataConstraint.AND)
			{
				DataConstraint[] parts = constraint.getConstraints();
				for (int i = 0; i < parts.length; i++)
					_build(parts[i], m_root);
			}
			else
				_build(constraint, m_root);
		}
		_rebuild();
		_changed();
	}

	/** Returns the number of checked rows. */
	public int getSelectionCount()
	{
		return _selected(m_root, new Vector()).size();
	}

	/** Returns the number of comparisons. */
	public int getLeafCount()
	{
		return _leaves(m_root);
	}

	/** Groups the checked rows (of the first checked row's group) by AND (true) or OR. */
	public void createAndOrOnSelection(boolean and)
	{
		Vector selected = _selected(m_root, new Vector());
		if (selected.isEmpty())
			return;
		Node parent = ((Node) selected.elementAt(0)).m_parent;
		Node group = new Node(and ? DataConstraint.AND : DataConstraint.OR, null);
		int at = parent.m_children.indexOf(selected.elementAt(0));
		for (int i = 0; i < selected.size(); i++)
		{
			Node n = (Node) selected.elementAt(i);
			if (n.m_parent != parent)
				continue;
			parent.m_children.removeElement(n);
			group.add(n, group.m_children.size());
		}
		parent.add(group, at);
		_deselectAll();
		_rebuild();
		_changed();
	}

	/** Negates each checked row (a negated row loses its NOT). */
	public void createNotOnSelection()
	{
		Vector selected = _selected(m_root, new Vector());
		for (int i = 0; i < selected.size(); i++)
		{
			Node n = (Node) selected.elementAt(i);
			Node parent = n.m_parent;
			int at = parent.m_children.indexOf(n);
			parent.m_children.removeElement(n);
			if (n.m_type == DataConstraint.NOT)
				parent.add(n.child(0), at);
			else
			{
				Node not = new Node(DataConstraint.NOT, null);
				not.add(n, 0);
				parent.add(not, at);
			}
		}
		_deselectAll();
		_rebuild();
		_changed();
	}

	/** Deletes the checked rows (with the rows of checked groups). */
	public void deleteSelectedComponents()
	{
		Vector selected = _selected(m_root, new Vector());
		for (int i = 0; i < selected.size(); i++)
		{
			Node n = (Node) selected.elementAt(i);
			n.m_parent.m_children.removeElement(n);
		}
		_prune(m_root);
		_rebuild();
		_changed();
	}

	/** Drops groups of one row and joins groups of the same kind nested in each other. */
	public void simplifyLayout()
	{
		_simplify(m_root);
		_rebuild();
	}

	/** Enables or disables every row. */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		_enable(m_rows, enabled);
	}

	/* ---------- internals ---------- */

	private Node _leaf(ConstraintComponent component, Node parent, int index)
	{
		Node n = new Node(DataConstraint.LEAF, component);
		parent.add(n, index);
		if (component instanceof Component)
			((Component) component).addPropertyChangeListener(m_componentListener);
		return n;
	}

	private void _build(DataConstraint c, Node parent)
	{
		if (c.getType() == DataConstraint.LEAF)
		{
			DataDescriptorProvider provider = (m_factory instanceof DataDescriptorProvider)
				? (DataDescriptorProvider) m_factory : null;
			_leaf(m_factory.createConstraintComponent(provider, c.getDataDescriptor(), c), parent,
				parent.m_children.size());
			return;
		}
		Node group = new Node(c.getType(), null);
		parent.add(group, parent.m_children.size());
		DataConstraint[] parts = c.getConstraints();
		for (int i = 0; i < parts.length; i++)
			_build(parts[i], group);
	}

	private DataConstraint _constraint(Node n)
	{
		if (n.m_type == DataConstraint.LEAF)
			return n.m_component.getDataConstraint();
		Vector parts = new Vector();
		for (int i = 0; i < n.m_children.size(); i++)
		{
			DataConstraint c = _constraint(n.child(i));
			if (c != null)
				parts.addElement(c);
		}
		if (parts.isEmpty())
			return null;
		if (n.m_type == DataConstraint.NOT)
			return DataConstraintImpl.createNot((DataConstraint) parts.elementAt(0));
		if (parts.size() == 1)
			return (DataConstraint) parts.elementAt(0);
		DataConstraint[] a = new DataConstraint[parts.size()];
		parts.copyInto(a);
		return DataConstraintImpl.createAndOr(n.m_type == DataConstraint.AND, a);
	}

	private Vector _selected(Node n, Vector into)
	{
		for (int i = 0; i < n.m_children.size(); i++)
		{
			Node c = n.child(i);
			if (c.m_box.isSelected())
				into.addElement(c);
			else
				_selected(c, into);
		}
		return into;
	}

	private int _leaves(Node n)
	{
		if (n.m_type == DataConstraint.LEAF)
			return 1;
		int count = 0;
		for (int i = 0; i < n.m_children.size(); i++)
			count += _leaves(n.child(i));
		return count;
	}

	private void _deselectAll()
	{
		Vector selected = _selected(m_root, new Vector());
		for (int i = 0; i < selected.size(); i++)
			((Node) selected.elementAt(i)).m_box.setSelected(false);
	}

	private void _prune(Node n)
	{
		for (int i = n.m_children.size() - 1; i >= 0; i--)
		{
			Node c = n.child(i);
			_prune(c);
			if (c.m_type != DataConstraint.LEAF && c.m_children.isEmpty())
				n.m_children.removeElementAt(i);
		}
	}

	private void _simplify(Node n)
	{
		for (int i = 0; i < n.m_children.size(); i++)
		{
			Node c = n.child(i);
			_simplify(c);
			if ((c.m_type == DataConstraint.AND || c.m_type == DataConstraint.OR)
				&& (c.m_children.size() == 1 || c.m_type == n.m_type))
			{
				n.m_children.removeElementAt(i);
				for (int k = 0; k < c.m_children.size(); k++)
					n.add(c.child(k), i + k);
				i--;
			}
		}
	}

	private void _rebuild()
	{
		m_rows.removeAll();
		_rows(m_root, 0);
		m_rows.revalidate();
		m_rows.repaint();
		invalidate();
		validate();
	}

	private void _rows(Node n, int depth)
	{
		for (int i = 0; i < n.m_children.size(); i++)
		{
			Node c = n.child(i);
			JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));
			row.add(Box.createHorizontalStrut(depth * _INDENT));
			row.add(c.m_box);
			if (c.m_type == DataConstraint.LEAF)
			{
				if (c.m_component instanceof Component)
					row.add((Component) c.m_component);
				m_rows.add(row);
			}
			else
			{
				row.add(new JLabel((c.m_type == DataConstraint.AND) ? "AND"
					: (c.m_type == DataConstraint.OR) ? "OR" : "NOT"));
				m_rows.add(row);
				_rows(c, depth + 1);
			}
		}
	}

	private static void _enable(Component c, boolean enabled)
	{
		c.setEnabled(enabled);
		if (c instanceof java.awt.Container)
		{
			java.awt.Container k = (java.awt.Container) c;
			for (int i = 0; i < k.getComponentCount(); i++)
				_enable(k.getComponent(i), enabled);
		}
	}

	private void _changed()
	{
		firePropertyChange("dataConstraint", null, getDataConstraint());
	}
}
