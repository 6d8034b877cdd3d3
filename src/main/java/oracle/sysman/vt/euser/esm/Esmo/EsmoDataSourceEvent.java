package oracle.sysman.vt.euser.esm.Esmo;

import java.util.EventObject;

/**
 * An entry was removed from the data a GUI object shows; the key names it.
 */
public class EsmoDataSourceEvent extends EventObject
{
	private String m_key;

	public EsmoDataSourceEvent(Object source, String key)
	{
		// EventObject rejects a null source with IllegalArgumentException.
		super(source);
		// The key names the removed entry; pages compare it against what they show.
		m_key = key;
	}

	public String getKey()
	{
		return m_key;
	}
}
