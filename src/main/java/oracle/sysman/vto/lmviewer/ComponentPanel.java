package oracle.sysman.vto.lmviewer;

import oracle.ewt.EwtComponent;

/**
 * The panel that holds the components of a page of the search object's sheet.
 */
public class ComponentPanel extends EwtComponent
{
    /**
     * Adds no behaviour to EwtComponent; it only calls the base constructor.
     */
    public ComponentPanel()
    {
        super();
    }
}
