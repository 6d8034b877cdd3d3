/*
 * Wizard page where the user sets nullability and uniqueness for each column of a table, with the
 * work done by a panel built from the table object, the column list and the session. Whichever of
 * initializePage or onCreatePage runs first creates the panel, and activation and validation are
 * then forwarded to it. Navigation goes through the table wizard's page history: moving forward
 * records this page's index and always returns page 4, and moving back pops the last recorded
 * index. keyPressed moves focus to the next component on Ctrl+Tab or Shift+Tab.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.EwtButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

public class VtosTableWizardNullUniConsPage extends VtoDBDynamicWizardPage
	implements FocusListener, ItemListener, KeyListener, ActionListener
{
    	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosTable obj;
	private VtosSchemaSQLList sqlList;
        private VbosTabColumnList columns;
        private VbosTabColumn currentColumn = null;
	private short currentColNum = -1;

	private LWLabel nameDataLabel;	
	private LWLabel datatypeDataLabel;
	private LWCheckboxGroup nullChkboxGrp;
	private LWCheckbox nullYesChkbox;
	private LWCheckbox nullNoChkbox;
	private LWCheckboxGroup uniqueChkboxGrp;
	private LWCheckbox uniqueYesChkbox;
	private LWCheckbox uniqueNoChkbox;

	// for next, previous buttons
	private Image prevGif, nextGif;
	private EwtButton prevButton;
	private EwtButton nextButton;
	private LWLabel counterLabel;
	private VtosTableWizardNullUniConsPagePanel m_panel;
	private VdbIDLSession sess;

public VtosTableWizardNullUniConsPage(VbosTable obj1,
		VbosTabColumnList col1, VdbIDLSession sess1) {
	// The page title comes from the message bundle.
	super(m_msgBundle.getMessage("3704",false), obj1);
	obj = obj1;
	sqlList = new VtosSchemaSQLList();
	columns = col1;
	sess = sess1;
}

public void actionPerformed (ActionEvent ae) {
}

public void focusGained(FocusEvent fe) {
}

public void focusLost(FocusEvent fe) {
}

public int getNextPageIndex() {
	int nextPageIndex = 4;
	int thisPageIndex = getIndex();
	((VtosTableWizard)getWizard().getWizObject()).
					saveCurrentPageIndex(thisPageIndex);
	return nextPageIndex;
}

protected VboObject getObject() {
	return obj;
}

public int getPreviousPageIndex()
{
	// Reads and then removes the last saved index, so each backward step uses up one history
	// entry.
	int previousPage = ((VtosTableWizard)getWizard()
					.getWizObject()).getPreviousPageIndex();
	((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();
	return previousPage;
}

protected void initializePage() {
	
	if(m_panel == null) { 
                  // Built the same way as in onCreatePage, so the panel exists whichever hook runs
                  // first.
                  m_panel = new VtosTableWizardNullUniConsPagePanel(obj, columns, false, false, false);
		  m_panel.setSession(sess);
	}

	m_panel.initializePage();
	((Wizard)getWizard()).setMustFinish(false);

}

public void keyPressed (KeyEvent ke) {
	// Keys other than Tab, and Tab with neither Ctrl nor Shift, pass through without being
	// consumed.
	if (ke.getKeyCode() != KeyEvent.VK_TAB)
		return;
		
	if ((ke.getModifiers() & InputEvent.CTRL_MASK) > 0) {
		// move to next focusable component
		ke.consume();
		ke.getComponent().transferFocus();
	}
	else if ((ke.getModifiers() & InputEvent.SHIFT_MASK) > 0) {
		// Shift+Tab also moves to the next focusable component
		ke.consume();
		ke.getComponent().transferFocus();
	}
}

public void keyReleased(KeyEvent ke) {
}

public void keyTyped(KeyEvent ke) {
}

protected void onCreatePage() {
       if(m_panel == null) {
	   m_panel = new VtosTableWizardNullUniConsPagePanel(obj, columns, false, false, false);
           m_panel.setSession(sess);
	} 
	  // onSetActive and wizardValidatePage use m_panel directly, so this method or initializePage
	  // must have run first.
	  m_panel.onCreatePage((EwtContainer)getContent(), createTitledPanel());
}

protected void onSetActive()
{
    super.onSetActive();
    m_panel.onSetActive();
}

protected void setHelp()
{
	setHelpBook("master");
	setHelpTopic("VtosTableWizardNullUniConsPage");
}

public void setObject(VboObject obj1) {
	// Narrows the generic object to a table before storing it; getObject returns this field.
	obj = VbosTableHelper.narrow(obj1);
}

public void wizardValidatePage(WizardEvent we) {
	m_panel.validatePage(we);
}

}
