package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.util.Locale;

/**
 * A page of the dimension editor: it builds its components into the container the editor gives
 * and follows the editor's dimension and locale.
 */
public abstract class DimensionEditorPage
{
	private DimensionEditor m_editor;
	private boolean m_created;

	/**
	 * Creates the page of the editor; the editor has no advanced mode, so advanced is not kept.
	 */
	public DimensionEditorPage(DimensionEditor editor, boolean advanced)
	{
		// The editor must not be null, because getDimension reads through it.
		m_editor = editor;
	}

	/**
	 * The editor the page belongs to.
	 */
	public DimensionEditor getDimensionEditor()
	{
		return m_editor;
	}

	/**
	 * The dimension edited.
	 */
	public SMUIDimension getDimension()
	{
		return m_editor.getDimension();
	}

	/**
	 * The text of the key, from the editor's messages.
	 */
	public String getMessage(String key)
	{
		// From the "VtosDim" facility, the same messages the wizard uses.
		return DimensionWizard.__getMessage(key);
	}

	/**
	 * Builds the page's components into the container, once.
	 */
	void __create(Container container)
	{
		if (m_created)
			return;
		// Set before building. A call made while building returns at once, and a page whose build
		// throws still counts as built.
		m_created = true;
		createComponents(container);
	}

	/**
	 * Whether the page's components are built.
	 */
	boolean __isCreated()
	{
		return m_created;
	}

	/**
	 * Builds the page's components into the container.
	 */
	protected abstract void createComponents(Container container);

	/**
	 * The help topic of the page.
	 */
	protected abstract String getHelpTopic();

	/**
	 * The key of the page's label (its tab).
	 */
	protected abstract String getLabelKey();

	/**
	 * The editor edits another dimension (the new one first).
	 */
	protected void updateDimension(SMUIDimension newDimension, SMUIDimension oldDimension)
	{
	}

	/**
	 * The editor shows another locale (the new one first).
	 */
	protected void updateLocale(Locale newLocale, Locale oldLocale)
	{
	}
}
