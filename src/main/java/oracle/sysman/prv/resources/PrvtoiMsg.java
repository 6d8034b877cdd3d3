package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the cluster database objects (facility "Prvtoi").
 */
public class PrvtoiMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys are message numbers held as strings, and callers look texts up by these exact strings.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3052", "Instance"},
		{"3057", "Node"},
		{"3079", "Instances on the nodes:"},
	};
}
