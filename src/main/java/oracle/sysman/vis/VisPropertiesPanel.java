/*
 * Builds a panel of five text labels describing one tree item: a heading, then its label, type, ID
 * and context. The text is read once, during construction, and is not refreshed if the item
 * changes later.
 */
package oracle.sysman.vis;

import java.awt.Container;
import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class VisPropertiesPanel extends EwtComponent {

    private TreeItem m_item;

    public VisPropertiesPanel(TreeItem treeItem) {
        // The item must be stored before init runs, because init reads it; a null item makes init
        // throw.
        m_item = treeItem;
        init();
    }

    /**
     * The grid has five rows, one for each label below. Because the row count is fixed at 5, a
     * sixth label would make GridLayout compute (6+5-1)/5 = 2 columns.
     */
    public void init() {
        ((Container) this).setLayout(new GridLayout(5, 1, 5, 5));
        ((Container) this).add(new LWLabel((new StringBuffer()).append("Properties for ").append(m_item.getLabel()).toString()));
        ((Container) this).add(new LWLabel((new StringBuffer()).append("Label: ").append(m_item.getLabel()).toString()));
        ((Container) this).add(new LWLabel((new StringBuffer()).append("Type: ").append(m_item.getType()).toString()));
        ((Container) this).add(new LWLabel((new StringBuffer()).append("ID: ").append(m_item.getID()).toString()));
        ((Container) this).add(new LWLabel((new StringBuffer()).append("Context: ").append(m_item.getContext()).toString()));
    }
}
