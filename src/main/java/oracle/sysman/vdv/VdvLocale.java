package oracle.sysman.vdv;

/**
 * A user's locale as the management server keeps it: language, country and variant codes.
 */
public final class VdvLocale implements java.io.Serializable
{
	/**
	 * Any of the three may be null; nothing here checks the codes.
	 */
	public String language;
	public String country;
	public String variant;

	/**
	 * Leaves the codes null.
	 */
	public VdvLocale()
	{
	}

	/**
	 * @param language the language code
	 * @param country the country code
	 * @param variant the variant
	 */
	public VdvLocale(String language, String country, String variant)
	{
		this.language = language;
		this.country = country;
		this.variant = variant;
	}
}
