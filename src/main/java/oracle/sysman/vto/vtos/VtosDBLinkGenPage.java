/*
 * Shows a database link's server object in a property page and, while the link is being created,
 * collects its name, owner or public flag, connection kind, user, password and service.
 * onCreatePage builds the fields. initializePage loads the object at level 1 with the filling flag
 * raised, then sets which fields take input and attaches the listeners. showUserFields runs again
 * on every choice or checkbox change, and updateObject writes values back only for a new link. The
 * connection choice's positions map to link types through LINK_TYPES.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosDBLink;
import oracle.sysman.vbo.vbos.VbosDBLinkImpl;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * General page of a database link: name, schema or public, how it connects (as the connected
 * user, as the current user, or as a fixed user with its password) and the service it reaches.
 * A link can't be altered: the fields take input only while it is being created.
 */
public class VtosDBLinkGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/** Link types in the order of the connection choice. */
	private static final short[] LINK_TYPES = { VbosDBLinkImpl.ANONYMOUS_LINK, VbosDBLinkImpl.PRIVILEGED_LINK,
			VbosDBLinkImpl.NAMED_LINK };

	private VbosDBLink obj;

	private VtosDBLink sheetObject;

	private VtxQuotedTextField nameField;

	private LWChoice schemaChoice;

	private LWCheckbox publicBox;

	private LWChoice connectChoice;

	private LWTextField userField;

	private LWTextField passwordField;

	private LWTextField serviceField;

	/**
	 * While set, textValueChanged and itemStateChanged ignore their events, so loaded values
	 * neither mark the page modified nor change which fields are enabled.
	 */
	private boolean filling = false;

	public VtosDBLinkGenPage(VbosDBLink obj, VtosDBLink sheetObject)
	{
		super(m_msgBundle.getMessage("3016", false), sheetObject);
		this.obj = obj;
		this.sheetObject = sheetObject;
		setObject((VboObject) obj);
	}

	protected void onCreatePage()
	{
		boolean creating = getVtoObject().isCreating();
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer();
		fields.setLayout(new GridBagLayout());
		nameField = new VtxQuotedTextField();
		schemaChoice = new LWChoice();
		schemaChoice.setDataSource(sheetObject.getSchemaSource());
		publicBox = new LWCheckbox(m_msgBundle.getMessage("8871", false));
		connectChoice = new LWChoice();
		for (int i = 0; i < LINK_TYPES.length; i++)
			connectChoice.addItem(m_msgBundle.getMessage(String.valueOf(8873 + i), false));
		userField = new LWTextField(20);
		passwordField = new LWPasswordField(20);
		serviceField = new LWTextField(20);
		row(fields, 0, "3017", nameField);
		row(fields, 1, "3018", schemaChoice);
		// The public checkbox sits in column 1 of row 2 without a label, under the schema choice.
		VtosUtil.addComponent(fields, publicBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 2,
				new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		row(fields, 3, "8872", connectChoice);
		row(fields, 4, "8876", userField);
		row(fields, 5, "8877", passwordField);
		row(fields, 6, "8878", serviceField);
		// The user and password fields are not set here; showUserFields decides them once the
		// loaded link type is known.
		nameField.setEnabled(creating);
		schemaChoice.setEnabled(creating);
		publicBox.setEnabled(creating);
		connectChoice.setEnabled(creating);
		serviceField.setEnabled(creating);
		add(fields, BorderLayout.NORTH);
	}

	private static void row(EwtContainer panel, int y, String labelId, java.awt.Component field)
	{
		VtosUtil.addComponent(panel, new LWLabel(m_msgBundle.getMessage(labelId, false)), GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, 0, y, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		VtosUtil.addComponent(panel, field, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, y,
				new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
	}

	protected void initializePage() throws VtoException
	{
		filling = true;
		try
		{
			obj.init(1);
			nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(obj.getObjectName()));
			schemaChoice.select(obj.getSchemaName());
			publicBox.setState(obj.getPublic());
			// Selects the position whose type matches the link's; with no match the choice keeps
			// its default selection.
			for (int i = 0; i < LINK_TYPES.length; i++)
				if (LINK_TYPES[i] == obj.getLinkType())
					connectChoice.select(i);
			userField.setText(obj.getUsername());
			passwordField.setText(obj.getPassword());
			serviceField.setText(obj.getServiceName());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
		catch (VboInitFailureException e)
		{
			throw new VtoException(e.getMessage());
		}
		finally
		{
			// Cleared in finally so that a failed load, which rethrows as VtoException, does not
			// leave events ignored.
			filling = false;
		}
		// Runs after the choice shows the loaded type, because it reads the selected index.
		showUserFields();
		nameField.addTextListener(this);
		schemaChoice.addItemListener(this);
		publicBox.addItemListener(this);
		connectChoice.addItemListener(this);
		userField.addTextListener(this);
		passwordField.addTextListener(this);
		serviceField.addTextListener(this);
	}

	/** The user and password take input for a new link that connects as a fixed user. */
	private void showUserFields()
	{
		// The selected index looks up LINK_TYPES, so the choice must have a selection; the user
		// fields open only for a new link that connects as a fixed user.
		boolean named = getVtoObject().isCreating() && LINK_TYPES[connectChoice.getSelectedIndex()] == VbosDBLinkImpl.NAMED_LINK;
		userField.setEnabled(named);
		passwordField.setEnabled(named);
		// The schema choice takes input only while creating and while the public box is clear.
		schemaChoice.setEnabled(getVtoObject().isCreating() && !publicBox.getState());
	}

	/**
	 * Writes the fields of a new link into the server object.
	 */
	protected void updateObject() throws VtoException
	{
		// An existing link can't be altered, so nothing is written back for it.
		if (!getVtoObject().isCreating())
			return;
		try
		{
			obj.setObjectName(nameField.getMixedCaseText());
			Object schema = schemaChoice.getSelectedItem();
			if (schema != null)
				obj.setSchemaName(schema.toString());
			obj.setPublic(publicBox.getState());
			short type = LINK_TYPES[connectChoice.getSelectedIndex()];
			obj.setLinkType(type);
			// Only a fixed-user link sends a user and password; the other types send empty
			// strings. The user is trimmed but the password is sent as typed.
			obj.setUsername(type == VbosDBLinkImpl.NAMED_LINK ? userField.getText().trim() : "");
			obj.setPassword(type == VbosDBLinkImpl.NAMED_LINK ? passwordField.getText() : "");
			obj.setServiceName(serviceField.getText().trim());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	/**
	 * Any text edit marks the page modified unless the fields are being filled.
	 */
	public void textValueChanged(TextEvent event)
	{
		if (!filling)
			setModified(true, true);
	}

	public void itemStateChanged(ItemEvent event)
	{
		if (filling)
			return;
		// Enablement is rechecked first, so choosing the fixed-user kind or clearing the public
		// box opens the matching fields at once.
		showUserFields();
		setModified(true, true);
	}
}
