/*
 * Builds an About dialog: the constructor places the given image to the west of m_centerPanel and
 * a grid of labels (the product string plus three message texts) in its center, while
 * createButtonPanel supplies a single OK button that reports to this dialog as its action
 * listener. Ending the dialog or pressing any key disposes it.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.KeyEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;

/**
 * This is an About Dialog.
 */

public class VtdAboutDialog extends VtdOKDialog {

  /**
   * Constructs an VtdAboutDialog.
   */
  public VtdAboutDialog(BufferedFrame frame, String title, String prod, Image image) {
    super(frame);

    setTitle(title);
    initialize();

    m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));

    m_centerPanel.setLayout(new BorderLayout(0,0));
	
    // add image
    ImageCanvas canvas = new ImageCanvas(image);
    m_centerPanel.add(BorderLayout.WEST, canvas);

    // add labels
    Container labelPanel = new LWContainer();

    // The grid has five rows but only four labels are added, so the bottom row stays blank.
    labelPanel.setLayout(new GridLayout(5, 1, 0, 0));
    labelPanel.add(new LWLabel(prod, 3));
    labelPanel.add(new LWLabel(VtdMsgStr.getMessage("5500"), 3));
    labelPanel.add(new LWLabel(VtdMsgStr.getMessage("5501"), 3));
    labelPanel.add(new LWLabel(VtdMsgStr.getMessage("5502"), 3));
   
    m_centerPanel.add(BorderLayout.CENTER, labelPanel);    
  }


  /**
   * Creates the button panel.
   */
  protected EwtComponent createButtonPanel() {

    // create button panel
    VtdButtonPanel buttonPanel = new VtdButtonPanel(true);

    m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
    m_ok.addActionListener(this);
    // The OK button is marked as the default and given focus, making it the only control in the
    // button panel.
    m_ok.setDefault(true);
    setFocusComponent(m_ok);
    buttonPanel.addButton(m_ok);
    
    return buttonPanel;
  }


  /**
   * Ends the dialog by disposing it.
   */
  public void doEndDialog(boolean cancel) {
    dispose();
  }
  

  /**
   * Processes a key pressed event.
   * @param e the event to be processed.
   */
  public void keyPressed(KeyEvent e) {
    // Any key closes the dialog, not only Enter or Escape.
    dispose();
  }
}
