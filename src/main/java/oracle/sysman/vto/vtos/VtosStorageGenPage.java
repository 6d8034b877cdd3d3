package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Storage page of a segment (table, index, cluster): space kept free in each block (PCTFREE,
 * PCTUSED), transaction entries (INITRANS, MAXTRANS) and the extents (initial, next, increase,
 * minimum and maximum count), read from and written to the storage server object.
 */
public class VtosStorageGenPage extends VtoDBPropertyPage implements TextListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * One label per field. Their order matches the values in initializePage and the value(i)
	 * indexes in updateObject, 0 to 8.
	 */
	private static final String[] LABELS = { "8801", "8802", "8803", "8804", "8805", "8806", "8807", "8808", "8809" };

	protected VbosStorage obj;

	private NumberTextField[] fields = new NumberTextField[LABELS.length];

	/**
	 * The storage page of the segment given.
	 */
	public VtosStorageGenPage(VbosStorage obj)
	{
		super(m_msgBundle.getMessage("8800", false));
		this.obj = obj;
	}

	/**
	 * The storage page of the segment given, in the sheet of the client object given.
	 */
	public VtosStorageGenPage(VbosStorage obj, VtoObject sheetObject)
	{
		super(m_msgBundle.getMessage("8800", false), sheetObject);
		this.obj = obj;
	}

	protected void onCreatePage()
	{
		// The server object is set when the page is built, not in the constructor.
		setObject((VboObject) obj);
		setLayout(new BorderLayout());
		EwtContainer panel = new EwtContainer();
		panel.setLayout(new GridBagLayout());
		for (int i = 0; i < LABELS.length; i++)
		{
			fields[i] = new NumberTextField(10);
			LWLabel label = new LWLabel(m_msgBundle.getMessage(LABELS[i], false));
			label.setLabelFor(fields[i]);
			VtosUtil.addComponent(panel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, i,
					new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
			VtosUtil.addComponent(panel, fields[i], GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, i,
					new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
			// In read-only mode every field is disabled.
			fields[i].setEnabled(!getVtoObject().isReadOnlyMode());
		}
		add(panel, BorderLayout.NORTH);
	}

	protected void initializePage() throws VtoException
	{
		try
		{
			obj.init(VbosStorage.STORAGE_INIT);
			int[] values = { obj.getPctFree(), obj.getPctUsed(), obj.getIniTrans(), obj.getMaxTrans(),
					obj.getIniExtent(), obj.getNextExtent(), obj.getPctIncrease(), obj.getMinExtent(),
					obj.getMaxExtent() };
			for (int i = 0; i < values.length; i++)
			{
				// The listener is removed around setText so that filling does not mark the page
				// modified. Removing it before adding it also leaves exactly one listener per
				// field when the page is filled again.
				fields[i].removeTextListener(this);
				// A negative value shows as an empty field.
				fields[i].setText(values[i] < 0 ? "" : String.valueOf(values[i]));
				fields[i].addTextListener(this);
			}
		}
		catch (VboInsufficientInitException e)
		{
			// Insufficient init is only traced, and the page keeps whatever was filled before.
			VxxtTRACE.out("VtosStorageGenPage.initializePage: " + e.getMessage());
		}
		catch (VboInitFailureException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	/**
	 * Writes the values typed into the server object; an empty field leaves the database default.
	 */
	protected void updateObject() throws VtoException
	{
		try
		{
			obj.setPctFree(value(0));
			obj.setPctUsed(value(1));
			obj.setIniTrans(value(2));
			obj.setMaxTrans(value(3));
			obj.setIniExtent(value(4));
			obj.setNextExtent(value(5));
			obj.setPctIncrease(value(6));
			obj.setMinExtent(value(7));
			obj.setMaxExtent(value(8));
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtosStorageGenPage.updateObject: " + e.getMessage());
		}
	}

	private int value(int field)
	{
		String text = fields[field].getText().trim();
		// An empty field gives -1, the same "not set" value that initializePage shows as empty.
		return text.equals("") ? -1 : Integer.parseInt(text);
	}

	public void textValueChanged(TextEvent event)
	{
		setModified(true, true);
	}
}
