package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoException;

/**
 * The file page of the export, import and load wizards. The export names its dump files in a
 * table (several files, each of at most the size given), the import the dump files it reads (in
 * the order they were written), the load its control file in a field. Leaving the page writes the
 * files into the wizard object; it refuses no file, a name the utilities' parameter files cannot
 * hold, a file named twice, and several export files (or a name with the %s marker) without a
 * size.
 */
public class VtonDataFilePage extends VtonDataWizardFilePage
{
	/** The export's dump files. */
	public static final int EXPORT = 0;

	/** The import's dump files. */
	public static final int IMPORT = 1;

	/** The load's control file. */
	public static final int LOAD = 2;

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

	/**
	 * Indexed by the unit choice's selection: 0 is K, 1 is M and 2 is G. Example: 100 with the
	 * second unit gives "100M".
	 */
	private static final String UNITS = "KMG";

	/**
	 * Blank, tab, comma, quotes, parentheses and '=' are refused in names. The export list is
	 * joined with commas, and the import file list with commas inside parentheses.
	 */
	private static final String REFUSED_CHARS = " \t,'\"()=";

	private int m_kind;

	private VtonDataFiles m_files;

	/**
	 * The file page of the kind given (EXPORT, IMPORT or LOAD) on the server object given, writing
	 * into the wizard object given.
	 */
	public VtonDataFilePage(VboDBObject object, VtoDBWizardObject vtoObj, int kind)
	{
		super(object, vtoObj);
		m_kind = kind;
		m_files = (VtonDataFiles) vtoObj;
		setMutilpleFileMode(kind != LOAD, kind == EXPORT);
	}

	/**
	 * The picture of the wizard.
	 */
	public Image getImage()
	{
		// Kinds 0, 1 and 2 pick consecutive keys here (1001 to 1003) and in the introduction (3258
		// to 3260), so the constants must stay consecutive.
		return getImgBundle().getImage(String.valueOf(1001 + m_kind));
	}

	/**
	 * The page's introduction.
	 */
	protected Vector getIntroText()
	{
		Vector text = new Vector();
		text.addElement(m_msgBundle.getMessage(String.valueOf(3258 + m_kind), false));
		return text;
	}

	/**
	 * Fills the table with the wizard object's files and one empty row for the next.
	 */
	protected void initTable()
	{
		String[] files = m_files.getFiles();
		// one row at a time: the row header gains one counter per event
		for (int i = 0; i <= files.length; i++)
		{
			m_fileDataSource.addRows(i, 1);
			// The pass at i == files.length adds the empty row. Example: two files fill rows 0 and
			// 1, and row 2 is blank.
			m_fileDataSource.setData(0, i, (i < files.length) ? files[i] : "");
		}
	}

	/**
	 * Fills the field of the single file.
	 */
	protected void initializePage()
	{
		super.initializePage();
		String[] files = m_files.getFiles();
		// m_fileField is null in table mode. With no files, the field keeps its text.
		if (m_fileField != null && files.length > 0)
			m_fileField.setText(files[0]);
	}

	/**
	 * The page writes its files into the wizard object, not into a server object.
	 */
	public void setObject(VboObject object)
	{
	}

	/**
	 * The files named on the page, in their order (empty rows left out).
	 */
	String[] getFileNames()
	{
		Vector names = new Vector();
		// In field mode only the field is read and the table is ignored.
		if (m_fileField != null)
			names.addElement(m_fileField.getText());
		else
			for (int i = 0; i < m_fileDataSource.getRowCount(); i++)
				names.addElement(m_fileDataSource.getData(0, i));
		Vector files = new Vector();
		for (int i = 0; i < names.size(); i++)
		{
			// Null cells and blank entries are dropped. Names are trimmed first, so " a.dmp" and
			// "a.dmp" count as the same file below.
			String name = (names.elementAt(i) == null) ? "" : names.elementAt(i).toString().trim();
			if (name.length() > 0)
				files.addElement(name);
		}
		String[] result = new String[files.size()];
		files.copyInto(result);
		return result;
	}

	/**
	 * Checks the files and writes them into the wizard object.
	 */
	protected void updateObject() throws VtoException
	{
		String[] files = getFileNames();
		if (files.length == 0)
			throw new VtoException(m_msgBundle.getMessage("3261", false));
		boolean marker = false;
		for (int i = 0; i < files.length; i++)
		{
			for (int c = 0; c < REFUSED_CHARS.length(); c++)
				if (files[i].indexOf(REFUSED_CHARS.charAt(c)) >= 0)
					throw new VtoException(m_msgBundle.getMessage("3262", false, new Object[] { files[i] }));
			// Compared exactly, so "A.DMP" and "a.dmp" both pass as different files.
			for (int j = 0; j < i; j++)
				if (files[j].equals(files[i]))
					throw new VtoException(m_msgBundle.getMessage("3263", false, new Object[] { files[i] }));
			marker = marker || files[i].indexOf("%s") >= 0 || files[i].indexOf("%S") >= 0;
		}
		String size = "";
		if (m_sizeSpinbox != null)
		{
			int value = m_sizeSpinbox.getIntValue();
			// A value of 0 or less means no limit ("") and is allowed only for one file with no %s
			// marker. A selection index below 0 falls back to K.
			if (value > 0)
				size = value + String.valueOf(UNITS.charAt(Math.max(0, m_sizeUnitChoice.getSelectedIndex())));
			else if (files.length > 1 || marker)
				throw new VtoException(m_msgBundle.getMessage("3264", false));
		}
		// Reached only when every check passed. The wizard object may still refuse the files with
		// a VtoException.
		m_files.setFiles(files, size);
	}
}
