/*
 * Lets the user choose how the area extent is measured and how many tiles to aim for, and writes
 * both choices straight into a VbosSdoTilingLevel object. onCreatePage builds three area-extent
 * checkboxes and a numeric field. onSetActive enables or disables the average-size option from the
 * object's pure-point flag, and initializePage copies the object's current tile size into the
 * controls. After that, itemStateChanged and textValueChanged each read the tile size, change one
 * part of it and write it back with setTileSize, so the object holds the state rather than the
 * widgets. The tile counts are kept per extent type in one array indexed by areaExtentType.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;

/**
 * The Estimate Page of the Tiling Level Estimation Wizard
 */
public class VtosSdoTilingLevelWizardEstimatePage
    extends VtosSdoWizardPage
    implements ItemListener, TextListener {

    /**
     * Server object that every handler reads its tile size from and writes changes back to; the
     * constructor sets it and setObject may replace it.
     */
    protected VbosSdoTilingLevel m_serverObj;

    private LWCheckboxGroup areaChkboxGrp;
    private LWCheckbox minBoundingRectChkbox;
    private LWCheckbox wholeExtentChkbox;
    private LWCheckbox averageSizeChkbox;
    /**
     * Shows the tile count for the currently selected extent type; its text listener stores edits
     * back into the server object.
     */
    private NumberTextField numOfTilesField;

    /**
     * Construct a basic VtosSdoTilingLevelWizardEstimatePage.
     */
    public VtosSdoTilingLevelWizardEstimatePage(VbosSdoTilingLevel m_serverObject) {
        // The title message 10035 is the same one getTitle returns.
        super(VtosSdoMessage.getMessage("10035"), null);

        m_serverObj = m_serverObject;
    }

    // Override method in VtosSdoWizardPage
    protected String getFixedPageNofM() {
        // Both tokens of message 5002 are the literal value 4.
        Object[] tokens = { new Integer(4), new Integer(4) };
        return VtosSdoMessage.getMessage("5002", tokens);
    }

    /**
     * Gets the image for the page
     */
    public Image getImage() {
        return VtosSdoImage.getImage("1007");
    }

    /**
     * Gets the text for the introduction to the page
     *
     * @return The Text for the introduction to the page
     */
    public Vector getIntroText() {
        Vector vecText = new Vector();
        // Two intro lines, matched one-to-one by the two constraint entries from
        // getIntroTextConstraints.
        vecText.addElement(VtosSdoMessage.getMessage("10000"));
        vecText.addElement(VtosSdoMessage.getMessage("10036"));
        return vecText;
    }

    /**
     * This method gets the Constraints object to display the intro text(s)
     *
     * @return A GridBagConstraints object for the intro text(s)
     */
    public Vector getIntroTextConstraints() {
        Vector vecIntroTextConstraints = new Vector();
        // One default constraints object is added twice, once per intro line; adding or removing
        // an intro line needs a matching change here.
        Object defaultIntroTextConstraints = GetDefaultIntroTextConstraints();
        vecIntroTextConstraints.addElement(defaultIntroTextConstraints);
        vecIntroTextConstraints.addElement(defaultIntroTextConstraints);
        return vecIntroTextConstraints;
    }

    // Override method in VtosSdoWizardPage
    protected VboObject getObject() {
        // Returns whatever the constructor or setObject last stored.
        return m_serverObj;
    }

    /**
     * Gets the title for the page.
     *
     * @return The title.
     */
    public String getTitle() {
        return VtosSdoMessage.getMessage("10035");
    }

    // Override method in VtosSdoWizardPage
    protected void initializePage() {
        ((LWComponent) getContent()).setHelpBook("master");
        ((LWComponent) getContent()).setHelpTopic("SdotTilingLevelWizardEstimatePage");

        try {
            // The tile size carries one tile count per extent type, and only the count for the
            // stored type is shown; for example, type 1 with counts {10000, 5000, 16} shows 5000.
            VbosSdoTileSize tileSize = m_serverObj.getTileSize();
            short areaExtentType = tileSize.areaExtentType;
            int numOfTiles = tileSize.numberOfTiles[areaExtentType];
            numOfTilesField.setNumber(new Integer(numOfTiles));

            boolean isPurePointData = m_serverObj.getIsPurePointData();

            // 0 = minimum bounding rectangle, 1 = whole extent, otherwise average size
            if (areaExtentType == 0) {
                minBoundingRectChkbox.setState(true);
            }
            else if (areaExtentType == 1) {
                wholeExtentChkbox.setState(true);
            }
            else {
                // AverageSize
                if (isPurePointData) {
                    // Pure point data cannot use average size (onSetActive disables that
                    // checkbox), so the minimum bounding rectangle is shown and stored instead.
                    tileSize.areaExtentType = 0;
                    // Writing the corrected type back keeps the server object in line with the
                    // checkbox shown, so later reads of the tile size also see type 0.
                    m_serverObj.setTileSize(tileSize);
                    // The field is refilled because the count shown above was read for the old
                    // type, not for index 0.
                    numOfTilesField.setNumber(new Integer(tileSize.numberOfTiles[0]));
                    minBoundingRectChkbox.setState(true);
                }
                else {
                    averageSizeChkbox.setState(true);
                }
            }
        }
        catch (VbosSdoMethodFailedException e) {
            // Method failures are rethrown with their reason text kept, while the other two server
            // exceptions map to fixed internal codes.
            throw new SdoxMethodFailedException(e.reason);
        }
        catch (VboInsufficientInitException iie) {
            throw new SdoxInternalException("6026");
        }
        catch (VbosSdoInvalidAreaExtentTypeException iaet) {
            throw new SdoxInternalException("6031");
        }
    }

    public void itemStateChanged(ItemEvent e) {
        // The type starts at 0, so an event whose checkbox is now unselected, or one from any
        // other source, leaves it at minimum bounding rectangle.
        int areaExtentType = 0;

        if (e.getSource() == minBoundingRectChkbox) {
            if (minBoundingRectChkbox.getState()) {
                areaExtentType = 0;
            }
        }
        else if (e.getSource() == wholeExtentChkbox) {
            if (wholeExtentChkbox.getState()) {
                areaExtentType = 1;
            }
        }
        else if (e.getSource() == averageSizeChkbox) {
            if (averageSizeChkbox.getState()) {
                areaExtentType = 2;
            }
        }

        try {
            VbosSdoTileSize tileSize = m_serverObj.getTileSize();
            // The new type is stored first, then the count kept for that type is shown; for
            // example, choosing average size with counts {10000, 10000, 16} writes type 2 and
            // shows 16.
            tileSize.areaExtentType = (short) areaExtentType;
            m_serverObj.setTileSize(tileSize);

            int numOfTiles = tileSize.numberOfTiles[areaExtentType];
            numOfTilesField.setNumber(new Integer(numOfTiles));
        }
        catch (VbosSdoMethodFailedException e1) {
            // ItemListener declares no checked exceptions, so server failures are rethrown as Sdox
            // exceptions, with the reason text kept for method failures.
            throw new SdoxMethodFailedException(e1.reason);
        }
        catch (VboInsufficientInitException iie) {
            throw new SdoxInternalException("6026");
        }
        catch (VbosSdoInvalidAreaExtentTypeException iaet) {
            throw new SdoxInternalException("6031");
        }
    }

    // Override method in VtosSdoWizardPage
    protected void onCreatePage() {
        // One GridBagLayout is shared by areaOfInterestPanel and scrollPanel, and one constraints
        // object is reused throughout; setConstraints stores a copy, so each later change to
        // gridBagConstraints affects only components set after it.
        Container pagePanel = createPagePanel(getImage());
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.insets = new Insets(10, 20, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        EwtContainer areaOfInterestPanel = new EwtContainer();
        areaOfInterestPanel.setLayout(gridBagLayout);
        areaOfInterestPanel.setBorderPainter(UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10037")));
        pagePanel.add(areaOfInterestPanel, BorderLayout.NORTH);

        LWCheckboxGroup areaChkboxGroup = new LWCheckboxGroup();

        // The three options share the group created just above, with minimum bounding rectangle
        // selected at creation; each one reports changes to itemStateChanged.
        minBoundingRectChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10038"), areaChkboxGroup, true);
        gridBagLayout.setConstraints(minBoundingRectChkbox, gridBagConstraints);
        areaOfInterestPanel.add(minBoundingRectChkbox);
        minBoundingRectChkbox.addItemListener(this);

        wholeExtentChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10039"), areaChkboxGroup, false);
        gridBagLayout.setConstraints(wholeExtentChkbox, gridBagConstraints);
        areaOfInterestPanel.add(wholeExtentChkbox);
        wholeExtentChkbox.addItemListener(this);

        averageSizeChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10040"), areaChkboxGroup, false);
        // Only the last option gets a bottom inset of 10, which leaves space under it inside the
        // bordered panel.
        gridBagConstraints.insets = new Insets(10, 20, 10, 0);
        gridBagLayout.setConstraints(averageSizeChkbox, gridBagConstraints);
        areaOfInterestPanel.add(averageSizeChkbox);
        averageSizeChkbox.addItemListener(this);

        Container finishPanel = new EwtContainer(new BorderLayout());
        pagePanel.add(finishPanel, BorderLayout.CENTER);

        Container scrollPanel = new EwtContainer();
        scrollPanel.setLayout(gridBagLayout);
        finishPanel.add(scrollPanel, BorderLayout.NORTH);
        // A top inset of 25 separates the explanatory message from the options panel above it.
        gridBagConstraints.insets = new Insets(25, 0, 0, 0);

        MultiLineLabel msg = new MultiLineLabel(WordWrapper.getTextWrapper(),
            VtosSdoMessage.getMessage("10041"));
        msg.setFullJustification(true);
        msg.setAlignment(1);
        gridBagLayout.setConstraints(msg, gridBagConstraints);
        scrollPanel.add(msg);

        LWLabel numOfTilesLabel = new LWLabel(VtosSdoMessage.getMessage("9014"), 1);
        // The negative top inset pulls the label up toward the message, and RELATIVE makes the
        // label next-to-last in its row so the field that ends the row sits beside it.
        gridBagConstraints.insets = new Insets(-10, 20, 0, 0);
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 0;
        gridBagLayout.setConstraints(numOfTilesLabel, gridBagConstraints);
        scrollPanel.add(numOfTilesLabel);

        numOfTilesField = new NumberTextField();
        numOfTilesField.setSigned(false);
        numOfTilesField.setColumns(10);
        // Each text change goes to textValueChanged, which stores the count under the current
        // extent type.
        numOfTilesField.addTextListener(this);
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        // With fill set to NONE the field keeps its ten-column width, while weightx 1 hands the
        // spare row width to the field's cell.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.weightx = 1;

        gridBagLayout.setConstraints(numOfTilesField, gridBagConstraints);
        scrollPanel.add(numOfTilesField);
    }

    // Override method in VtosSdoWizardPage
    public void onSetActive() {
        // The superclass step runs first; the average-size option is then enabled only for data
        // that is not pure point, which matches initializePage moving a stored average-size choice
        // to type 0 for such data.
        super.onSetActive();

        // Give focus to the first option
        setInitialFocus();

        try {
            boolean isPurePointData = m_serverObj.getIsPurePointData();
            if (isPurePointData) {
                averageSizeChkbox.setEnabled(false);
            }
            else {
                averageSizeChkbox.setEnabled(true);
            }
        }
        catch (VbosSdoMethodFailedException e1) {
            throw new SdoxMethodFailedException(e1.reason);
        }
        catch (VboInsufficientInitException iie) {
            throw new SdoxInternalException("6026");
        }
    }

    // Override method in VtosSdoWizardPage
    public void setInitialFocus() {

        // The checkbox is null until onCreatePage has built it, so focus is requested only once it
        // exists.
        if (minBoundingRectChkbox != null)
            minBoundingRectChkbox.requestFocus();
    }

    // Override method in VtosSdoWizardPage
    public void setObject(VboObject object) {
        // Replaces the server object used by every handler, narrowed from the generic VboObject.
        m_serverObj = VbosSdoTilingLevelHelper.narrow(object);
    }

    // Override method in VtosSdoWizardPage
    public void wizardValidatePage(WizardEvent wizEvent) {
    }

    /**
     * Only text-change events from the count field are handled; the new count is stored under the
     * currently selected extent type and leaves the counts of the other types untouched.
     */
    public void textValueChanged(TextEvent e) {
        if (e.getSource() == numOfTilesField && e.getID() == TextEvent.TEXT_VALUE_CHANGED) {
            try {
                VbosSdoTileSize tileSize = m_serverObj.getTileSize();
                short areaExtentType = tileSize.areaExtentType;
                int numOfTiles = 0;

                // An empty field falls back to the default tile count
                if (numOfTilesField.getText().trim().equals("")) {
                    // For example, clearing the field while average size is selected stores 16,
                    // and with any other type it stores 10000.
                    if (areaExtentType == 2) {
                        numOfTiles = 16;
                    }
                    else {
                        numOfTiles = 10000;
                    }
                }
                else {
                    // Non-empty text is taken from the field's parsed number and cut to an int.
                    numOfTiles = numOfTilesField.getNumber().intValue();
                }
                tileSize.numberOfTiles[areaExtentType] = numOfTiles;
                m_serverObj.setTileSize(tileSize);
            }
            catch (VbosSdoMethodFailedException e1) {
                throw new SdoxMethodFailedException(e1.reason);
            }
            catch (VboInsufficientInitException iie) {
                throw new SdoxInternalException("6026");
            }
            catch (VbosSdoInvalidAreaExtentTypeException iaet) {
                throw new SdoxInternalException("6031");
            }
        }
    }
}
