/*
 * A property page for a new thesaurus with a single name field, where every edit marks the page
 * modified. updateObject trims and upper-cases the text, rejects an empty result with a
 * VtoException, and sets the name both on the thesaurus server object and as the view's object
 * name.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * General page of a new thesaurus: its name.
 */
public class CtxwThesGenPage extends VtoPropertyPage implements TextListener
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    private CtxwThesView m_view;
    private LWTextField m_name = new LWTextField(30);

    public CtxwThesGenPage(CtxwThesView view)
    {
        super(msgBundle.getMessage("6300", false), view);
        m_view = view;
    }

    protected void onCreatePage()
    {
        LWContainer fields = new LWContainer(new GridLayout(1, 2, 5, 5));
        fields.add(new LWLabel(msgBundle.getMessage("6303", false)));
        fields.add(m_name);
        // Registering here means any keystroke reaches textValueChanged.
        m_name.addTextListener(this);
        setLayout(new BorderLayout());
        add(fields, BorderLayout.NORTH);
    }

    /**
     * Names the thesaurus (upper case); a name is needed.
     */
    protected void updateObject() throws VtoException
    {
        // For example, " my thes " becomes "MY THES". A field of only spaces trims to empty and is
        // rejected below.
        String name = m_name.getText().trim().toUpperCase();
        if (name.length() == 0)
            throw new VtoException(msgBundle.getMessage("6310", false));
        m_view.getThesaurus().setName(name);
        // The view's object name gets the same upper-cased string.
        m_view.setObjectName(name);
    }

    public void textValueChanged(TextEvent evt)
    {
        setModified(true, true);
    }
}
