package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages shared by the spatial tools (facility "Sdox"): internal errors and the forms of layer
 * names.
 */
public class SdoxMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"6025", "The spatial index type is not valid."},
		{"6026", "The spatial layer's information has not been read."},
		{"6044", "The dimension of the layer is not valid."},
		{"6500", "{0}.{1}"},
		{"6501", "{0}.{1} ({2})"},
	};
}
