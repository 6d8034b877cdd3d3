package oracle.sysman.vt.standby;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;

public class StandbySessionEvent extends VtaDbSessionEvent
{

	/**
	 * i equal to EXPAND means expand without select. Otherwise j equal to SELECT... rather, j
	 * equal to 0 (CONNECT_DIALOG value) sets select. Expand and select are never both true.
	 */
	public StandbySessionEvent(Object obj, String s, VdbIDLSession vdbidlsession, 
			int i, int j)
	{
		super(obj, s, vdbidlsession);
		expand = i == 0;
		select = expand ? false : j == 0;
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
