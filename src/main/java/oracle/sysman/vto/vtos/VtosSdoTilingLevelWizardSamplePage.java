/*
 * Keeps the sample percentage of the tiling level estimate in one unsigned number field and on the
 * VbosSdoTilingLevel server object. onCreatePage builds the field. initializePage then stores the
 * server's default on the object, shows it, and only afterwards starts listening, so later edits
 * in (0, 100] go straight to the server object. Server failures come back as Sdox exceptions.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInitFailureException;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;

/**
 * The sample page of the tiling level wizard (step 2 of 4): the percentage of the table that the
 * estimate reads, at first the estimate's default for the table's size.
 */
public class VtosSdoTilingLevelWizardSamplePage
	extends VtosSdoWizardPage
	implements TextListener
{
	/**
	 * Replaced by setObject, which narrows the object it is given; initializePage and the listener
	 * use whichever object was set last.
	 */
	protected VbosSdoTilingLevel m_serverObj;
	private NumberTextField m_percentageField;

	public VtosSdoTilingLevelWizardSamplePage(VbosSdoTilingLevel serverObj)
	{
		super(VtosSdoMessage.getMessage("10042"), null);
		m_serverObj = serverObj;
	}

	protected String getFixedPageNofM()
	{
		// Fills the step message with 2 and 4; these numbers are fixed here, not taken from the
		// wizard's count of pages.
		return VtosSdoMessage.getMessage("5002", new Object[] { new Integer(2), new Integer(4) });
	}

	public Image getImage()
	{
		return VtosSdoImage.getImage("1003");
	}

	public Vector getIntroText()
	{
		Vector text = new Vector();
		text.addElement(VtosSdoMessage.getMessage("10043"));
		return text;
	}

	public Vector getIntroTextConstraints()
	{
		Vector constraints = new Vector();
		constraints.addElement(GetDefaultIntroTextConstraints());
		return constraints;
	}

	public String getTitle()
	{
		return VtosSdoMessage.getMessage("10042");
	}

	protected void onCreatePage()
	{
		Container pagePanel = createPagePanel(getImage());
		EwtContainer row = new EwtContainer(new FlowLayout(FlowLayout.LEFT));
		row.add(new LWLabel(VtosSdoMessage.getMessage("9018"), 1));
		m_percentageField = new NumberTextField();
		m_percentageField.setSigned(false);
		m_percentageField.setColumns(6);
		row.add(m_percentageField);
		pagePanel.add(row, BorderLayout.NORTH);
	}

	/**
	 * Shows the estimate's default percentage and keeps it on the server object.
	 */
	protected void initializePage()
	{
		try
		{
			double percentage = m_serverObj.getDefaultSamplePercentage();
			// The default is written back so the estimate has a percentage even when the user
			// never edits the field.
			m_serverObj.setSamplePercentage(percentage);
			// The field shows only the whole part: a default of 12.5 shows as 12 while the server
			// object keeps 12.5.
			m_percentageField.setText(Integer.toString((int) percentage));
		}
		catch (VboInitFailureException e)
		{
			throw new SdoxInitFailureException(e.reason);
		}
		catch (VbosSdoMethodFailedException e)
		{
			throw new SdoxMethodFailedException(e.reason);
		}
		catch (VboInsufficientInitException e)
		{
			throw new SdoxInternalException("6026");
		}
		// Added after setText, so filling in the default does not call textValueChanged.
		m_percentageField.addTextListener(this);
	}

	/**
	 * Each edit of the percentage goes to the server object; an empty field or one out of
	 * (0, 100] is left for the user to correct.
	 */
	public void textValueChanged(TextEvent e)
	{
		String text = m_percentageField.getText().trim();
		if (text.length() == 0)
			return;
		double percentage = Double.parseDouble(text);
		// For example, 0 or 150 is ignored and the server object keeps the last value it accepted.
		if (percentage <= 0 || percentage > 100)
			return;
		try
		{
			m_serverObj.setSamplePercentage(percentage);
		}
		catch (VbosSdoMethodFailedException e1)
		{
			throw new SdoxMethodFailedException(e1.reason);
		}
		catch (VboInsufficientInitException e1)
		{
			throw new SdoxInternalException("6026");
		}
	}

	public void setObject(VboObject object)
	{
		m_serverObj = VbosSdoTilingLevelHelper.narrow(object);
	}

	public void wizardValidatePage(WizardEvent event)
	{
	}
}
