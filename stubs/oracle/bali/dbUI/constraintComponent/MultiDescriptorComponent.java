/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.constraintComponent;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraint.DataConstraintImpl;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.ewt.lwAWT.LWComponent;

/**
 * Edits one comparison, choosing its descriptor among those of a provider: descriptor,
 * operator and value side by side. Changes are told as the property "dataConstraint".
 */
public class MultiDescriptorComponent extends LWComponent implements ConstraintComponent
{
	/** The operators offered. */
	public static final String[] OPERATORS = { "=", "<>", "<", "<=", ">", ">=", "LIKE", "IS NULL", "IS NOT NULL" };

	private final DataDescriptorProvider m_provider;
	private final JComboBox m_descriptors = new JComboBox();
	private final JComboBox m_operators = new JComboBox(OPERATORS);
	private final JTextField m_value = new JTextField(12);

	/**
	 * Creates the component for the provider's descriptors.
	 */
	public MultiDescriptorComponent(DataDescriptorProvider provider)
	{
		m_provider = provider;
		setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
		for (int i = 0; provider != null && i < provider.getDescriptorCount(); i++)
			m_descriptors.addItem(provider.getDescriptor(i));
		m_descriptors.setRenderer(new DefaultListCellRenderer()
		{
			public java.awt.Component getListCellRendererComponent(JList list, Object value, int index,
				boolean selected, boolean focus)
			{
				Object shown = (value instanceof DataDescriptor)
					? ((DataDescriptor) value).getDisplayName(Locale.getDefault()) : value;
				return super.getListCellRendererComponent(list, shown, index, selected, focus);
			}
		});
		add(m_descriptors);
		add(m_operators);
		add(m_value);
		ActionListener changed = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_value.setEnabled(!String.valueOf(m_operators.getSelectedItem()).startsWith("IS "));
				_changed();
			}
		};
		m_descriptors.addActionListener(changed);
		m_operators.addActionListener(changed);
		m_value.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				_changed();
			}

			public void removeUpdate(DocumentEvent e)
			{
				_changed();
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});
	}

	/** Returns the provider of the descriptors. */
	public DataDescriptorProvider getDataDescriptorProvider()
	{
		return m_provider;
	}

	/** Shows the descriptor (matched by name) and the comparison's operator and value. */
	public void initState(DataDescriptor descriptor, DataConstraint constraint)
	{
		if (constraint != null && constraint.getType() == DataConstraint.LEAF && descriptor == null)
			descriptor = constraint.getDataDescriptor();
		if (descriptor != null)
		{
			boolean found = false;
			for (int i = 0; i < m_descriptors.getItemCount(); i++)
				if (((DataDescriptor) m_descriptors.getItemAt(i)).getName().equals(descriptor.getName()))
				{
					m_descriptors.setSelectedIndex(i);
					found = true;
				}
			if (!found)
			{
				m_descriptors.addItem(descriptor);
				m_descriptors.setSelectedItem(descriptor);
			}
		}
		if (constraint != null && constraint.getType() == DataConstraint.LEAF)
		{
			m_operators.setSelectedItem(constraint.getOperator());
			m_value.setText((constraint.getValue() == null) ? "" : constraint.getValue().toString());
		}
	}

	/** Returns the comparison shown, or null when no descriptor is chosen or its value is empty. */
	public DataConstraint getDataConstraint()
	{
		DataDescriptor d = (DataDescriptor) m_descriptors.getSelectedItem();
		if (d == null)
			return null;
		String op = String.valueOf(m_operators.getSelectedItem());
		if (!op.startsWith("IS ") && m_value.getText().trim().length() == 0)
			return null;
		Object value = op.startsWith("IS ") ? null : _value(d, m_value.getText());
		return DataConstraintImpl.createLeaf(d, op, value);
	}

	/** The text as a number for numeric descriptors (the text when it is none). */
	private static Object _value(DataDescriptor d, String text)
	{
		Class type = d.getDataType();
		if (type != null && Number.class.isAssignableFrom(type))
		{
			try
			{
				return new java.math.BigDecimal(text.trim());
			}
			catch (NumberFormatException e)
			{
				return text;
			}
		}
		return text;
	}

	private void _changed()
	{
		firePropertyChange("dataConstraint", null, getDataConstraint());
	}
}
