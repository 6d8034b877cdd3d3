/*
 * Stand-in for oracle.ewt.layout.GroupBoxContainer of the outside windowing toolkit (no
 * registry serves it): a group box whose title is a component (a label or a check box) sitting
 * on the box's top line, with the content inside the box.
 */
package oracle.ewt.layout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWContainer;

/**
 * A group box with a title component and a content component.
 */
public class GroupBoxContainer extends LWContainer
{
	private static final int PAD = 6;
	private static final int TITLE_X = 8;

	private Component m_title;
	private Component m_content;

	/**
	 * Creates an empty group box.
	 */
	public GroupBoxContainer()
	{
		this(null, null);
	}

	/**
	 * Creates a group box of the title and content.
	 */
	public GroupBoxContainer(Component title, Component content)
	{
		super(null);
		setLayout(new BoxLayout());
		setTitle(title);
		setContent(content);
	}

	/**
	 * Returns the title component.
	 */
	public Component getTitle()
	{
		return m_title;
	}

	/**
	 * Sets the title component.
	 */
	public void setTitle(Component title)
	{
		if (m_title != null)
			remove(m_title);
		m_title = title;
		if (title != null)
			add(title);
		invalidate();
	}

	/**
	 * Returns the content.
	 */
	public Component getContent()
	{
		return m_content;
	}

	/**
	 * Sets the content.
	 */
	public void setContent(Component content)
	{
		if (m_content != null)
			remove(m_content);
		m_content = content;
		if (content != null)
			add(content);
		invalidate();
	}

	private int _titleHeight()
	{
		return (m_title != null) ? m_title.getPreferredSize().height : PAD;
	}

	protected void paintInterior(Graphics g)
	{
		Insets in = getInsets();
		int top = in.top + _titleHeight() / 2;
		int w = getWidth() - in.left - in.right - 2;
		int h = getHeight() - top - in.bottom - 2;
		g.setColor(Color.gray);
		g.drawRect(in.left, top, w, h);
		g.setColor(Color.white);
		g.drawRect(in.left + 1, top + 1, w, h);
		if (m_title != null)
		{
			g.setColor(getBackground() != null ? getBackground() : Color.lightGray);
			java.awt.Rectangle r = m_title.getBounds();
			g.fillRect(r.x - 2, r.y, r.width + 4, r.height);
		}
	}

	private class BoxLayout implements LayoutManager
	{
		public void addLayoutComponent(String name, Component comp)
		{
		}

		public void removeLayoutComponent(Component comp)
		{
		}

		private Dimension _size(boolean preferred)
		{
			Insets in = getInsets();
			Dimension t = (m_title == null) ? new Dimension(0, PAD)
					: preferred ? m_title.getPreferredSize() : m_title.getMinimumSize();
			Dimension c = (m_content == null) ? new Dimension()
					: preferred ? m_content.getPreferredSize() : m_content.getMinimumSize();
			int w = Math.max(t.width + 2 * TITLE_X, c.width + 2 * PAD);
			int h = t.height + c.height + 2 * PAD;
			return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
		}

		public Dimension preferredLayoutSize(Container parent)
		{
			return _size(true);
		}

		public Dimension minimumLayoutSize(Container parent)
		{
			return _size(false);
		}

		public void layoutContainer(Container parent)
		{
			Insets in = getInsets();
			int th = _titleHeight();
			int w = getWidth() - in.left - in.right;
			if (m_title != null)
			{
				Dimension t = m_title.getPreferredSize();
				m_title.setBounds(in.left + TITLE_X, in.top, Math.min(t.width, Math.max(0, w - 2 * TITLE_X)), t.height);
			}
			if (m_content != null)
			{
				m_content.setBounds(in.left + PAD, in.top + th + PAD / 2, Math.max(0, w - 2 * PAD),
						Math.max(0, getHeight() - in.top - in.bottom - th - PAD - PAD / 2));
			}
		}
	}
}
