/*
 * Edits the general properties of a text index held in a CtxwPolicyView. onCreatePage builds rows
 * of labels and text fields plus a preference list, initializePage copies the view's fields in,
 * and updateObject writes the edited values back. Every control is enabled only while the view is
 * creating, so an existing index is shown read-only and updateObject leaves the view untouched.
 * Any edit or list selection marks the page modified through the listeners added in
 * initializePage.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * General page of a text index: its name, its table (owner and name) and text column, and the
 * preferences (of the text dictionary) it is made with. An existing index is only shown.
 */
public class CtxwPolicyGenPage extends VtoPropertyPage implements TextListener, ItemListener
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    private CtxwPolicyView m_view;
    private LWTextField m_name = new LWTextField(30);
    private LWTextField m_tableOwner = new LWTextField(30);
    private LWTextField m_table = new LWTextField(30);
    private LWTextField m_column = new LWTextField(30);
    private LWList m_preferences = new LWList(5, true);

    public CtxwPolicyGenPage(CtxwPolicyView view)
    {
        super(msgBundle.getMessage("6300", false), view);
        m_view = view;
    }

    protected void onCreatePage()
    {
        // Four rows of two cells, one label and one field per row, in the order of the labels and
        // texts arrays that follow.
        LWContainer fields = new LWContainer(new GridLayout(4, 2, 5, 5));
        String[] labels = { "6303", "6304", "6305", "6306" };
        LWTextField[] texts = { m_name, m_tableOwner, m_table, m_column };
        for (int i = 0; i < texts.length; i++)
        {
            fields.add(new LWLabel(msgBundle.getMessage(labels[i], false)));
            fields.add(texts[i]);
            texts[i].setEnabled(m_view.isCreating());
        }
        // Each choice row is OWNER.NAME and then the class, and the list shows only the first
        // column, the value updateDataSource matches selected items against; a failed query gives
        // no rows and an empty list.
        String[][] choices = m_view.getPreferenceChoices();
        for (int i = 0; i < choices.length; i++)
            m_preferences.add(choices[i][0]);
        m_preferences.setEnabled(m_view.isCreating());
        LWContainer prefs = new LWContainer(new BorderLayout());
        prefs.add(new LWLabel(msgBundle.getMessage("6307", false)), BorderLayout.NORTH);
        prefs.add(m_preferences, BorderLayout.CENTER);
        setLayout(new BorderLayout(5, 5));
        add(fields, BorderLayout.NORTH);
        add(prefs, BorderLayout.CENTER);
    }

    protected void initializePage()
    {
        m_name.setText(m_view.m_name);
        m_tableOwner.setText(m_view.m_tableOwner);
        m_table.setText(m_view.m_table);
        m_column.setText(m_view.m_column);
        // Listeners are added only after the texts are set, so loading the view's values notifies
        // none of them and the page starts unmodified.
        m_name.addTextListener(this);
        m_tableOwner.addTextListener(this);
        m_table.addTextListener(this);
        m_column.addTextListener(this);
        m_preferences.addItemListener(this);
    }

    /**
     * Writes the fields into the view (names upper case).
     */
    protected void updateObject()
    {
        if (!m_view.isCreating())
            return;
        // Trimmed and upper-cased because CtxwPolicyView.quote puts names inside double quotes
        // exactly as given; for example " my_idx " becomes MY_IDX, and the statement names
        // "MY_IDX".
        m_view.m_name = m_name.getText().trim().toUpperCase();
        m_view.m_tableOwner = m_tableOwner.getText().trim().toUpperCase();
        m_view.m_table = m_table.getText().trim().toUpperCase();
        m_view.m_column = m_column.getText().trim().toUpperCase();
        m_view.m_preferences = m_preferences.getSelectedItems();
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
