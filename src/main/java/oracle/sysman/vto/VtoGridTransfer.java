package oracle.sysman.vto;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/**
 * Rows of a grid picker being dragged or copied: the rows as a data source, or as text.
 */
public class VtoGridTransfer implements Transferable
{
	/** The flavour of the rows as an ArrayTwoDDataSource. */
	public static final DataFlavor arraySourceFlavor = new DataFlavor(ArrayTwoDDataSource.class,
			"Grid rows");

	private ArrayTwoDDataSource m_source;

	/**
	 * Wraps the rows given.
	 */
	public VtoGridTransfer(ArrayTwoDDataSource source)
	{
		m_source = source;
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		// The data-source flavour is listed first, as the preferred one.
		return new DataFlavor[] { arraySourceFlavor, DataFlavor.stringFlavor };
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return arraySourceFlavor.equals(flavor) || DataFlavor.stringFlavor.equals(flavor);
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
	{
		// The receiver gets the same source object this transfer holds, so later changes to it
		// show in the data.
		if (arraySourceFlavor.equals(flavor))
			return m_source;
		if (!DataFlavor.stringFlavor.equals(flavor))
			throw new UnsupportedFlavorException(flavor);
		// Columns are joined with tabs and every row, the last included, ends with a newline; a
		// 2x2 grid gives "a\tb\nc\td\n".
		StringBuffer text = new StringBuffer();
		for (int row = 0; row < m_source.getRowCount(); row++)
		{
			for (int col = 0; col < m_source.getColumnCount(); col++)
			{
				if (col > 0)
					text.append('\t');
				// getData takes the column first; a null cell is written as "null" by
				// StringBuffer.append.
				text.append(m_source.getData(col, row));
			}
			text.append('\n');
		}
		return text.toString();
	}
}
