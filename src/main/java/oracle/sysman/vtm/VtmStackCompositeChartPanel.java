package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/**
 * This is a composite version of the VtmStackChartPanel class.
 * It is a panel that stacks its children horizontally or vertically.
 * Each child may itself be a composite chart panel.
 * 
 */
public class VtmStackCompositeChartPanel extends VtmCompositeChartPanel
{
    /**
     * Shared by every last component in a weighted stack, so it must never be changed in place.
     */
    private static final Insets s_zeroInsets = new Insets(0, 0, 0, 0);

    /**
     * @param theDisplayFrame handle to the display frame
     * @param theParent the parent panel of this panel
     * @param nParentID the parent chart id of this panel
     * @param dispData handle to the display data being presented
     * @param isRoot true if this panel is the root of a hierarchy
     * @param v vector of data to pass into the analytic layer
     * @exception Exception all exceptions are thrown up
     */
    public VtmStackCompositeChartPanel(
        VtmDisplayFrame theDisplayFrame, 
        VtmCompositeChartPanel theParent,
        int nParentID,
        VtmDisplayRuntimeData dispData, 
        boolean isRoot, 
        Vector v) throws Exception
    {
        super(theDisplayFrame, theParent, nParentID, dispData, isRoot, v);
    }

    /**
     * initContraints
     * Set up for GridBagLayout.
     * @param vertical stack vertically (true) or horizontally (false)
     * @param first horizontal inset to leave between components
     * @param second vertical inset to leave between components
     * @return handle to GridBagConstraints
     */ 
    private final GridBagConstraints initConstraints(boolean vertical, int first, int second)
    {
        GridBagConstraints gbc = new GridBagConstraints();

        // RELATIVE places each component after the previous one; one of the axes is pinned to 0
        // below, so the stack grows along the other.
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;

        // Both weights start at 1 so each child takes a share of the space; layoutWeighted
        // overwrites the weight on the stacking axis.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTHWEST;

	// The gap goes only on the trailing side, bottom when vertical and right when horizontal, so
	// no space is left before the first child.
	if (vertical)
        {
	    gbc.gridx = 0;
	    gbc.insets = new Insets(0, 0, second, 0);
	}
        else
        {
	    gbc.gridy = 0;
	    gbc.insets = new Insets(0, 0, 0, first);
	}

        return gbc;
    }

    /**
     * Layout children.
     * @param nNumChildren the number of children
     * @param children the child VtmChartPanelInterface objects
     * @param vertical true if stacks vertically, false means horizontally
     * @return the newly constructed panel
     */
    protected Component layoutChildren(
            int nNumChildren, 
            VtmChartPanelInterface[] children, 
            boolean vertical)
    {
        // A single child fills the whole panel through BorderLayout, and any layout weights are
        // ignored.
        if (nNumChildren == 1)
        {
            // NOTE: Should handle case where weighting for one child.
            VtmChartPanelInterface child = children[0];
            setLayout(new BorderLayout(0, 0));
            add("Center", child.getLayoutComponent()); 
        }
        else
        {
            // Without weights the children get equal grid cells; with weights, each entry must
            // line up with a child index.
            int[] iWeight = super.m_dispAttr.getLayoutWeights();
            if (iWeight == null)
                layoutGrid(nNumChildren, children);
            else
            {
                // An orientation of 7 stacks the children vertically; the vertical flag passed in
                // by the caller is not used here.
                boolean axisIsTimeAxis = 
                    super.m_dispAttr.getStackLayoutOrient() == 7;
                // Gaps are 0 horizontally and 2 vertically, so only a vertical stack gets spacing
                // between children.
                layoutWeighted(nNumChildren, children, iWeight, axisIsTimeAxis, 0, 2);
            }
        }

        return this;
    }

    /**
     * Layout panels in a grid, no weights.
     * @param nNumChildren the number of children
     * @param children the child VtmChartPanelInterface objects
     * @return the newly constructed panel
     */
    private Component layoutGrid(
            int nNumChildren, 
            VtmChartPanelInterface[] children)
    {
        // Orientation 7 gives one column with nNumChildren rows; any other value gives one row.
        // The 2 pixel gap is horizontal only.
        if (super.m_dispAttr.getStackLayoutOrient() == 7)
        {
            setLayout(new GridLayout(nNumChildren, 1, 2, 0));
        }
        else
        {
            setLayout(new GridLayout(1, nNumChildren, 2, 0));
        }

        for (int i = 0; i < nNumChildren; i++)
        {
            VtmChartPanelInterface cp = children[i];
            // Null children are skipped, which leaves the trailing grid cells empty.
            if (cp != null)
                add(cp.getLayoutComponent());
        }

        return this;
    }

    /**
     * Layout panels with component weighting.
     * @param nNumChildren the number of children
     * @param children the child VtmChartPanelInterface objects
     * @param iWeight indicates the relative weight of each corresponding chart in the stack
     * @param vertical true if stacks vertically, false means horizontally
     * @param first horizontal inset to leave between components
     * @param second vertical inset to leave between components
     */
    private void layoutWeighted(
        int nNumChildren, 
        VtmChartPanelInterface[] children, 
        int[] iWeight, 
        boolean vertical, 
        int first, 
        int second)
    {
        GridBagLayout gb = new GridBagLayout();

        // Assign the GridBagLayout gb to this panel.
        setLayout(gb);
        GridBagConstraints gbc = initConstraints(vertical, first, second);
 
        // The same constraints object is reused for every child, so each iteration must set
        // everything that differs between children.
        for (int i = 0; i < nNumChildren; i++)
        {
            VtmChartPanelInterface child = children[i];
            // Unlike layoutGrid, a null child here throws NullPointerException, and iWeight must
            // hold at least nNumChildren entries.
            Component cp1 = child.getLayoutComponent();

            if (vertical)
            {
                // The weight is also the cell span, so a weight of 3 next to 1 makes the first
                // child span 3 cells and take three quarters of the extra space. A weight of 0
                // gives a zero span.
                gbc.weighty = iWeight[i];
                gbc.gridheight = iWeight[i];
            }
            else
            {
                gbc.weightx = iWeight[i];
                gbc.gridwidth = iWeight[i];
            }

            // No trailing gap after the last component
            if (i == nNumChildren - 1)
            {
                // Once set, these insets stay on gbc; that is harmless only because this is the
                // last iteration.
                gbc.insets = s_zeroInsets;
            }

            // GridBagLayout copies the constraints here, so later changes to gbc do not affect
            // components that are already added.
            gb.setConstraints(cp1, gbc);
            add(cp1);
        }
    }

    /**
     * setAlignGrids
     * Turns axis alignment on, for all charts, when stacked vertically
     */
    protected void setAlignGrids()
    {
        // Grid alignment is turned on only for vertical stacks, orientation 7, where charts share
        // an x axis.
        if (super.m_dispAttr.getStackLayoutOrient() == 7)
            super.setAlignGrids();
    }
}
