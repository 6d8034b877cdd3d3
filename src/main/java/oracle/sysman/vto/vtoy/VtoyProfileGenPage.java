/*
 * Edits a profile: a name field editable only while the profile is being created, and a scrollable
 * grid with one label and text field per resource limit. onCreatePage lays out the fixed parts,
 * initializePage loads the server object and builds the limit rows on its first call, and
 * updateObject checks each limit and writes it back. While initializePage fills the fields,
 * m_filling is set so that textValueChanged does not mark the page modified for the page's own
 * loading.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.vtos.VtosUtil;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * General page of a profile: its name (given when it is created) and, for each resource of the
 * profile, its limit (a number, UNLIMITED or DEFAULT); a changed limit is applied to the profile.
 */
public class VtoyProfileGenPage extends VtoDBPropertyPage implements TextListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");

	private VboyProfile m_obj;
	private VtxQuotedTextField m_nameField;
	private EwtContainer m_limitsPanel;
	/**
	 * Both arrays stay empty until the first initializePage; entry i of m_resources is the
	 * resource shown by m_limitFields[i], and an empty m_limitFields means the rows are not built
	 * yet.
	 */
	private String[] m_resources = new String[0];
	private LWTextField[] m_limitFields = new LWTextField[0];
	/**
	 * True only while initializePage writes text into the fields, so those text events do not
	 * count as user edits.
	 */
	private boolean m_filling = false;

	public VtoyProfileGenPage(VboyProfile obj, VtoyProfile sheetObject)
	{
		super(m_msgBundle.getMessage("3003", false), sheetObject);
		m_obj = obj;
		setObject((VboObject) obj);
	}

	/**
	 * Puts the label in column 0 with no stretch and the field in column 1 with weightx 1.0, so
	 * the field takes all extra width of row y.
	 */
	private static void row(EwtContainer panel, int y, Component label, Component field)
	{
		VtosUtil.addComponent(panel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, y,
				new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		VtosUtil.addComponent(panel, field, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, y,
				new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		EwtContainer name = new EwtContainer();
		name.setLayout(new GridBagLayout());
		m_nameField = new VtxQuotedTextField();
		// Only a profile being created gets a typed name; an existing profile's name is shown but
		// cannot be edited.
		m_nameField.setEnabled(getVtoObject().isCreating());
		row(name, 0, new LWLabel(m_msgBundle.getMessage("3004", false)), m_nameField);
		add(name, BorderLayout.NORTH);
		m_limitsPanel = new EwtContainer();
		m_limitsPanel.setLayout(new GridBagLayout());
		// Row 0 of the limits grid holds the column headings, which is why resource rows are added
		// at i + 1.
		row(m_limitsPanel, 0, new LWLabel(m_msgBundle.getMessage("3051", false)), new LWLabel(m_msgBundle.getMessage("3052", false)));
		EwtContainer top = new EwtContainer();
		top.setLayout(new BorderLayout());
		// Placing the grid at the north of a border-layout container keeps its rows packed at the
		// top inside the scroll box instead of spread over its height.
		top.add(m_limitsPanel, BorderLayout.NORTH);
		add(new ScrollBox(top), BorderLayout.CENTER);
	}

	/**
	 * Shows the name and a row for each of the profile's resources with its limit.
	 */
	protected void initializePage() throws VtoException
	{
		m_filling = true;
		try
		{
			// The profile must be initialised before getName and getLimits are read; its failures
			// are rethrown as VtoException below.
			m_obj.init(1);
			if (!getVtoObject().isCreating())
				m_nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(m_obj.getName()));
			// Each entry is read as a pair: index 0 the resource name, index 1 its limit text.
			String[][] limits = m_obj.getLimits();
			// Rows are built on the first call only; later calls reuse the same fields and just
			// refresh their text.
			if (m_limitFields.length == 0)
			{
				m_resources = new String[limits.length];
				m_limitFields = new LWTextField[limits.length];
				for (int i = 0; i < limits.length; i++)
				{
					m_resources[i] = limits[i][0];
					m_limitFields[i] = new LWTextField(12);
					row(m_limitsPanel, i + 1, new LWLabel(m_resources[i]), m_limitFields[i]);
					m_limitFields[i].addTextListener(this);
				}
				// Revalidates so the rows added to an already laid-out panel get sizes and
				// positions.
				m_limitsPanel.validate();
			}
			// Bounded by both lengths, so a limits array longer or shorter than the built rows
			// fills only the rows both have.
			for (int i = 0; i < limits.length && i < m_limitFields.length; i++)
				m_limitFields[i].setText(limits[i][1]);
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
			// Clears the flag even when initialisation throws, so later typing still marks the
			// page modified.
			m_filling = false;
		}
		m_nameField.addTextListener(this);
	}

	/**
	 * Writes the name of a new profile and the limits into the server object; a limit that is
	 * neither a number nor a name (UNLIMITED, DEFAULT, a password function) is refused.
	 */
	protected void updateObject() throws VtoException
	{
		try
		{
			if (getVtoObject().isCreating())
				m_obj.setName(m_nameField.getMixedCaseText());
			for (int i = 0; i < m_limitFields.length; i++)
			{
				// Normalised first, so " unlimited " is checked and written as "UNLIMITED".
				String limit = m_limitFields[i].getText().trim().toUpperCase();
				// Accepts either only digits, dots and slashes, such as "10" or "1/24", or a
				// letter followed by letters, digits, _, $ or #; "10K" and an empty field match
				// neither.
				if (!limit.matches("[0-9./]+|[A-Z][A-Z0-9_$#]*"))
					throw new VtoException(m_msgBundle.getMessage("3053", false) + m_resources[i]);
				m_obj.setLimit(m_resources[i], limit);
			}
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	public void textValueChanged(TextEvent event)
	{
		// Only edits made after loading mark the page modified.
		if (!m_filling)
			setModified(true, true);
	}
}
