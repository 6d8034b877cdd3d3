package oracle.sysman.emSDK.client.omsClient;

/**
 * Names a job (or event) by its name and owner.
 */
public class NameID
{
	/** the name */
	public String name;
	/** the owner */
	public String owner;

	/** Creates the name of the owner's object. */
	public NameID(String name, String owner)
	{
		// Both fields stay public and mutable; nothing here checks them for null.
		this.name = name;
		this.owner = owner;
	}
}
