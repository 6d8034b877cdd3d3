package oracle.sysman.vtx.font;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;

/**
 * Lets the user pick a font: a font bar, a sample text in the chosen font, and OK and Cancel
 * buttons (which a host dialog may hide and replace).
 */
public class FontPane extends EwtContainer
{
	private FontBar m_bar = new FontBar();
	private Label m_sample = new Label("AaBbYyZz");
	private PushButton m_ok = new PushButton("OK");
	private PushButton m_cancel = new PushButton("Cancel");

	/**
	 * A font pane.
	 */
	public FontPane()
	{
		setLayout(new BorderLayout(6, 6));
		add(m_bar, BorderLayout.NORTH);
		add(m_sample, BorderLayout.CENTER);
		Panel p = new Panel();
		p.add(m_ok);
		p.add(m_cancel);
		add(p, BorderLayout.SOUTH);
		// The sample follows every change of family or size; until the first change it shows in
		// the label's own font, not in the bar's selection.
		m_bar.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				m_sample.setFont(m_bar.getSelectedFont());
			}
		});
	}

	/** Returns the font bar. */
	public FontBar getFontBar()
	{
		return m_bar;
	}

	/** Sets the sample text. */
	public void setSampleText(String text)
	{
		m_sample.setText(text);
	}

	/** Returns the OK button. */
	public PushButton getOKButton()
	{
		return m_ok;
	}

	/** Returns the Cancel button. */
	public PushButton getCancelButton()
	{
		return m_cancel;
	}
}
