package oracle.sysman.vto;

/**
 * A property page of a database object (a VtoDBObject).
 */
public class VtoDBPropertyPage extends VtoPropertyPage
{
	/**
	 * A page with no title.
	 */
	public VtoDBPropertyPage()
	{
		super();
	}

	/**
	 * A page with the title given.
	 */
	public VtoDBPropertyPage(String title)
	{
		super(title);
	}

	/**
	 * A page of the client object given.
	 */
	public VtoDBPropertyPage(String title, VtoObject object)
	{
		super(title, object);
	}

	/**
	 * A page of the sheet given.
	 */
	public VtoDBPropertyPage(String title, VtoPropertySheet ps)
	{
		super(title, ps);
	}
}
