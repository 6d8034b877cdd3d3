/*
 * Sizes and lays out the container from one component, the one last added under the name
 * "content": both size methods add the parent's insets to that component's own size, and
 * layoutContainer stretches it over the area inside the insets. Components added under any other
 * name are not recorded, so they are never moved or resized here.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out the results container: the component added as "content" fills it; other components
 * (windows of the desktop) keep the bounds they were given.
 */
public class CustomLayoutManager implements LayoutManager
{
    /**
     * Null until a "content" component is added; a later one replaces it, and removing it sets
     * this back to null.
     */
    private Component m_content = null;

    public void addLayoutComponent(String name, Component comp)
    {
        if ("content".equals(name))
            m_content = comp;
    }

    public void removeLayoutComponent(Component comp)
    {
        if (comp == m_content)
            m_content = null;
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        // With no content the size is the insets alone, e.g. insets of 2 on every side give 4 by
        // 4.
        return size(parent, (m_content == null) ? new Dimension(0, 0) : m_content.getPreferredSize());
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return size(parent, (m_content == null) ? new Dimension(0, 0) : m_content.getMinimumSize());
    }

    public void layoutContainer(Container parent)
    {
        if (m_content == null)
            return;
        Insets in = parent.getInsets();
        m_content.setBounds(in.left, in.top, parent.getWidth() - in.left - in.right,
                            parent.getHeight() - in.top - in.bottom);
    }

    /**
     * Adds the insets to the size given, e.g. content 100 by 50 with left and right 3 and top and
     * bottom 2 gives 106 by 54.
     */
    private static Dimension size(Container parent, Dimension d)
    {
        Insets in = parent.getInsets();
        return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
    }
}
