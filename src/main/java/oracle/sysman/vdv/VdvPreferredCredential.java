package oracle.sysman.vdv;

/**
 * The credentials a user keeps for one target (service) of a type: the credential bytes are
 * those of the credentials class of the target type, encrypted with the user's session key
 * whenever they travel.
 */
public final class VdvPreferredCredential implements java.io.Serializable
{
	/**
	 * The target the credentials are for; paired with serviceType it names which credentials these
	 * are.
	 */
	public String serviceName;
	public String serviceType;
	/**
	 * Kept as passed, not copied, so the caller and this object share one array.
	 */
	public byte[] credential;
	public boolean isDefault;

	/**
	 * Leaves the fields empty.
	 */
	public VdvPreferredCredential()
	{
	}

	/**
	 * @param serviceName the target
	 * @param serviceType the target's type
	 * @param credential the credential bytes
	 * @param isDefault whether these are the user's credentials for every target of the type
	 */
	public VdvPreferredCredential(String serviceName, String serviceType, byte[] credential, boolean isDefault)
	{
		this.serviceName = serviceName;
		this.serviceType = serviceType;
		this.credential = credential;
		this.isDefault = isDefault;
	}
}
