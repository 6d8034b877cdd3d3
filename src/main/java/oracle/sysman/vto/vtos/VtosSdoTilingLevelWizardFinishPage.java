/*
 * Shows the tiling-level wizard's final summary: the layer's table and column, whether the data is
 * pure point, the sample percentage, the area of interest and the resulting tile-size setting, all
 * read from a VbosSdoTilingLevel object. onCreatePage lays out a caption column and a value column
 * inside one bordered panel. initializePage fills the value labels, and onSetActive calls it on
 * every activation so that choices made on earlier pages appear here. The page only calls getters
 * on the object and never a setter.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerDisplayName;
import oracle.sysman.sdo.sdox.SdoxLayerName;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoDimension;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;

/**
 * The Finish Page of the Tiling Level Estimation Wizard
 */
public class VtosSdoTilingLevelWizardFinishPage
    extends VtosSdoWizardPage {

    /**
     * Server object read by initializePage; the constructor or setObject supplies it.
     */
    protected VbosSdoTilingLevel m_serverObj;
    private LWLabel tileSizeLabel;
    private LWLabel tableColumnText;
    private LWLabel dataTypeText;
    private LWLabel samplePercentageText;
    private LWLabel areaOfInterestText;
    /**
     * Unlike the other value labels, this is a MultiLineLabel with a word wrapper, so the
     * tile-size text can wrap.
     */
    private MultiLineLabel tileSizeText;

    /**
     * Construct a basic VtosSdoTilingLevelWizardFinishPage.
     */

    public VtosSdoTilingLevelWizardFinishPage(VbosSdoTilingLevel m_serverObject) {
        // The title message 10092 is the same one getTitle returns.
        super(VtosSdoMessage.getMessage("10092"), null);

        // This page has no step number or title
        setNoStepTitle(true);

        m_serverObj = m_serverObject;
    }

    /**
     * Gets the image for the page
     */
    public Image getImage() {
        return VtosSdoImage.getImage("1004");
    }

    /**
     * Gets the text for the introduction to the page
     *
     * @return The Text for the introduction to the page
     */
    public Vector getIntroText() {
        Vector vecText = new Vector();
        // Two intro lines, matched by the two constraint entries from getIntroTextConstraints.
        vecText.addElement(VtosSdoMessage.getMessage("10000"));
        vecText.addElement(VtosSdoMessage.getMessage("10093"));
        return vecText;
    }

    /**
     * This method gets the Constraints object to display the intro text(s)
     *
     * @return A GridBagConstraints object for the intro text(s)
     */
    public Vector getIntroTextConstraints() {
        Vector vecIntroTextConstraints = new Vector();
        // The same constraints object serves both intro lines; keep the count equal to the number
        // of lines getIntroText returns.
        Object defaultIntroTextConstraints = GetDefaultIntroTextConstraints();
        vecIntroTextConstraints.addElement(defaultIntroTextConstraints);
        vecIntroTextConstraints.addElement(defaultIntroTextConstraints);
        return vecIntroTextConstraints;
    }

    // Override method in VtosSdoWizardPage
    protected VboObject getObject() {
        return m_serverObj;
    }

    /**
     * Gets the title for the page.
     *
     * @return The title.
     */
    public String getTitle() {
        return VtosSdoMessage.getMessage("10092");
    }

    // Override method in VtosSdoWizardPage
    protected void initializePage() {
        ((LWComponent) getContent()).setHelpBook("master");
        ((LWComponent) getContent()).setHelpTopic("SdotTilingLevelWizardFinishPage");

        try {
            // The stored name is parsed into schema, table and column, then rebuilt as a display
            // name whose full form fills the table and column value.
            SdoxLayerName layerName = new SdoxLayerObjectName(m_serverObj.getName());
            SdoxLayerName displayLayerName = new SdoxLayerDisplayName(layerName.getSchemaName(),
                layerName.getTableName(),
                layerName.getColumnName());

            tableColumnText.setText(displayLayerName.getFullName());

            // The pure-point flag picks one of two data-type messages and is used again below for
            // the tile-size text.
            boolean isPurePointData = m_serverObj.getIsPurePointData();
            if (isPurePointData) {
                dataTypeText.setText(VtosSdoMessage.getMessage("10095"));
            }
            else {
                dataTypeText.setText(VtosSdoMessage.getMessage("10096"));
            }

            Double percentage = new Double(m_serverObj.getSamplePercentage());
            // For example, a percentage of 10 appears as "10.0" followed by message 10059.
            samplePercentageText.setText(percentage.toString() + VtosSdoMessage.getMessage("10059"));

            boolean isknowAOI = m_serverObj.getIsknowAOI();
            String samplePercentStr;
            if (isknowAOI) {
                // When the area of interest is known, both dimension lengths fill message 10097;
                // otherwise message 10103 is shown.
                VbosSdoDimension areaOfInterest = m_serverObj.getAreaOfInterest();

                samplePercentStr = VtosSdoMessage.getMessage("10097",
                    new Object[] { new Double(areaOfInterest.dim1Length),
                    new Double(areaOfInterest.dim2Length) });
            }
            else {
                samplePercentStr = VtosSdoMessage.getMessage("10103");
            }

            areaOfInterestText.setText(samplePercentStr);

            // ****************************************************************
            //                                                                //
            // Finally, update the computed Tile Size field.                  //
            //                                                                //
            // ****************************************************************

            String tileSizeStr = "";

            // A known area together with pure point data shows message 10103, the same text used
            // for an unknown area, and the tile size is not read at all.
            if (isknowAOI && isPurePointData) {
                tileSizeStr = VtosSdoMessage.getMessage("10103");
            }
            else {
                VbosSdoTileSize tileSize = m_serverObj.getTileSize();

                short areaExtentType = tileSize.areaExtentType;
                // Only the count for the stored type is reported; for example, type 2 with counts
                // {10000, 10000, 16} gives message 10100 with token 16, and any type other than 0
                // or 1 falls to message 10100.
                int numberOfTiles = tileSize.numberOfTiles[areaExtentType];

                Object[] tokens = { new Integer(numberOfTiles) };

                // 0 = minimum bounding rectangle, 1 = whole extent, otherwise average size
                if (areaExtentType == 0) {
                    tileSizeStr = VtosSdoMessage.getMessage("10098", tokens);
                }
                else if (areaExtentType == 1) {
                    tileSizeStr = VtosSdoMessage.getMessage("10099", tokens);
                }
                else {
                    tileSizeStr = VtosSdoMessage.getMessage("10100", tokens);
                }
            }

            tileSizeText.setText(tileSizeStr);
        }
        catch (VbosSdoMethodFailedException sme) {
            // Server failures become Sdox exceptions: method failures keep their reason text, and
            // insufficient initialization maps to internal code 6026.
            throw new SdoxMethodFailedException(sme.reason);
        }
        catch (VboInsufficientInitException iie) {
            throw new SdoxInternalException("6026");
        }
    }

    // Override method in VtosSdoWizardPage
    protected void onCreatePage() {
        Container pagePanel = createPagePanel(getImage());
        GridBagLayout gridBagLayout = new GridBagLayout();
        // One GridBagLayout serves labelPanel, valuePanel and summaryPanel; setConstraints keeps a
        // copy of the shared constraints object, so later edits affect only components set after
        // them.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        Container labelPanel = new EwtContainer(gridBagLayout);
        // Each caption gets the same top inset of 10 as its value in valuePanel, so the two
        // columns line up row by row as long as both add their five items in the same order.
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);

        LWLabel tableColumnLabel = new LWLabel(VtosSdoMessage.getMessage("9005"), 1);
        gridBagLayout.setConstraints(tableColumnLabel, gridBagConstraints);
        labelPanel.add(tableColumnLabel);

        LWLabel dataTypeLabel = new LWLabel(VtosSdoMessage.getMessage("9024"), 1);
        gridBagLayout.setConstraints(dataTypeLabel, gridBagConstraints);
        labelPanel.add(dataTypeLabel);

        LWLabel samplePercentageLabel = new LWLabel(VtosSdoMessage.getMessage("9017"), 1);
        gridBagLayout.setConstraints(samplePercentageLabel, gridBagConstraints);
        labelPanel.add(samplePercentageLabel);

        LWLabel areaOfInterestLabel = new LWLabel(VtosSdoMessage.getMessage("9025"), 1);
        gridBagLayout.setConstraints(areaOfInterestLabel, gridBagConstraints);
        labelPanel.add(areaOfInterestLabel);

        tileSizeLabel = new LWLabel(VtosSdoMessage.getMessage("9026"), 1);
        gridBagLayout.setConstraints(tileSizeLabel, gridBagConstraints);
        labelPanel.add(tileSizeLabel);

        Container valuePanel = new EwtContainer(gridBagLayout);
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        // weightx 1 with horizontal fill lets the value labels, including the wrapping tile-size
        // text, take the width that is left over.
        gridBagConstraints.weightx = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        tableColumnText = new LWLabel("", 1);
        gridBagLayout.setConstraints(tableColumnText, gridBagConstraints);
        valuePanel.add(tableColumnText);

        dataTypeText = new LWLabel("", 1);
        gridBagLayout.setConstraints(dataTypeText, gridBagConstraints);
        valuePanel.add(dataTypeText);

        samplePercentageText = new LWLabel("", 1);
        gridBagLayout.setConstraints(samplePercentageText, gridBagConstraints);
        valuePanel.add(samplePercentageText);

        areaOfInterestText = new LWLabel("", 1);
        gridBagLayout.setConstraints(areaOfInterestText, gridBagConstraints);
        valuePanel.add(areaOfInterestText);

        tileSizeText = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
        gridBagLayout.setConstraints(tileSizeText, gridBagConstraints);
        valuePanel.add(tileSizeText);

        EwtContainer summaryPanel = new EwtContainer();
        summaryPanel.setLayout(gridBagLayout);
        summaryPanel.setBorderPainter(UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10094")));
        gridBagConstraints.weightx = 0;
        gridBagConstraints.insets = new Insets(5, 20, 5, 0);
        // The caption column is next-to-last in the row and has no extra weight, so it keeps its
        // natural width, while the value column ends the row and takes the rest.
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagLayout.setConstraints(labelPanel, gridBagConstraints);
        summaryPanel.add(labelPanel);
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new Insets(5, 20, 5, 10);
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagLayout.setConstraints(valuePanel, gridBagConstraints);
        summaryPanel.add(valuePanel);

        pagePanel.add(summaryPanel, BorderLayout.NORTH);

    }

    // Override method in VtosSdoWizardPage
    public void onSetActive() {
        super.onSetActive();

        // setInitialFocus does nothing on this page, so no control is given focus here.
        setInitialFocus();

        // Refresh the display fields from the server object
        initializePage();
    }

    // Override method in VtosSdoWizardPage
    public void setInitialFocus() {

    }

    // Override method in VtosSdoWizardPage
    public void setObject(VboObject object) {
        // Replaces the object that every value is read from, narrowed from the generic VboObject;
        // the next initializePage uses it.
        m_serverObj = VbosSdoTilingLevelHelper.narrow(object);
    }

    // Override method in VtosSdoWizardPage
    public void wizardValidatePage(WizardEvent wizEvent) {
    }

}
