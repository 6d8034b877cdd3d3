package oracle.sysman.vtx.font;

import java.awt.Choice;
import java.awt.Font;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;

/**
 * Choosers of a font's family and size.
 */
public class FontBar extends EwtContainer
{
	private Choice m_family = new Choice();
	private Choice m_size = new Choice();
	private boolean m_sizeEditable = true;

	/**
	 * A font bar with the system's font families and common sizes.
	 */
	public FontBar()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT));
		String[] families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		for (int i = 0; i < families.length; i++)
			m_family.add(families[i]);
		setAvailableFontSizes(new int[] { 8, 9, 10, 11, 12, 14, 16, 18 });
		add(m_family);
		add(m_size);
	}

	/** Sets the sizes offered. */
	public void setAvailableFontSizes(int[] sizes)
	{
		// Clearing the list drops the old selection; the first size added becomes the selected
		// one.
		m_size.removeAll();
		for (int i = 0; i < sizes.length; i++)
			m_size.add(String.valueOf(sizes[i]));
	}

	/** Sets whether other sizes may be typed (a choice list offers only its own). */
	public void setSizeListEditable(boolean editable)
	{
		m_sizeEditable = editable;
	}

	/** Returns whether other sizes may be typed. */
	public boolean isSizeListEditable()
	{
		return m_sizeEditable;
	}

	/** Shows a font as the selected one. */
	public void setSelectedFont(Font font)
	{
		if (font == null)
			return;
		m_family.select(font.getFamily());
		String size = String.valueOf(font.getSize());
		// A size that is not offered leaves the previous size selected.
		for (int i = 0; i < m_size.getItemCount(); i++)
			if (m_size.getItem(i).equals(size))
				m_size.select(i);
	}

	/** Returns the selected font (plain style). */
	public Font getSelectedFont()
	{
		int size = 12;
		try
		{
			// An empty size list gives a null item, which parseInt rejects, so the size falls back
			// to 12.
			size = Integer.parseInt(m_size.getSelectedItem());
		}
		catch (NumberFormatException e)
		{
		}
		// The style is always plain; bold or italic of a font given to setSelectedFont is not
		// kept.
		return new Font(m_family.getSelectedItem(), Font.PLAIN, size);
	}

	/** Listens for a change of family or size. */
	public void addItemListener(ItemListener l)
	{
		m_family.addItemListener(l);
		m_size.addItemListener(l);
	}
}
