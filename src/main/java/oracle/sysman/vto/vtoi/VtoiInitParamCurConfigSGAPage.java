/*
 * Shows and edits a database instance's memory settings: four SGA parameters (indices 0–3 on the
 * backend object, including block buffers and the java pool) and two user parameters (user count
 * and sort size). The settings appear in spin boxes with unit choices, next to a pie chart and a
 * total. onCreatePage must run first; it builds a CardLayout with an info card and a no-info card.
 * Each onSetActive calls initializePage, which picks the card, works out version flags, loads
 * values through bestAdjustUnits and fills the chart. Edits arrive through spin-box or focus-loss
 * events and go to the update methods. Those methods convert the value by its unit, write it back,
 * mark the page modified and refresh the chart.
 */
package oracle.sysman.vto.vtoi;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.NoSuchElementException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.iterator.Range;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.charts.PieChart;
import oracle.sysman.charts.VectorChartData;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This page displays the SGA attributes of the database
 * instance.
 */
public class VtoiInitParamCurConfigSGAPage
    extends oracle.sysman.vto.VtoDBPropertyPage
    implements FocusListener, SpinBoxListener, ItemListener, ComponentListener, ActionListener
{

    /**
     * One bundle shared by all instances; every label, unit name and alert text on the page is
     * looked up by key here.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");

    /**
     * Created lazily by getImgBundle on first request.
     */
    private ImageBundle        m_imgBundle = null;

    private boolean            m_keydown          = false;

    private LWLabel sharedPoolLabel;
    private LWLabel blockBuffersLabel;
    private LWLabel logBufferLabel;
    private LWLabel javaPoolLabel;

    /**
     * Each spin box holds its value in the unit currently selected in the matching choice, not in
     * bytes; getAdjustedValue converts back to bytes.
     */
    private VtoiNumericSpinBox blockBuffersVal;
    private VtoiNumericSpinBox logBufferVal;
    private VtoiNumericSpinBox sharedPoolVal;
    private VtoiNumericSpinBox javaPoolVal;

    /**
     * Created only when m_charting is true, so it stays null otherwise; initializePage makes it
     * visible only for versions the java-pool row applies to.
     */
    private Component javaPoolLegend;

    /**
     * Tri-state version flags: -1 means not yet queried, 0 means no and 1 means yes. setDBVersion
     * fills them and setObject resets them to -1.
     */
    private int oracle9iOrMore = -1;
    private int oracle8iOrMore = -1;
    private int oracle8OrMore  = -1;

    /**
     * Each choice gets the same three unit items from addUnitsField and is matched by its text,
     * not by its index.
     */
    private LWChoice sharedPoolUnitsChoice;
    private LWChoice blockBuffersUnitsChoice;
    private LWChoice logBufferUnitsChoice;
    private LWChoice javaPoolUnitsChoice;

    /**
     * Same value as Integer.MAX_VALUE; the spin boxes are built with this minus one as their upper
     * bound until a unit is chosen.
     */
    public static final int MAX_VALUE_INT = 2147483647;

    /**
     * Only created when m_charting is true.
     */
    private PieChart _pie;

    /**
     * Read-only field showing the SGA total divided by 1024*1024, that is, in the unit named by
     * message 4035.
     */
    private LWTextField totalSGALabel;

    private String sharedPoolStrForPie = null;
    private String blockBuffersStrForPie = null;
    private String logBufferStrForPie = null;
    private String javaPoolStrForPie = null;
    /**
     * Block size in bytes; the 2048 default is replaced in the constructor and in setObject. It
     * converts the block-buffer parameter, stored as a block count, to and from bytes.
     */
    private int m_db_block_size = 2048;

    /**
     * Byte sizes of the four SGA areas, feeding the pie data, the tooltips and the total;
     * javaPoolSize and logBufferSize stay 0 on versions where their rows are not loaded.
     */
    private int sharedPoolSize;
    private int blockBuffersSize;
    private int logBufferSize;
    private int javaPoolSize = 0;

    /**
     * Result of userHasSYSDBAPrivilege; only the value 1 lets initializePage enable every control.
     */
    private int m_userHasRequiredCredentials = -1;

    private LWLabel noUsersLabel;
    private LWLabel sortSizeLabel;

    private VtoiNumericSpinBox noUsersVal;
    private VtoiNumericSpinBox sortSizeVal;

    private LWChoice sortSizeUnitsChoice;

    /**
     * Created only when charting is on, like javaPoolLegend.
     */
    Component logBufferLegend;

    /**
     * Text of SGA parameter 4, parsed as a byte count and added to the total; when it is empty
     * nothing is added.
     */
    String offsetSGA = "";

    /**
     * Card names used both when adding the cards in onCreatePage and when showing one in
     * initializePage, so the two must match.
     */
    private static final String INFO_LAYOUT = "info";
    private static final String NO_INFO_LAYOUT = "noInfo";

    private VtoiInitParamCurConfig m_vtoObj = null;

    /**
     * Static switch: when false, no chart, legend squares or pie data are created, and the code
     * that touches them is skipped.
     */
    static boolean m_charting = true;

    /**
     * Four hues spaced evenly around the colour wheel: 0/4, 1/4, 2/4 and 3/4 give hues 0, 0.25,
     * 0.5 and 0.75.
     */
    private Color blockBufferColor = getCoolColor(0,4);
    private Color logBufferColor = getCoolColor(1,4);
    private Color javaPoolColor = getCoolColor(2,4);
    private Color sharedPoolColor = getCoolColor(3,4);

    /**
     * Holds four data in a fixed order: 0 shared pool, 1 block buffers, 2 log buffer, 3 java pool.
     * initializePage, updatePieChart and setToolTips all index it this way.
     */
    VectorChartData _data = new VectorChartData();

    /**
     * True only while initializePage runs, so spinBoxValueChanged ignores the values it loads.
     */
    private boolean m_initializingPage = false;

    /**
     * Created hidden; initializePage shows it only when oracle9iOrMore is 1.
     */
    private PushButton adviceButton = null;

    /**
     * Filled only for 9i-or-later databases. Entry 7 replaces the block-buffer byte size, and
     * entries 0–6 are summed into the total instead of blockBuffersSize. setObject clears it.
     */
    private long[] subCacheSizes = null;

    private VboiInitParamCurConfig obj;
    private VtxConstrainedMLLabel pgaInfoLabel;

    static final float SATURATION = 0.6F;
    static final float BRIGHTNESS = 0.9F;

    /**
    * Constructor
    * @param  vboDBObject The backend VBO object
    */
    public VtoiInitParamCurConfigSGAPage(
            VboiInitParamCurConfig vboDBObject,
            VtoiInitParamCurConfig vtoDBObject)
    {
        // The page title comes from message 3192; the backend's privilege and block size are
        // cached so later conversions need no further calls.
        super(msgBundle.getMessage("3192", false) );
        obj = vboDBObject;
        m_userHasRequiredCredentials = obj.userHasSYSDBAPrivilege();
        m_vtoObj = vtoDBObject;
        setReinitOnApply(true);
        m_db_block_size = obj.getBlockSize();
    } // VtoiInitParamCurConfigSGAPage

    /**
     * Event listener
     */
    public void actionPerformed(ActionEvent ae)
    {
        // The advice button is the only component this page registers as an action source.
        if (ae.getSource() == adviceButton)
            onPressedAdviceButton();
    } // action performed

    /*
       adds a component to container c with the specified parameters
     */
    private void addComponent(Container c, Component comp, int anchor, int fill, int ysize, int xsize, int x, int y, Insets insets, int padding)
    {
        // Uses the same internal padding on both axes and zero weights, so the component keeps its
        // preferred size.
        addComponent(c, comp, anchor, fill, ysize, xsize, x, y, insets, padding, padding, 0.0, 0.0);
    } // addComponent

    private void addComponent(Container c, Component comp, int anchor, int fill, int ysize, int xsize, int x, int y, Insets insets, int xpadding, int ypadding, double xweight, double yweight)
    {
        // The container must already use GridBagLayout; otherwise this cast throws
        // ClassCastException.
        GridBagLayout gb = (GridBagLayout) c.getLayout();
        GridBagConstraints con = new GridBagConstraints();
        con.anchor = anchor;
        con.fill = fill;
        // Note the argument order: ysize sets the height in cells and xsize the width. A width of
        // 0 equals GridBagConstraints.REMAINDER and ends the row.
        con.gridheight = ysize;
        con.gridwidth = xsize;
        con.gridx = x;
        con.gridy = y;
        con.insets = insets;
        con.ipadx = xpadding;
        con.ipady = ypadding;
        con.weightx = xweight;
        con.weighty = yweight;

        // Constraints are registered before the add so the layout applies them to this component.
        gb.setConstraints(comp, con);
        c.add(comp);
    } // addComponent

    /*
        adds a choice item that contains possible units for the field value
        to a container
     */
    void addUnitsField(LWChoice mychoice)
    {
        // The three unit names, in order, are the 1024*1024 multiplier, the 1024 multiplier and
        // plain bytes; other methods compare against these exact strings.
        mychoice.addItem(msgBundle.getMessage("4035", false));
        mychoice.addItem(msgBundle.getMessage("4034", false));
        mychoice.addItem(msgBundle.getMessage("4033", false));
    } // addUnitsField

   /*
        tries to find the largest possible units for a parametric value
    */
    int bestAdjustUnits(NumericSpinBox myspin, LWChoice mychoice,int paramnum,int userParam) throws VboInitFailureException
    {
        int paramval = 0;
        String paramstrval = "";

        // Parameter 1 of the SGA set is stored as a number of blocks, so it is turned into bytes
        // with the block size. When sub-cache sizes were queried, entry 7 is used as the byte
        // value instead.
        if ( (userParam == 0) && (paramnum == 1) )
        {
            if (subCacheSizes == null) {
              paramval =  Integer.valueOf(obj.getSGAParameter(paramnum)).intValue() * m_db_block_size;
            }
            else {
              paramval = (int)subCacheSizes[7];
            }
        }
        else
        {
            // userParam 1 reads from the user parameter set. All other SGA parameters are already
            // byte counts.
            if (userParam == 0)
                paramval = Integer.valueOf(obj.getSGAParameter(paramnum));
            else
                paramval = Integer.valueOf(obj.getUserParameter(paramnum));
        }
        int width = paramval;
        // Chooses the largest unit that still leaves a value above 1024. For 52428800 bytes,
        // loopval is 51200, so 50 is shown in the 4035 unit. For 65536, loopval is 64, so 64 is
        // shown in the 4034 unit. For 512, loopval is 0, so 512 bytes is shown. Division
        // truncates, so 52000000 bytes shows as 49.
        int loopval = paramval / 1024;

        String curunit = msgBundle.getMessage("4033", false);
        if (loopval > 0)
        {
            // An exact loopval of 1024 (1048576 to 1049599 bytes) is not above 1024, so it stays
            // in the 4034 unit and shows 1024.
            if (loopval > 1024)
            {
                width = paramval / (1024 * 1024 );
                curunit = msgBundle.getMessage("4035", false);
                // A cap of 2047 keeps the later byte conversion inside int: 2047*1048576 is
                // 2146435072, while 2048 would overflow.
                myspin.setRange(new oracle.ewt.iterator.Range(0, 2047));
            }
            else
            {
                width = paramval / 1024 ;
                curunit = msgBundle.getMessage("4034", false);
                myspin.setRange(new oracle.ewt.iterator.Range(0, 2047));
            }
        }
        else if (loopval == 0)
        {
            curunit = msgBundle.getMessage("4033", false);
            myspin.setRange(new oracle.ewt.iterator.Range(0, 2047));
        }

        // The value is set before the unit is selected. Both are derived together, so the spin box
        // and the choice agree once this method returns.
        myspin.setIntValue(width);

        validate();
        mychoice.select(curunit);

        // Returns the full byte value, not the rounded display value; initializePage stores it as
        // the area's size.
        return paramval;
    } // bestAdjustUnits

    /**
     * Event handler
     */
    public void componentHidden(ComponentEvent evt)
    {
    }

    /**
     * Event handler
     */
    public void componentMoved(ComponentEvent evt)
    {
    }

    /**
     * Event handler
     */

    public void componentResized(ComponentEvent evt)
    {
    }

    /**
     * Event handler
     */
    public void componentShown(ComponentEvent evt)
    {
    }

    /**
     * Manages the "enabled" state on the UI controls
     */
    void enableAllControls(boolean enabled)
    {
        // Covers the four SGA spin boxes and the user-count box; the sort-size box and the unit
        // choices keep their current state.
        sharedPoolVal.setEnabled(enabled);
        blockBuffersVal.setEnabled(enabled);
        logBufferVal.setEnabled(enabled);
        javaPoolVal.setEnabled(enabled);
        noUsersVal.setEnabled(enabled);
    }

    /**
     * Event handler
     */
    public void focusGained(FocusEvent evt)
    {
    }

    /**
     * Event handler
     */
    public void focusLost(FocusEvent evt)
    {
        try
        {
            // The focus event comes from each spin box's buddy text field, so a typed value is
            // committed when the field loses focus. The update methods write only when the value
            // differs from the stored one, so repeated events do no harm.
            if (evt.getComponent() == sharedPoolVal.getSpinBuddy())
            {
                updateSharedPool();
            }
            else if (evt.getComponent() == blockBuffersVal.getSpinBuddy())
            {
                updateBlockBuffers();
            }
            else if (evt.getComponent() == logBufferVal.getSpinBuddy())
            {
                  updateLogBuffer();
            }
            else if (evt.getComponent() == javaPoolVal.getSpinBuddy())
            {
                  updateJavaPool();
            }
            else if (evt.getComponent() == noUsersVal.getSpinBuddy())
            {
                  updateNoUsers();
            }
            else if (evt.getComponent() == sortSizeVal.getSpinBuddy())
            {
                  updateSortSize();
            }

        } catch (VboInsufficientInitException ex)
        {
            // Errors are only printed or traced, and the field keeps its value, so a failed commit
            // leaves no alert for the user.
            ex.printStackTrace();
        } catch (VboInitFailureException ex)
        {
          VxxtTRACE.out ("VboInitFailureException from initializePage"+ex.reason);
        }
    } // focuslost

    /** This returns the value adjusted by the units field selection
     */
    int getAdjustedValue(int value, LWChoice unitChoice) throws VboInitFailureException
    {
      // Returns the value unchanged for the byte unit or any unrecognised text. For example, 50
      // with the 4034 unit gives 51200, and 50 with the 4035 unit gives 52428800.
      int adjValue = value;
      // adjust according to choice
      String adj = (String) unitChoice.getSelectedItem();
      if (adj.equals(msgBundle.getMessage("4034", false)) ) {
        adjValue = value * 1024;
      }
      else if (adj.equals(msgBundle.getMessage("4035", false)) ) {
        adjValue = value * 1024 * 1024;
      }
      return adjValue;
    } // getAdjustedValue

    /**
     * Returns a fully opaque colour whose hue is coolCounter/numCoolColors, with fixed saturation
     * 0.6 and brightness 0.9; the four fields above use counters 0 to 3 of 4.
     */
    static Color getCoolColor(int coolCounter, int numCoolColors)
    {
      float saturation, brightness;

      saturation = 0.60f;
      brightness = 0.90f;

      int rgb = Color.HSBtoRGB( (float) coolCounter / (float) numCoolColors,
                          saturation, brightness);

      Color coolColor = new Color(rgb);
      return coolColor;
    } // getCoolColor

    /**
     * Builds the image bundle once and reuses it afterwards.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
        }
        return m_imgBundle;
    } // getImgBundle
    /**
     * Returns the backend VBO DB object
     * @return The backend VBO DB object
     */
    protected VboObject getObject()
    {
        // Returns the narrowed backend object held by this page, which setObject can replace.
        return obj;
    } // getObject

    /**
     * Reloads data in the page
     */
    protected void initializePage()
    {
        // Set first so that the setIntValue calls below, which can fire spin events, do not write
        // values back or mark the page modified.
        m_initializingPage = true;
        BufferedFrame pframe = VtxWindowsUtil.getFrame(this);
        if (pframe == null)
            pframe = new BufferedFrame();
        // A database-info level below 1 shows the no-info card and skips all loading.
        if ( (m_vtoObj.getDatabaseInfo()) >= 1 )
        {
           CardLayout layout = (CardLayout) getLayout();
           layout.show(this, INFO_LAYOUT);
           // The version is queried only once per backend object. If setDBVersion fails, the flags
           // stay -1 and the query is retried on the next activation.
           if (oracle8OrMore == -1)
           {
             setDBVersion();
           }

           if (oracle9iOrMore == 1)
           {
             // Re-queried on every activation for 9i-or-later databases; the result changes how
             // block buffers are sized and how the total is summed.
             subCacheSizes = VtoiCacheAdviceDataSource.querySubCacheSizes(obj);
             adviceButton.setVisible(true);
           }

           try {
             // Reloads the backend values before the first getSGAParameter call below reads them.
             obj.init(-1);

          //------------------------------------
          //  begin graph creation

            String sgastr = "Slices = ";
            String unitstr = "";

            //  this code is to combine all pie parts into one string
            //  value, just size  and label
            sharedPoolSize = bestAdjustUnits(sharedPoolVal, sharedPoolUnitsChoice, 0,0);
            sharedPoolStrForPie = "(" + sharedPoolSize + ",blue,'" + unitstr + "')";

            blockBuffersSize = bestAdjustUnits(blockBuffersVal, blockBuffersUnitsChoice, 1,0);
            blockBuffersStrForPie = "," + "(" + blockBuffersSize +  ",red,'" + unitstr + "')";

            sgastr = sgastr + sharedPoolStrForPie + blockBuffersStrForPie;


                // The log-buffer row was hidden in onCreatePage and is shown only when the version
                // is 8 or later; otherwise logBufferSize keeps its previous value, initially 0.
                if (oracle8OrMore > 0)
                {
                  if (m_charting )
                  {
                    logBufferLegend.setVisible(true);
                  }
                  logBufferVal.setVisible(true);
                  logBufferLabel.setVisible(true);
                  logBufferUnitsChoice.setVisible(true);

                  logBufferSize = bestAdjustUnits(logBufferVal, logBufferUnitsChoice, 2,0);
                  logBufferStrForPie = "," + "(" + logBufferSize + ",green,'" + unitstr + "')";

                  sgastr = sgastr + logBufferStrForPie;
                }

                // The java-pool row needs version 8.1.5 or later, since setDBVersion sets
                // oracle8iOrMore from that threshold.
                if (oracle8iOrMore > 0)
                {
                  if (m_charting ) {
                    javaPoolLegend.setVisible(true);
                  }
                  javaPoolVal.setVisible(true);
                  javaPoolLabel.setVisible(true);
                  javaPoolUnitsChoice.setVisible(true);

                  javaPoolSize = bestAdjustUnits(javaPoolVal, javaPoolUnitsChoice,3,0);
                  javaPoolStrForPie = "," + "(" + javaPoolSize + ",yellow,'" + unitstr + "')";

                  sgastr = sgastr + javaPoolStrForPie;
                }

              //  add semi-colon for termination of phrase.
              sgastr = sgastr + ";";

              //------------------------------------
              //  end pie graph creation here
              //------------------------------------
              if (m_charting ) {
                // Replaces the placeholder values set in onCreatePage, using the fixed datum
                // order.
                _data.getDatum(0).setValue(sharedPoolSize);
                _data.getDatum(1).setValue(blockBuffersSize);
                _data.getDatum(2).setValue(logBufferSize);
                _data.getDatum(3).setValue(javaPoolSize);
              
                setToolTips();
                float totalSGA;
                // Example without sub-caches: 50, 32, 0.5 and 20 times 1048576 bytes sum to a
                // total of 102.5. With sub-caches, blockBuffersSize is left out and entries 0–6
                // are added instead.
                if (subCacheSizes == null) {
                    totalSGA = (float) (sharedPoolSize + blockBuffersSize + logBufferSize +
                                        javaPoolSize )/(1024*1024);
                } else {
                    totalSGA = (float) ((1.0f/(float)(1024*1024))*(
                                        subCacheSizes[0] +
                                        subCacheSizes[1] +
                                        subCacheSizes[2] +
                                        subCacheSizes[3] +
                                        subCacheSizes[4] +
                                        subCacheSizes[5] +
                                        subCacheSizes[6] +
                                        sharedPoolSize +
                                        logBufferSize +
                                        javaPoolSize));
                }
                // Add the SGA offset, if any.
                offsetSGA =  obj.getSGAParameter(4);
                if(!offsetSGA.equals(""))
                    totalSGA += (Float.valueOf(offsetSGA).floatValue()) / (1024*1024);
                totalSGALabel.setText(String.valueOf(totalSGA));
              }

              // The user count is a plain number with no unit conversion.
              noUsersVal.setIntValue(Integer.valueOf(obj.getUserParameter(0)));
              // userParam 1 here takes the non-block branch of bestAdjustUnits, so the sort size
              // is read as bytes and never multiplied by the block size.
              bestAdjustUnits(sortSizeVal, sortSizeUnitsChoice, 1, 1);

            // Restrict editing when the user lacks the SYSDBA privilege
            if ( m_userHasRequiredCredentials != 1)
            {
                // Without the privilege, every control is disabled. On 9i or later, only the
                // shared-pool and block-buffer boxes are enabled again.
                enableAllControls(false);
                if ( oracle9iOrMore == 1)
                {
                    sharedPoolVal.setEnabled(true);
                    blockBuffersVal.setEnabled(true);
                }
            }
            else
            {
                enableAllControls(true);
            }

            // Runs after both the user count and the sort size are loaded, because the label
            // multiplies the two displayed values.
            updatePGAInfoLabel();

            validate();
              
             }
             catch (VboInitFailureException ex) 
             {
                  VxxtTRACE.out("VboInitFailureException from initializePage" + ex.reason);
             }
        }
        else
        {
           CardLayout layout = (CardLayout) getLayout();
           layout.show(this, NO_INFO_LAYOUT);
        }
        // Cleared only on this path; an unchecked exception escaping the block above would leave
        // it set.
        m_initializingPage = false;
    } // initializePage

    /**
     * Event handler
     */
    public void itemStateChanged(ItemEvent evt)
    {
        // Only SELECTED events act. Each choice passes the same parameter number and set as
        // bestAdjustUnits uses for that row, so the conversion matches the load.
        if (evt.getStateChange() == evt.SELECTED &&
            evt.getSource() == sharedPoolUnitsChoice)
        {
            selectedUnitsChoice(sharedPoolUnitsChoice, sharedPoolVal, 0 ,0);
        }
        else if (evt.getStateChange() == evt.SELECTED &&
            evt.getSource() == blockBuffersUnitsChoice)
        {
            selectedUnitsChoice(blockBuffersUnitsChoice, blockBuffersVal, 1 ,0);
        }
        else if (evt.getStateChange() == evt.SELECTED &&
            evt.getSource() == logBufferUnitsChoice)
        {
            selectedUnitsChoice(logBufferUnitsChoice, logBufferVal, 2 ,0);
        }
        else if (evt.getStateChange() == evt.SELECTED &&
            evt.getSource() == javaPoolUnitsChoice)
        {
            selectedUnitsChoice(javaPoolUnitsChoice, javaPoolVal, 3 ,0);
        }
        else if (evt.getStateChange() == evt.SELECTED &&
            evt.getSource() == sortSizeUnitsChoice)
        {
            // A sort-size unit change also changes the unit text and product in the PGA label, so
            // the label is rebuilt.
            selectedUnitsChoice(sortSizeUnitsChoice, sortSizeVal, 1 ,1);
            updatePGAInfoLabel();
        }
    } // itemStateChanged

    /**
     * Creates the property page and lays out its UI controls
     */
    protected void onCreatePage()
    {
        // mainPane holds the SGA group above the PGA group and later becomes the info card.
        Container mainPane = new EwtContainer();
        mainPane.setLayout(new GridBagLayout());
        EwtContainer sgaPane = new EwtContainer();
        sgaPane.setLayout(new GridBagLayout());
        Container sgaParentPane = new EwtContainer();
        sgaParentPane.setLayout(new GridBagLayout());
        sgaPane.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("4031", false)));

        String skey = msgBundle.getMessage("3193", false);
        // With charting on, each row starts with a colour square matching that area's pie slice.
        if (m_charting)
        {
          ColorSquare cs = new ColorSquare();
          cs.setBackground(sharedPoolColor);
          addComponent(sgaParentPane, cs, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,10,0,10),0);
        }
        sharedPoolLabel = new LWLabel(skey);
        addComponent(sgaParentPane, sharedPoolLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,10,0,10),0);
        // The wide initial range lets any value be set before bestAdjustUnits or
        // selectedUnitsChoice narrows it to suit the chosen unit.
        sharedPoolVal = new VtoiNumericSpinBox(this,0,MAX_VALUE_INT - 1);
        AccessibleUtils.setLabeledBy(sharedPoolVal,sharedPoolLabel);
        blockBuffersVal = new VtoiNumericSpinBox(this,0, MAX_VALUE_INT - 1);
        logBufferVal = new VtoiNumericSpinBox(this,0, MAX_VALUE_INT - 1);
        javaPoolVal = new VtoiNumericSpinBox(this,0,MAX_VALUE_INT -1);

        // Focus listeners on the buddy text fields commit typed values; spin-box listeners commit
        // arrow-button changes. Both paths go to the same update methods.
        sharedPoolVal.getSpinBuddy().addFocusListener(this);
        blockBuffersVal.getSpinBuddy().addFocusListener(this);
        logBufferVal.getSpinBuddy().addFocusListener(this);
        javaPoolVal.getSpinBuddy().addFocusListener(this);

        sharedPoolVal.addSpinBoxListener(this);
        blockBuffersVal.addSpinBoxListener(this);
        logBufferVal.addSpinBoxListener(this);
        javaPoolVal.addSpinBoxListener(this);

        addComponent(sgaParentPane, sharedPoolVal, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,0,0,5),0);

        sharedPoolUnitsChoice = new LWChoice();
        // Width REMAINDER ends the row, so each parameter occupies one row: legend, label, spin
        // box, unit choice.
        addComponent(sgaParentPane, sharedPoolUnitsChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,0,0,0),0);
        addUnitsField(sharedPoolUnitsChoice);

        sharedPoolUnitsChoice.addItemListener(this);

        if (m_charting)
        {
          ColorSquare cs = new ColorSquare();
          cs.setBackground(blockBufferColor);
          addComponent(sgaParentPane, cs, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,10,0,10),0);
        }
        skey = msgBundle.getMessage("3194", false);
        blockBuffersLabel = new LWLabel(skey);

        addComponent(sgaParentPane, blockBuffersLabel, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,10,0,10),0);
        AccessibleUtils.setLabeledBy(blockBuffersVal,blockBuffersLabel);
        addComponent(sgaParentPane, blockBuffersVal, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,0,0,5),0);

        blockBuffersUnitsChoice = new LWChoice();
        addComponent(sgaParentPane, blockBuffersUnitsChoice, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,0,0,0),0);
        addUnitsField(blockBuffersUnitsChoice);

        blockBuffersUnitsChoice.addItemListener(this);

        if (m_charting)
        {
          logBufferLegend = new ColorSquare();
          logBufferLegend.setBackground(logBufferColor);
          addComponent(sgaParentPane, logBufferLegend, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,10,0,10),0);
        }

        skey = msgBundle.getMessage("4032", false);
        logBufferLabel = new LWLabel(skey);
        addComponent(sgaParentPane, logBufferLabel, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,10,0,10),0);
        AccessibleUtils.setLabeledBy(logBufferVal,logBufferLabel);
        addComponent(sgaParentPane, logBufferVal, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,0,0,5),0);

        logBufferUnitsChoice = new LWChoice();
        addComponent(sgaParentPane, logBufferUnitsChoice, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,0,0,0),0);

        addUnitsField(logBufferUnitsChoice);
        logBufferUnitsChoice.addItemListener(this);

        if (m_charting)
        {
          javaPoolLegend = new ColorSquare();
          javaPoolLegend.setBackground(javaPoolColor);
          addComponent(sgaParentPane, javaPoolLegend, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,10,0,10),0);
        }

        skey = msgBundle.getMessage("3196", false);
        javaPoolLabel = new LWLabel(skey);
        addComponent(sgaParentPane, javaPoolLabel, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,10,0,10),0);
        AccessibleUtils.setLabeledBy(javaPoolVal,javaPoolLabel);
        addComponent(sgaParentPane, javaPoolVal, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,0,0,5),0);

        javaPoolUnitsChoice = new LWChoice();
        addComponent(sgaParentPane, javaPoolUnitsChoice, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,0,0,0),0);

        addUnitsField(javaPoolUnitsChoice);
        javaPoolUnitsChoice.addItemListener(this);

        // The log-buffer and java-pool rows start hidden; initializePage reveals them according to
        // the version flags.
        if (m_charting)
          javaPoolLegend.setVisible(false);
        javaPoolVal.setVisible(false);
        javaPoolLabel.setVisible(false);
        javaPoolUnitsChoice.setVisible(false);

        if (m_charting)
          logBufferLegend.setVisible(false);
        logBufferVal.setVisible(false);
        logBufferLabel.setVisible(false);
        logBufferUnitsChoice.setVisible(false);

        // A blank label fills the legend column of the total row.
        addComponent(sgaParentPane, new LWLabel("   "), GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,10,0,10),0);

        skey = msgBundle.getMessage("3217", false);
        LWLabel needMoreLabel = new LWLabel(skey);
        addComponent(sgaParentPane, needMoreLabel, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,10,10,10),0);

        // Nine columns wide and read-only; it is filled by initializePage and updatePieChart.
        totalSGALabel = new LWTextField("", 9);
        AccessibleUtils.setLabeledBy(totalSGALabel,needMoreLabel);
        totalSGALabel.setEditable(false);
        addComponent(sgaParentPane, totalSGALabel, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,0,10,10),0);

        // The unit label after the total uses message 4035 because the total is divided by
        // 1024*1024.
        skey = msgBundle.getMessage("4035", false);
        addComponent(sgaParentPane, new LWLabel(skey), GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,5,10,10),0);
        
        // Width 0 means REMAINDER, so the SGA group takes a full row; horizontal weight 1 lets it
        // stretch sideways.
        addComponent(mainPane, sgaPane, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,5,0,5),0,0,1.0,0.0);

        addComponent(sgaPane, sgaParentPane, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0),0);

        Container pieChartContainer = new EwtContainer();
        pieChartContainer.setLayout(new GridBagLayout());

        // Weights of 1 on both axes give the chart container the spare space in the SGA group.
        addComponent(sgaPane, pieChartContainer, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(20,20,20,20),0,0,1.0,1.0);
        if (m_charting)
        {
          _pie = new MyPieChart(this,  _data);

          // Placeholder values; the real sizes are set in initializePage
          int ivalue = 1;
          _data.add(new oracle.sysman.charts.ChartDatum(ivalue,"label" + ivalue, sharedPoolColor));
          _data.add(new oracle.sysman.charts.ChartDatum(ivalue,"label" + ivalue, blockBufferColor));
          _data.add(new oracle.sysman.charts.ChartDatum(ivalue,"label" + ivalue, logBufferColor));
          ivalue = 0;
          _data.add(new oracle.sysman.charts.ChartDatum(ivalue,"label" + ivalue, javaPoolColor));

          addComponent(pieChartContainer, _pie, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,10,10,10),0,0,1.0,1.0);

          Container pieChartLegendContainer = new EwtContainer();
          pieChartLegendContainer.setLayout(new GridBagLayout());
          addComponent(pieChartLegendContainer, new LWLabel(""), GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  new Insets(10,5,15,5),0,0,1.0,0.0);

          addComponent(sgaPane, pieChartLegendContainer, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  new Insets(10,10,10,10),0,0,0.0,0.0);
        }
        // Created hidden and shown by initializePage only for 9i or later.
        String advkey = msgBundle.getMessage("6018", false);
        adviceButton = new PushButton(advkey);
        adviceButton.addActionListener(this);
        addComponent(sgaPane, adviceButton, GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(0,10,10,10), 0, 0, 0.0, 0.0 );
        adviceButton.setVisible(false);
        
        // The PGA group holds the user count, sort size and the computed info line.
        EwtContainer pgaPane = new EwtContainer();
        pgaPane.setLayout(new GridBagLayout());
        Dimension dim = pgaPane.getSize();
        dim.width=450;
        pgaPane.setSize(dim);
        pgaPane.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3197", false)));

        skey = msgBundle.getMessage("3198", false);
        VtxConstrainedMLLabel descMLabel = new VtxConstrainedMLLabel(skey);
        descMLabel.setMinimumPreferred(true);
        descMLabel.setTextWrapper(WordWrapper.getTextWrapper());
        addComponent(pgaPane, descMLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  new Insets(10,5,0,5),0,0,1.0,0.1);

        skey = msgBundle.getMessage("3199", false);
        noUsersLabel = new LWLabel(skey);
        addComponent(pgaPane, noUsersLabel, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,10,0,10),0);

        noUsersVal = new VtoiNumericSpinBox(this,0,MAX_VALUE_INT - 1);
        AccessibleUtils.setLabeledBy(noUsersVal,noUsersLabel);

        sortSizeVal = new VtoiNumericSpinBox(this,0,MAX_VALUE_INT - 1);

        noUsersVal.getSpinBuddy().addFocusListener(this);
        sortSizeVal.getSpinBuddy().addFocusListener(this);

        noUsersVal.addSpinBoxListener(this);
        sortSizeVal.addSpinBoxListener(this);

        addComponent(pgaPane, noUsersVal, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,0,0,0),0,0,1.0,0.0);

        skey = msgBundle.getMessage("3200", false);
        VtxConstrainedMLLabel descMLabel2 = new VtxConstrainedMLLabel(skey);
        descMLabel2.setMinimumPreferred(true);
        descMLabel2.setTextWrapper(WordWrapper.getTextWrapper());
        addComponent(pgaPane, descMLabel2, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  new Insets(5,5,0,0),0,0,1.0,0.1);

        skey = msgBundle.getMessage("3201", false);
        sortSizeLabel = new LWLabel(skey);
        AccessibleUtils.setLabeledBy(sortSizeVal,sortSizeLabel);

        addComponent(pgaPane, sortSizeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,10,10,10),0);
        addComponent(pgaPane, sortSizeVal, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,0,10,0),0);

        sortSizeUnitsChoice = new LWChoice();
        addComponent(pgaPane, sortSizeUnitsChoice, GridBagConstraints.WEST, GridBagConstraints.NONE , 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,10,10,0),0,0,0.0,0.0);

        addUnitsField(sortSizeUnitsChoice);
        sortSizeUnitsChoice.addItemListener(this);

        // Starts with the bare message; updatePGAInfoLabel later appends the product and the unit.
        String msgpgainfo = msgBundle.getMessage("3226", false);
        pgaInfoLabel = new VtxConstrainedMLLabel(msgpgainfo);
        pgaInfoLabel.setMinimumPreferred(true);
        pgaInfoLabel.setTextWrapper(WordWrapper.getTextWrapper());
        addComponent(pgaPane, pgaInfoLabel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  new Insets(5,5,0,0),0,0,1.0,0.1);

        addComponent(mainPane, pgaPane, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,5,5,5),0,0,1.0,1.0);

        // A filler label with full weights takes any leftover height; height 0 means REMAINDER.
        addComponent(mainPane, new LWLabel(""), GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,5,0,0),0,0,1.0,1.0);

        // Replacing the page layout with CardLayout is what lets initializePage cast getLayout()
        // to CardLayout, so this method must run before initializePage.
        setLayout(new CardLayout());

        // Panel for case of NO_INFO
        EwtContainer noInfoPanel = new EwtContainer();
        noInfoPanel.setLayout(new GridBagLayout());
        skey = msgBundle.getMessage("4036", false);
        addComponent(noInfoPanel, new LWLabel(skey),GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,1,0,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,new Insets(10,10,10,10), 0,0,1.0,0.0);

        // Have few layout cards
        add(INFO_LAYOUT, mainPane);  // Main info panel
        // Only this card and the info card exist, and initializePage switches between them by
        // name.
        add(NO_INFO_LAYOUT, noInfoPanel);

        // All four component-listener methods are empty, so this registration has no effect on
        // behaviour.
        addComponentListener(this);

        setHelpBook("master");
        setHelpTopic("VtoiInitParamCurConfigSGAPage");
    } // onCreatePage
 
    /**
     * Event Handler
     */
    protected void onPressedAdviceButton()
    {
        // Check if the db_cache_advice is ON
        boolean dbcache_on = false;
        String[][] dbcache_result = null;

        try
        {
            // Checks the current db_cache_advice setting. Only a first cell equal to exactly "ON"
            // counts as on; no rows, a null result or a query error all count as off.
            String querystr = "SELECT value FROM v$parameter WHERE name = 'db_cache_advice'";
            dbcache_result = obj.executeQuery(querystr);
            if ( dbcache_result != null &&
                 dbcache_result.length > 0 && 
                 dbcache_result[0].length > 0 )
            {
                dbcache_on = dbcache_result[0][0].equals("ON");
            }
        }
        catch (VdbLostConnectionException ex)
        {
            ex.printStackTrace();
        }
        catch (VdbSQLException ex)
        {
            ex.printStackTrace();
        }

        // When advice is off, the user is asked whether to turn it on before the dialog opens.
        if (!dbcache_on) 
        {
            Alert adviseAlert = new Alert(WindowUtils.parentFrame(this), 1, 3);
            adviseAlert.setTitle(msgBundle.getMessage("6019", false));
            String str = msgBundle.getMessage("6020", false);
            adviseAlert.setMessage( str );
            int sel = adviseAlert.runAlert();
            // Result 1 enables advice by running ALTER SYSTEM through executeQuery. Result 2
            // cancels and opens no dialog. Any other result still falls through to the dialog.
            if (sel == 1)
            {
                try
                {
                    String querystr = "ALTER SYSTEM SET db_cache_advice = 'ON'";
                    obj.executeQuery( (String) querystr );  
                }
                catch (VdbLostConnectionException ex)
                {
                    ex.printStackTrace();
                }
                catch (VdbSQLException ex)
                {
                    ex.printStackTrace();
                }
            }
            else if (sel == 2)
              return;
            
        }
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        // The dialog is given the backend object from m_vtoObj, narrowed again, rather than this
        // page's obj field.
        VtoiCacheAdviceDlg cacheadv = new VtoiCacheAdviceDlg(frame, VboiInitParamCurConfigHelper.narrow(m_vtoObj.getBackendObj()));
        cacheadv.show();
    } // onPressedAdviceButton

    /**
     * Action handler
     */
    protected void onSetActive()
    {
        // Reloads every time the page becomes active, so values changed elsewhere are shown fresh.
        super.onSetActive();
        initializePage();
    } // onSetActive

    /**
     * Event handler
     */
    public void selectedUnitsChoice(LWChoice targetChoice, NumericSpinBox targetSpin, int paramnum,int userParam)
    {
        try {

            // Re-reads the stored parameter from the backend instead of the spin box, then shows
            // it in the newly chosen unit.
            String selVal = (String) targetChoice.getSelectedItem();

            String cursgaparam = "";
            if (userParam == 0)
               cursgaparam = obj.getSGAParameter(paramnum);
            else
               cursgaparam = obj.getUserParameter(paramnum);

            int intval = Integer.valueOf(cursgaparam).intValue();

            // Block buffers get the same block-count-to-bytes conversion as in bestAdjustUnits, or
            // sub-cache entry 7 when present.
            if ( (userParam == 0) && (paramnum == 1) )
              intval = (subCacheSizes == null) ? intval * m_db_block_size : (int)subCacheSizes[7];

            Range myrange = null;
            if (selVal.equals(msgBundle.getMessage("4035", false)))
            {
              intval /= (1024 * 1024);
              // Each cap keeps the later byte conversion inside int: 2047*1048576 is 2146435072,
              // and 2097151*1024 is 2147482624.
              targetSpin.setRange(new oracle.ewt.iterator.Range(0, 2047));
            }
            else if (selVal.equals(msgBundle.getMessage("4034", false)))
            {
              targetSpin.setRange(new oracle.ewt.iterator.Range(0, 2097151));
              intval /= 1024;
            }
            else   // byte
            {
              // The byte unit allows the full int range; a NoSuchElementException from setRange is
              // swallowed so the value is still set.
              myrange = new oracle.ewt.iterator.Range(0, Integer.MAX_VALUE);
              try {
                targetSpin.setRange(myrange);
              }
              catch(NoSuchElementException nse) {}
            } // end if
            // The value is set after the range, so it is converted into a range that fits the new
            // unit.
            targetSpin.setIntValue(intval);

            validate();
        } catch (VboInitFailureException vife)
        {
          VxxtTRACE.out ("VboInitFailureException from initializePage"+vife.reason);
        }
    } // selectedUnitsChoice

    /**
     * Determines which database version features are available
     */
    protected void setDBVersion()
    {
        try
        {
             // Thresholds run from highest to lowest. "8.2" or later sets all three flags, "8.1.5"
             // or later sets the 8i and 8 flags, and "8" or later sets only the 8 flag. For
             // example, 8.1.7 gives 9i 0, 8i 1 and 8 1, while 7.3 gives all zeros.
             if ( obj.compareDBVersionTo("8.2") >= 0 )
             {
                 oracle9iOrMore = 1;
                 oracle8iOrMore = 1;
                 oracle8OrMore = 1;
             }
             else
             {
                 oracle9iOrMore = 0;
                 if ( obj.compareDBVersionTo("8.1.5") >= 0 )
                 {
                     oracle8iOrMore = 1;
                     oracle8OrMore = 1;
                 }
                 else
                 {
                     oracle8iOrMore = 0;

                     if ( obj.compareDBVersionTo("8") >= 0 )
                     {
                         oracle8OrMore =  1;
                     }
                     else
                         oracle8OrMore = 0;
                 }
             }
        } catch (VdbSQLException evsql)
        {
          // On a query error, an alert is shown and the flags keep their previous values.
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          AppAlert alert = new ExceptionAlert( frame, evsql, evsql.reason, 2, 1 );
          alert.runAlert();
        }
        catch (VdbLostConnectionException evlce)
        {
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          AppAlert alert = new ExceptionAlert( frame, evlce, evlce.reason, 2, 1 );
          alert.runAlert();
        }
    } // setDBVersion

    /**
     * Sets the backend object that is used by this page
     */
    public void setObject(VboObject vbo)
    {
        // Swapping the backend clears everything cached from the old object, so the next
        // initializePage re-queries the version, sub-caches and block size.
        obj = VboiInitParamCurConfigHelper.narrow(vbo);
        m_userHasRequiredCredentials = obj.userHasSYSDBAPrivilege();
        oracle9iOrMore = -1;
        oracle8iOrMore = -1;
        oracle8OrMore  = -1;
        subCacheSizes = null;
        m_db_block_size = obj.getBlockSize();
    } // setObject

    /**
     * Sets each slice's tooltip to its label and percentage of the four-area sum, formatted with
     * at most one decimal.
     */
    private void setToolTips()
    {
      DecimalFormat dformat = new DecimalFormat("##.#");
      FieldPosition fp = new FieldPosition(0);
      StringBuffer pctStr = new StringBuffer();
      String msg;

      // A float sum makes each percentage a float division. If all four sizes are 0, each result
      // is 0/0, which is NaN.
      float denom = sharedPoolSize + blockBuffersSize + logBufferSize + javaPoolSize;

      // Example: 50 MiB out of 102.5 MiB gives 48.78..., which formats as "48.8".
      float sharedPoolPercent = 100f * sharedPoolSize/denom;
      // The buffer is reused for all four percentages, so it is emptied before each format call.
      pctStr.setLength(0);
      dformat.format(sharedPoolPercent, pctStr, fp);
      msg = msgBundle.getMessage("5400",false);
      _data.getDatum(0).setToolTipText(msg + " (" + pctStr + "%)");

      float blockBufferPercent = 100f * blockBuffersSize/denom;
      pctStr.setLength(0);
      dformat.format(blockBufferPercent, pctStr, fp);
      msg = msgBundle.getMessage("5401",false);
      _data.getDatum(1).setToolTipText(msg + " (" + pctStr + "%)");

      float logBufferPercent = 100f * logBufferSize/denom;
      pctStr.setLength(0);
      dformat.format(logBufferPercent, pctStr, fp);
      msg = msgBundle.getMessage("5402",false);
      _data.getDatum(2).setToolTipText(msg + " (" + pctStr + "%)");

      float javaPoolPercent = 100f * javaPoolSize/denom;
      pctStr.setLength(0);
      dformat.format(javaPoolPercent, pctStr, fp);
      msg = msgBundle.getMessage("5403",false);
      _data.getDatum(3).setToolTipText(msg + " (" + pctStr + "%)");
    } // setToolTips

    /**
     * Event handler
     */
    public void spinBoxValueChanged(SpinBoxEvent evt)
    {
        // Events fired while initializePage loads values are ignored, so loading never writes back
        // or marks the page modified.
        if (m_initializingPage)
          return;
        try {
          if (evt.getSource() == sharedPoolVal)
          {
              updateSharedPool();
          }
          else if (evt.getSource() == blockBuffersVal)
          {
              updateBlockBuffers();
          }
          else if (evt.getSource() == logBufferVal)
          {
                updateLogBuffer();
          }
          else if (evt.getSource() == javaPoolVal)
          {
                updateJavaPool();
          }
          else if (evt.getSource() == noUsersVal)
          {
                updateNoUsers();
          }
          else if (evt.getSource() == sortSizeVal)
          {
                updateSortSize();
          }
        } catch (VboInsufficientInitException ex)
        {
            ex.printStackTrace();
        } catch (VboInitFailureException ex)
        {
          VxxtTRACE.out ("VboInitFailureException from initializePage"+ex.reason);
        }
    } // spinBoxValueChanged

    /**
     * Converts the displayed block-buffer value to bytes and writes it back in one of two forms.
     * Without sub-caches, it writes a block count to SGA parameter 1; with them, it writes
     * db_cache_size in bytes.
     */
    private void updateBlockBuffers() throws VboInsufficientInitException, VboInitFailureException
    {
        int paramNum = 1;

        int intval = 0;
        String cursgaparam = obj.getSGAParameter(paramNum);
        int curval = Integer.valueOf(cursgaparam).intValue();
        intval = getAdjustedValue(blockBuffersVal.getIntValue(), blockBuffersUnitsChoice);
        // blockBuffersSize is updated before the comparison, so it follows the spin box even when
        // nothing is written.
        blockBuffersSize = intval;

        // The stored value is a block count, so it is scaled to bytes before comparing.
        if (intval != curval * m_db_block_size)
        {
          if (subCacheSizes == null) {
            // Truncating division: 10000000 bytes with an 8192-byte block gives 1220 blocks, which
            // is 9994240 bytes.
            int ivalue = intval / m_db_block_size;
            obj.setSGAParameter(String.valueOf(ivalue), 1);
          } else {
            try {
              // With sub-cache sizes present, the cache size is written in bytes under its own
              // parameter name, and an update failure is only printed.
              obj.setParameter("db_cache_size", String.valueOf(intval));
            }
            catch (VboDataSourceUpdateException dbau) {
              dbau.printStackTrace();
            }
          }
          setModified(true);
          blockBuffersStrForPie = "," + "(" + blockBuffersSize +  ",red,'" + "" + "')";

          updatePieChart();
        }
    } // updateBlockBuffers

    /**
     * The java pool is stored in bytes as SGA parameter 3. It is written, and its size and the
     * chart updated, only when the converted value differs.
     */
    private void updateJavaPool() throws VboInsufficientInitException, VboInitFailureException
    {
        int paramNum = 3;
        int intval = 0;

        String cursgaparam = obj.getSGAParameter(paramNum);
        int curval = Integer.valueOf(cursgaparam).intValue();

        intval = getAdjustedValue(javaPoolVal.getIntValue(), javaPoolUnitsChoice);
        if (intval != curval)
        {
          obj.setSGAParameter(String.valueOf(intval), paramNum);
          setModified(true);
          javaPoolStrForPie = "," + "(" + intval + ",yellow,'" + "" + "')";

          javaPoolSize = intval;

          updatePieChart();
        }
    } // updateJavaPool

    /**
     * The log buffer is stored in bytes as SGA parameter 2, following the same compare-then-write
     * pattern as the java pool.
     */
    private void updateLogBuffer() throws VboInsufficientInitException, VboInitFailureException
    {
        int paramNum = 2;
        int intval = 0;

        String cursgaparam = obj.getSGAParameter(paramNum);
        int curval = Integer.valueOf(cursgaparam).intValue();

        intval = getAdjustedValue(logBufferVal.getIntValue(), logBufferUnitsChoice);
        if (intval != curval)
        {
          obj.setSGAParameter(String.valueOf(intval), paramNum);
          setModified(true);
          logBufferStrForPie = "," + "(" + intval + ",green,'" + "" + "')";

          logBufferSize = intval;

          updatePieChart();
        }
    } // updateLogBuffer

    /**
     * The user count is a plain number with no unit. The PGA label is refreshed because it
     * multiplies the count by the sort size.
     */
    private void updateNoUsers() throws VboInsufficientInitException, VboInitFailureException
    {
        int paramNum = 0;

        int intval = Integer.valueOf(obj.getUserParameter(paramNum)).intValue();
        int newval = noUsersVal.getIntValue();

        if (newval != intval)
        {
          obj.setUserParameter(String.valueOf(newval), paramNum);
          updatePGAInfoLabel();
          setModified(true);
        }
    } // updateNoUsers

    /**
     * Multiplies the two displayed values, not byte counts, and labels the product with the
     * sort-size unit. For example, 10 users and 64 in the 4034 unit gives 640 followed by that
     * unit's name.
     */
    void updatePGAInfoLabel()
    {
	int myval = noUsersVal.getIntValue() * sortSizeVal.getIntValue();
        String msgpgainfo = msgBundle.getMessage("3226", false)
                            + String.valueOf(myval) + " " + sortSizeUnitsChoice.getSelectedItem();
        pgaInfoLabel.setText(msgpgainfo);
    }

    /**
     * Pushes the four sizes into the chart, rebuilds the tooltips and recomputes the total.
     */
    void updatePieChart()
    {
      _data.getDatum(0).setValue(sharedPoolSize);
      _data.getDatum(1).setValue(blockBuffersSize);
      _data.getDatum(2).setValue(logBufferSize);
      _data.getDatum(3).setValue(javaPoolSize);

      setToolTips();

      // The total here always sums the four sizes, including blockBuffersSize, even when
      // initializePage used the sub-cache entries.
      float totalSGA = (float) (sharedPoolSize + blockBuffersSize + logBufferSize + javaPoolSize )/(1024*1024);
      if(!offsetSGA.equals(""))
         totalSGA += (Float.valueOf(offsetSGA).floatValue()) / (1024*1024);
      totalSGALabel.setText(String.valueOf(totalSGA));
    } // updatePieChart

    /**
     * The shared pool is stored in bytes as SGA parameter 0, following the same compare-then-write
     * pattern as the other byte-valued areas.
     */
    private void updateSharedPool() throws VboInsufficientInitException, VboInitFailureException
    {
        int paramNum = 0;
        int intval = 0;

        String cursgaparam = obj.getSGAParameter(paramNum);

        int curval = Integer.valueOf(cursgaparam).intValue();
        intval = getAdjustedValue(sharedPoolVal.getIntValue(), sharedPoolUnitsChoice);

        if (intval != curval)
        {
          obj.setSGAParameter(String.valueOf(intval), paramNum);
          setModified(true);
          sharedPoolStrForPie = "(" + intval + ",blue,'" + "" + "')";

          sharedPoolSize = intval;

          updatePieChart();
        }
    } // updateSharedPool

    /**
     * The sort size is stored in bytes as user parameter 1. It is written back only when changed,
     * and the PGA label is then refreshed.
     */
    private void updateSortSize() throws VboInsufficientInitException, VboInitFailureException
    {
    	int paramNum = 1;
    	int intval = 0;
    
    	String cursgaparam = obj.getUserParameter(paramNum);
    	int curval = Integer.valueOf(cursgaparam).intValue();
    	
    	intval = getAdjustedValue(sortSizeVal.getIntValue(),sortSizeUnitsChoice);
    	
    	if (intval != curval)
    	{
    		obj.setUserParameter(String.valueOf(intval), paramNum);
    		updatePGAInfoLabel();
    		setModified(true);
    	}
    } // updateSortSize

    /**
     * A spin box whose minimum size equals its preferred size, so GridBagLayout does not squeeze
     * it below its preferred width.
     */
    private static class VtoiNumericSpinBox extends NumericSpinBox
    {
        private final VtoiInitParamCurConfigSGAPage sgaPage;

        VtoiNumericSpinBox(VtoiInitParamCurConfigSGAPage sgaPage, int lower, int upper)
        {
            super(lower, upper);
            this.sgaPage = sgaPage;
        }

        public Dimension getMinimumSize()
        {
            return getPreferredSize();
        }
    } // VtoiNumericSpinBox

    /**
     * This is a charting class that inherits from PieChart
     *
     */
    public static class MyPieChart extends PieChart
    {
        /**
         * Keeps the owning page; the chart itself draws the shared VectorChartData passed to the
         * constructor.
         */
        private final VtoiInitParamCurConfigSGAPage sgaPage;

        /**
         * This is the only constructor
         *
         * @param   sgaPage   the owning page
         * @param   data   the data for the graph
         */
        public MyPieChart(VtoiInitParamCurConfigSGAPage sgaPage, VectorChartData data)
        {
            super(data);
            this.sgaPage = sgaPage;
        } // MyPieChart

        /**
         * gets the default size
         *
         * @return  a Dimension object with size (100, 100)
         */
        public Dimension getPreferredSize() {

            // A fixed 100×100 preferred size; the BOTH fill and full weights given in onCreatePage
            // let the chart grow beyond it.
            return new Dimension(100, 100);
        } // getPreferredSize() 
    } // MyPieChart
} // VtoiInitParamCurConfigSGAPage
