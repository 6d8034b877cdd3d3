/*
 * Builds a two-list picker with a destination view on the left, add and remove buttons in the
 * middle and a source view on the right, and passes selected data between the views. The views
 * arrive later through setSource and setDestination. Each setter places its view in a panel and
 * routes the view's double-clicks to actionPerformed, where the buttons are routed too. setSource
 * and setDestination must both run before any button press, label setter or image setter, since
 * those dereference the views and their labels.
 */
package oracle.sysman.vto.report;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionLayout;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;

public class  VtoSelectionComponent extends EwtContainer implements ActionListener
{

protected VtxGBPanel sourcePanel;
protected  VtxGBPanel destinationPanel;
private VtxGBPanel      buttonsPanel;

protected PushButton   addButton;
protected PushButton   removeButton;
protected VtoDataSelectionInterface source;
protected VtoDataSelectionInterface destination;

private GroupBoxBorder bSource;
private GroupBoxBorder bDestination;
private LWLabel m_destinationLabel;
private LWLabel m_sourceLabel;

private static final MessageBundle  msgFile = new MessageBundle("Vtc");

/**
 * A queue to store all the listeners added to this component.
 */
private final VxxqGenericQueue m_listenerQueue = new VxxqGenericQueue();

/**
 * Both view panels must exist before createControls adds them to the layout; they stay empty until
 * a view is set.
 */
public VtoSelectionComponent(ImageLoader imgLoader)
    {
        super();
        sourcePanel = new VtxGBPanel();
        destinationPanel = new VtxGBPanel();
        createControls();
    }

public void actionPerformed( ActionEvent evt )
{
    Object  object = evt.getSource();  
    // The add button or a double-click in the source view hands the source's selection to the
    // destination's dataSelected; the branch below does the reverse for the remove button and for
    // destination double-clicks.
    if( object == addButton || object == source.getDoubleClickedComponent() )
	{
		destination.dataSelected(source.getSelectedData());
	}

	else if ( object == removeButton || object == destination.getDoubleClickedComponent() )
	{
		source.dataSelected(destination.getSelectedData());
    }
    
    return;
}

/*
  Add ActionListeners to the buttons
*/
public void addButtonListeners(ActionListener l)
{
	// A view set after this call gets only this component as its double-click listener, so l hears
	// double-clicks only from views that are already set.
	m_listenerQueue.enqueue(l);
	
	addButton.addActionListener(l);
	removeButton.addActionListener(l); 
	if (source != null)
		source.addDoubleClickListener(l);
	if (destination != null)
		destination.addDoubleClickListener(l);
}

private void createControls()
{
	// buttonsPanel is created in layoutButtonPanel, so that call must come before the panel is
	// added below.
	layoutButtonPanel();	
	setLayout(new VtcxSelectionLayout());
	add("left", destinationPanel);
	add("middle", buttonsPanel);
	add("right", sourcePanel);
	validate();
}

public VtoDataSelectionInterface getDestination()
{
	return destination;
}

/*
* Builds a panel holding the destination panel, the buttons and the source panel.
*/
public VtxGBPanel getInnerPanel()
{
	VtxGBPanel panel = new VtxGBPanel();
	// The order is destination, buttons, source, as in createControls; the view panels take weight
	// 1.0 so they absorb spare space, while the button column stays at 0.0.
	panel.add(destinationPanel, -1, -1, 1, 0, 1, 17, 1.0, 1.0, 0, 0, 0, 0);
	panel.add(buttonsPanel, -1, -1, 1, 0, 0, 17, 0.0, 0.0, 0, 10, 0, 0);
	panel.add(sourcePanel, -1, -1, 1, 0, 1, 17, 1.0, 1.0, 0, 0, 0, 0);
	return panel;
}

public VtoDataSelectionInterface getSource()
{
	return source;
}

private void layoutButtonPanel()
{
	ImageBundle images = null;
	
	images = new ImageBundle("Vtx");
    Image addIcon = images.getImage("1006");
	ImageStrip addStrip = new ImageStrip(addIcon, 16);
	addButton = new PushButton(addStrip);
	addButton.setLabel(msgFile.getMessage("7505", false));
	addButton.addActionListener(this); 

    Image removeIcon = images.getImage("1007");
	ImageStrip removeStrip = new ImageStrip(removeIcon, 16);
	removeButton = new PushButton(removeStrip);
	removeButton.setLabel(msgFile.getMessage("7506", false));
	removeButton.addActionListener(this); 
	
	buttonsPanel = new VtxGBPanel();
	
	buttonsPanel.setBorderPainter( new FixedBorderPainter(0, 5, 0, 5));
	
	buttonsPanel.add(addButton, 0, 0, 1, 1, 2, 10, 0.0, 0.0, 0, 0, 0, 5);
	buttonsPanel.add(removeButton, 0, -1, 1, 1, 2, 10, 0.0, 0.0, 0, 0, 0, 5);
}

public void setDestination(VtoDataSelectionInterface pDestination)
{
	destination = pDestination;
	// The label starts with filler text; setDestinationLabel replaces it, and that setter needs
	// this method to have run first, since the label is created only here.
	m_destinationLabel = new LWLabel("xxxxxxxxx");
	destinationPanel.add(m_destinationLabel, 0, 0, 1, 1, 0, 17, 0.0, 0.0, 0, 40, 0, 0);
	destinationPanel.add((Component)destination, 0, 1, 1, 1, 1, 10, 1.0, 1.0, 0, 0, 0, 0);
 
	// This registration is what makes a destination double-click reach actionPerformed and hand
	// the selection back to the source.
	destination.addDoubleClickListener(this);
	m_listenerQueue.enqueue(this);
}

public void setDestinationLabel(String str) {
	m_destinationLabel.setText(str);
	m_destinationLabel.setLabelFor(destinationPanel);
	validate();
}

public void setEnabled(boolean b) 
{
	this.addButton.setEnabled(b);
	this.removeButton.setEnabled(b);
	((Component) this.destination).setEnabled(b);
	((Component) this.source).setEnabled(b);
}

public void setGroupImage(Image anImage)
{
	source.setGroupImage(anImage);
	destination.setGroupImage(anImage);
}

public void setImage(Image anImage)
{
	source.setImage(anImage);
	destination.setImage(anImage);
}

public void setSource(VtoDataSelectionInterface pSource)
{
	source = pSource;
	m_sourceLabel = new LWLabel("");
	sourcePanel.add(m_sourceLabel, 0, 0, 1, 1, 0, 17, 0.0, 0.0, 0, 0, 0, 0);
	sourcePanel.add((Component)source, 0, 1, 1, 1, 1, 10, 1.0, 1.0, 0, 0, 0, 0);
	source.addDoubleClickListener(this);
	m_listenerQueue.enqueue(this);
}

public void setSourceLabel(String str) {
    m_sourceLabel.setText(str);
    m_sourceLabel.setLabelFor(sourcePanel);
	validate();
}

}
