/*
 * Shows the finished dimension before it is created, as the wizard's summary page. A tree of the
 * dimension sits in one side of a splitter, and a read-only, word-wrapped text area with the
 * wizard's generated SQL sits in the other. The SQL is fetched again each time the page is shown,
 * so it reflects edits made on earlier pages. When the wizard's dimension is replaced, the tree is
 * pointed at the new one and the stale SQL is blanked until the next showing.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ComponentEvent;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.textWrapper.WordWrapper;

class VtosDimWizardSummaryPage extends DimensionWizardPage
{
    private DimensionTree _tree;
    private LWTextArea    _sqlArea;

    private static final String _TITLE_KEY = "WIZARD_SUMMARY_TITLE";
    private static final String _CAPTION_KEY = "WIZARD_SUMMARY_TEXT";

    private static final String _HELP_TOPIC =
        "vtolap_create_dimension_wizard_summary";

    public VtosDimWizardSummaryPage(DimensionWizard wizard)
    {
        super(wizard);
    }

    private String _getSQL()
    {
        return getDimensionWizard().getSQLText();
    }

    public void componentShown(ComponentEvent e)
    {
        super.componentShown(e);

        // The null check covers a show event that arrives before createComponents has built the
        // area.
        if(_sqlArea != null)
            _sqlArea.setText(_getSQL());
    }

    protected void createComponents(Container container)
    {
        DimensionWizard wizard = (DimensionWizard)getParent();

        _tree = new DimensionTree(this);
        _tree.setDimension(getDimensionImpl());

        ScrollBox treeBox = new ScrollBox(_tree, 0, 0);

        _sqlArea = new LWTextArea();
        _sqlArea.setEditable(false);
        _sqlArea.setTextWrapper(WordWrapper.getTextWrapper());

        ScrollBox sqlBox = new ScrollBox(_sqlArea, 0, 0);
        Splitter splitter = new Splitter(treeBox, sqlBox, false);

        splitter.setSizeRatio(0.33);

        container.setLayout(new BorderLayout());
        container.add(BorderLayout.CENTER, splitter);
    }

    protected String getCaptionKey()
    {
        return _CAPTION_KEY;
    }

    protected String getHelpTopic()
    {
        return _HELP_TOPIC;
    }

    protected String getTitleKey()
    {
        return _TITLE_KEY;
    }

    protected void updateDimension(DimensionImpl newDimension,
                                   DimensionImpl oldDimension)
    {
        super.updateDimension(newDimension,oldDimension);

        if(_tree != null)
            _tree.setDimension(newDimension);

        if(_sqlArea != null)
            _sqlArea.setText(null);
    }
}
