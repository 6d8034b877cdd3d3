/*
 * A modal dialog that adds one relation to a thesaurus phrase, offering a choice of relation kinds
 * and a term field. On OK with a non-blank term, the chosen position is mapped to a relation
 * qualifier and queued on the thesaurus server object. The hierarchy page is then marked modified
 * and its tree re-read. Either button hides and disposes the dialog, so each dialog serves a
 * single edit.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Edits a phrase of a thesaurus: a relation (broader, narrower, related term, synonym...) and its
 * term are added to the phrase. OK queues the new relation on the thesaurus and marks the
 * hierarchy page changed.
 */
public class CtxwThesPhraseDialog extends BufferedDialog implements ActionListener
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    private CtxwThesViewHierPage m_page;
    private CtxwsThesView m_obj;
    private String m_phrase;
    private LWChoice m_relation = new LWChoice();
    private LWTextField m_term = new LWTextField(30);
    private LWButton m_ok = new LWButton(msgBundle.getMessage("6243", false));
    private LWButton m_cancel = new LWButton(msgBundle.getMessage("6244", false));

    public CtxwThesPhraseDialog(Frame frame, DataDrivenTree tree, CtxwThesViewHierPage page, CtxwsThesView obj,
        String phrase)
    {
        // The third argument makes the dialog modal, and the title is the message text, a space,
        // then the phrase.
        super(frame, msgBundle.getMessage("6008", false) + " " + phrase, true);
        m_page = page;
        m_obj = obj;
        m_phrase = phrase;
        // Only the container labels of relation indexes 0 to 9 are listed, so choice position i
        // equals relation index i. TR and TRSYN (10, 11) are not offered.
        for (int i = 0; i < 10; i++)
            m_relation.add(CtxwTypeConstants.typeIndexToThesContainerName(i));

        LWContainer fields = new LWContainer(new GridLayout(2, 2, 5, 5));
        fields.add(new LWLabel(msgBundle.getMessage("6245", false)));
        fields.add(m_relation);
        fields.add(new LWLabel(msgBundle.getMessage("6246", false)));
        fields.add(m_term);
        LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_ok);
        buttons.add(m_cancel);
        m_ok.addActionListener(this);
        m_cancel.addActionListener(this);
        setLayout(new BorderLayout());
        add(fields, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
    }

    /**
     * OK adds the relation chosen with the term entered (none without a term); both buttons close
     * the dialog.
     */
    public void actionPerformed(ActionEvent evt)
    {
        String term = m_term.getText().trim();
        // Cancel, or OK with a blank or spaces-only term, adds nothing and falls through to
        // closing the dialog.
        if (evt.getSource() == m_ok && term.length() > 0)
        {
            // The selected position is the relation index. For example, the fifth entry (index 4)
            // gives "NT".
            String relation = CtxwTypeConstants.typeIndexToThesRelation(m_relation.getSelectedIndex());
            try
            {
                m_obj.addRelationToList("ADD RELATION", m_phrase, relation, term, relation);
                // Passing true for the second argument marks the sheet as well as the page.
                m_page.setPageModified(true, true);
                // Re-reading, rather than repainting, makes the tree query the phrase's relations
                // again.
                m_page.doRefresh(true);
            }
            catch (VboInsufficientInitException exc)
            {
                // The failure is only traced. The dialog still closes, with no relation added and
                // the page left unmarked.
                VxxtTRACE.out("CtxwThesPhraseDialog.actionPerformed: " + exc.getMessage());
            }
        }
        // Reached on every path, after OK or Cancel alike.
        setVisible(false);
        dispose();
    }
}
