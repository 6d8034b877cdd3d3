/*
 * Shows a dialog for choosing how a linear fit result is drawn: as a plain line, an extrapolated
 * line, or an extrapolated line with an annotation text. The constructor copies the starting mode
 * and template text, builds the radio buttons and text area, then shows itself. When the dialog
 * ends, doEndDialog validates the text on OK and stores the chosen mode; callers then read the
 * outcome through the getters.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

public class VtpCustomizeAnnotationDialog
extends VtdOKDialog
implements VtdOKDialogListener, ItemListener
{
    LWTextArea m_annotTextArea;

    LWCheckbox m_resultAnnotation;
    LWCheckbox m_resultExtrapolation;
    LWCheckbox m_resultLine;

    VtpLinearFit m_linearFit;

    BufferedFrame m_parent;

    boolean m_isShowExtend;
    boolean m_isShowAnnotation;
    String m_annText;
    /**
     * Becomes true only after OK passes both text checks; canContinue and isDialogComplete both
     * report it.
     */
    private boolean m_canContinue = false;

    
    /**
     * Takes the starting mode and template text from the linear fit itself.
     */
    public VtpCustomizeAnnotationDialog(BufferedFrame itsParent, VtpLinearFit itsLinearFit)
    {
        this(itsParent,
             itsLinearFit,
             itsLinearFit.isShowExtend(),
             itsLinearFit.isShowAnnotation(),
             itsLinearFit.getAnnotationTextTemplate());
    }


    /**
     * The fields must be set before initControls, because it reads them to pick the initial radio
     * button and text.
     */
    public VtpCustomizeAnnotationDialog(BufferedFrame itsParent,
                                        VtpLinearFit itsLinearFit,
                                        boolean itsIsShowExtend,
                                        boolean isShowAnnotation,
                                        String annText)
    {
        super(itsParent,true,null);
        initialize();
        Vtd.TRACE("VtpCustomizeAnnotationDialog.<init>");

        setMinSize(375,300);
        m_linearFit = itsLinearFit;
        m_parent = itsParent;
        m_isShowExtend = itsIsShowExtend;
        m_isShowAnnotation = isShowAnnotation;
        m_annText = annText;

        initControls();
        setFocusComponent(m_annotTextArea);

        setListener(this);
        setTitle(VtpStr.getMessage("6340"));  //NOI18N
        setVisible(true);

    }

    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
    }

    public boolean canContinue()
    {
        return m_canContinue;
    }

    public boolean isDialogComplete()
    {
        return m_canContinue;
    }

    /**
     * Closing with OK but with empty text, or with long text that the user declines, returns
     * before dispose, so the dialog stays open for editing.
     */
    protected void doEndDialog(boolean isOK)
    {
        if (isOK)
        {
            // The text is checked in every mode, even when the text area is disabled because Line
            // or Extrapolation is chosen.
            m_annText = m_annotTextArea.getText();

            // cannot be empty
            if (m_annText.length()==0)
            {
                Vtd.MessageBox(m_parent,
                               VtpStr.formatMessage("0062"),
                               1032);
                return;
            }

            // ask the user to make sure if the string is too long
            if (m_annText.length() > 100)
            {
                // A result of 2 keeps the dialog open; any other result goes on to accept the
                // text.
                if (Vtd.MessageBox(m_parent,
                        VtpStr.formatMessage("0063"),
                        1027) == 2)
                {
                    return;
                }
            }

            m_canContinue = true;


            // store the display mode chosen by the radio buttons
            if (m_resultLine.getState() == true)
            {
                m_isShowExtend = false;
                m_isShowAnnotation = false;

            }
            else if(m_resultExtrapolation.getState() == true)
            {
                m_isShowExtend = true;
                m_isShowAnnotation = false;
            }

            else if(m_resultAnnotation.getState() == true)
            {
                m_isShowExtend = true;
                m_isShowAnnotation = true;
            }
        }
        else
        {
            // After a cancel, getAnnotationText returns null, and the show flags keep the values
            // passed to the constructor.
            m_annText = null;
            m_canContinue = false;
        }

        dispose();
    }

    /**
     * The dialog is registered as its own listener, but all end handling happens in doEndDialog.
     */
    public void okDialogDone(boolean isOK, VtdOKDialog theDialog)
    {
    }

    public String getAnnotationText()
    {
        return m_annText;
    }

    public boolean getShowAnnotation()
    {
        return m_isShowAnnotation;
    }


    public boolean getShowExtend()
    {
        return m_isShowExtend;
    }

    /**
     * Rows are added in display order: the Annotation choice, its text box, a hint label, then
     * Extrapolation and Line.
     */
    public void initControls()
    {
        VtdGridPanel scollingPanel;

        EwtComponent hint;

        scollingPanel = new VtdGridPanel(5,1,5,5);
        scollingPanel.setBorderPainter(new FixedBorderPainter(0, 10, 0, 10));

        EwtComponent c;

        //Create checkbox with same checkbox group in order to make a group of
        //radio buttons.
        LWCheckboxGroup cbg = new LWCheckboxGroup();

        m_resultAnnotation = new LWCheckbox(VtpStr.getMessage("6452"), cbg,
                                            false);//Annotation

        scollingPanel.addComp(m_resultAnnotation, 1);

        c = new EwtComponent();
        c.setLayout(new BorderLayout());
        c.setBorderPainter(new FixedBorderPainter(0, 10, 0, 10));

        m_annotTextArea = new LWTextArea("", 3, 20);

        c.add(new ScrollBox(m_annotTextArea, 0, 0));

        scollingPanel.addComp(c, 1);

        hint = new EwtComponent();//Hint
        hint.setBorderPainter(new FixedBorderPainter(0,10, 0, 10));
        hint.setLayout(new FlowLayout(FlowLayout.LEFT));

        hint.add(
                new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(
                    WordWrapper.getTextWrapper(),
                        VtpStr.getMessage("6348"))); //NOI18N

        scollingPanel.addComp(hint, 1);

        m_resultExtrapolation = new LWCheckbox(VtpStr.getMessage("6453"), cbg,
                                            false);//Extrapolation

        scollingPanel.addComp(m_resultExtrapolation);

        m_resultLine = new LWCheckbox(VtpStr.getMessage("6454"), cbg,
                                            false);//Line

        scollingPanel.addComp(m_resultLine);

        m_centerPanel.setLayout(new BorderLayout());
        m_centerPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        m_centerPanel.add("Center", scollingPanel);

        m_resultLine.addItemListener(this);
        m_resultExtrapolation.addItemListener(this);
        m_resultAnnotation.addItemListener(this);

        // Disabled by default and enabled again only when Annotation mode is preselected, so the
        // text area is editable just in that mode.
        m_annotTextArea.setEnabled(false);
        //Initialize the checkbox buttons
        if ((m_isShowExtend == false) &&(m_isShowAnnotation == false))
        {
            m_resultLine.setState(true);
        }
        else if ((m_isShowExtend == true) &&(m_isShowAnnotation == false))
        {
            m_resultExtrapolation.setState(true);
        }
        else if ((m_isShowExtend == true) && (m_isShowAnnotation == true))
        {
            m_resultAnnotation.setState(true);
            m_annotTextArea.setEnabled(true);
        }
        //Initialize the text of the annotation
        m_annotTextArea.setText(m_annText);
    }


    public void itemStateChanged(ItemEvent fe)
    {

        // Only the event source is checked, not the new state, so any event from the Annotation
        // box enables the text area, and an event from either other button disables it.
        if (fe.getSource() == m_resultAnnotation)
        {
            m_annotTextArea.setEnabled(true);
        }
        else
        {
            m_annotTextArea.setEnabled(false);
        }

    }
}
