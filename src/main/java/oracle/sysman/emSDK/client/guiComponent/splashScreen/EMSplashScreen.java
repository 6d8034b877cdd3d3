package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Window;

import oracle.ewt.util.WindowUtils;

/**
 * The splash window an application shows while it starts: its image, its title and a progress
 * message.
 */
public class EMSplashScreen extends Window
{
	private Label m_progress;

	/**
	 * Creates the splash window.
	 */
	EMSplashScreen(Image image, String title, String message)
	{
		// No owner frame is passed.
		super(null);
		setLayout(new BorderLayout());
		setBackground(Color.white);
		Panel text = new Panel(new BorderLayout());
		// A null title or message shows as empty text.
		Label titleLabel = new Label(title == null ? "" : title, Label.CENTER);
		titleLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		text.add(titleLabel, BorderLayout.NORTH);
		m_progress = new Label(message == null ? "" : message, Label.CENTER);
		text.add(m_progress, BorderLayout.SOUTH);
		if (image != null)
		{
			final Image img = image;
			Canvas canvas = new Canvas()
			{
				public void paint(Graphics g)
				{
					g.drawImage(img, 0, 0, this);
				}

				public Dimension getPreferredSize()
				{
					// Image sizes are -1 while the image is still loading; the floor of 1 keeps
					// the preferred size positive.
					return new Dimension(Math.max(img.getWidth(this), 1), Math.max(img.getHeight(this), 1));
				}
			};
			add(canvas, BorderLayout.CENTER);
		}
		add(text, BorderLayout.SOUTH);
		pack();
		// Widened to at least 360 pixels; the packed height stays.
		if (getWidth() < 360)
			setSize(360, getHeight());
		// Done after the resize so the final size is what gets centered.
		WindowUtils.centerWindow(this);
	}

	/**
	 * Returns the renderer that shows a splash window with the image, title and first message.
	 */
	public static EMSplashRenderer create(Image image, String title, String message)
	{
		return new EMSplashRenderer(image, title, message);
	}

	/**
	 * Shows a progress message.
	 */
	void setProgress(String message)
	{
		// Called by the renderer under its lock, from whatever thread set the progress.
		m_progress.setText(message == null ? "" : message);
	}
}
