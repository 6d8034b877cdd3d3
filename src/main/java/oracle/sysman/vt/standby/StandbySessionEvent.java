package oracle.sysman.vt.standby;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;

public class StandbySessionEvent extends VtaDbSessionEvent
{

	/**
	 * i is the mode: EXPAND expands, SELECT selects, PASSIVE does neither; j tells whether the
	 * connect went through the dialog. Expand and select are never both true.
	 */
	public StandbySessionEvent(Object obj, String s, VdbIDLSession vdbidlsession, 
			int i, int j)
	{
		super(obj, s, vdbidlsession);
		expand = i == 0;
		select = i == SELECT;
	}

	public boolean doExpand()
	{
		return expand;
	}

	public boolean doSelection()
	{
		return select;
	}

	public static final int EXPAND = 0;
	public static final int SELECT = 1;
	public static final int PASSIVE = 2;
	private boolean expand;
	private boolean select;
	public static final int CONNECT_DIALOG = 0;
	public static final int CONNECT_NO_DIALOG = 1;
	
}
