/*
 * Edits the general properties of a preference held in a CtxwPreferenceView: a name field, a
 * choice of text object and a text area of attributes. initializePage renders the view's attribute
 * pairs as ATTRIBUTE=VALUE lines and updateObject parses the lines back into pairs, so the two
 * formats must stay in step. The controls are enabled only while creating, and updateObject then
 * does nothing for an existing preference. Each edit or choice change marks the page modified.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * General page of a preference: its name, the text object it sets up (by class) and its
 * attributes, one ATTRIBUTE=VALUE a line. An existing preference is only shown.
 */
public class CtxwPreferenceGenPage extends VtoPropertyPage implements TextListener, ItemListener
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    private CtxwPreferenceView m_view;
    private LWTextField m_name = new LWTextField(30);
    private LWChoice m_object = new LWChoice();
    private LWTextArea m_attributes = new LWTextArea(5, 30);

    public CtxwPreferenceGenPage(CtxwPreferenceView view)
    {
        super(msgBundle.getMessage("6300", false), view);
        m_view = view;
    }

    protected void onCreatePage()
    {
        // Choices come ordered by class and then name, but the choice shows only the names in
        // column 0; a failed query leaves it empty.
        String[][] choices = m_view.getObjectChoices();
        for (int i = 0; i < choices.length; i++)
            m_object.add(choices[i][0]);
        LWContainer fields = new LWContainer(new GridLayout(2, 2, 5, 5));
        fields.add(new LWLabel(msgBundle.getMessage("6303", false)));
        fields.add(m_name);
        fields.add(new LWLabel(msgBundle.getMessage("6312", false)));
        fields.add(m_object);
        LWContainer attributes = new LWContainer(new BorderLayout());
        attributes.add(new LWLabel(msgBundle.getMessage("6313", false)), BorderLayout.NORTH);
        attributes.add(m_attributes, BorderLayout.CENTER);
        m_name.setEnabled(m_view.isCreating());
        m_object.setEnabled(m_view.isCreating());
        m_attributes.setEnabled(m_view.isCreating());
        setLayout(new BorderLayout(5, 5));
        add(fields, BorderLayout.NORTH);
        add(attributes, BorderLayout.CENTER);
    }

    protected void initializePage()
    {
        m_name.setText(m_view.m_name);
        // A new view has an empty object, so no item is selected explicitly here.
        if (m_view.m_object.length() > 0)
            m_object.select(m_view.m_object);
        StringBuffer lines = new StringBuffer();
        // One line per pair, in the format updateObject parses back; for example the pair {A, 1}
        // gives the line "A=1".
        for (int i = 0; i < m_view.m_attributes.length; i++)
            lines.append(m_view.m_attributes[i][0]).append('=').append(m_view.m_attributes[i][1]).append('\n');
        m_attributes.setText(lines.toString());
        // Listeners are added after loading, so filling the controls does not mark the page
        // modified.
        m_name.addTextListener(this);
        m_object.addItemListener(this);
        m_attributes.addTextListener(this);
    }

    /**
     * Writes the fields into the view (the name upper case); a line without '=' is refused.
     */
    protected void updateObject() throws VtoException
    {
        if (!m_view.isCreating())
            return;
        Vector attributes = new Vector();
        // Blank lines are skipped, and trim also strips a trailing carriage return, so lines
        // ending in \r\n parse the same way.
        String[] lines = m_attributes.getText().split("\n");
        for (int i = 0; i < lines.length; i++)
        {
            if (lines[i].trim().length() == 0)
                continue;
            // Splits at the first '=', so the value may contain more of them: " PATH = a=b " gives
            // attribute PATH and value a=b; attribute names keep their case.
            int equals = lines[i].indexOf('=');
            // Thrown before any view field is written, so a bad line leaves the view exactly as it
            // was.
            if (equals < 0)
                throw new VtoException(msgBundle.getMessage("6314", false, new Object[] { lines[i].trim() }));
            attributes.addElement(new String[] { lines[i].substring(0, equals).trim(), lines[i].substring(equals + 1).trim() });
        }
        m_view.m_name = m_name.getText().trim().toUpperCase();
        Object object = m_object.getSelectedItem();
        // No selection gives an empty object, which CtxwPreferenceView.updateDataSource refuses as
        // missing.
        m_view.m_object = (object == null) ? "" : object.toString();
        m_view.m_attributes = (String[][]) attributes.toArray(new String[attributes.size()][]);
    }

    public void textValueChanged(TextEvent evt)
    {
        setModified(true, true);
    }

    public void itemStateChanged(ItemEvent evt)
    {
        setModified(true, true);
    }
}
