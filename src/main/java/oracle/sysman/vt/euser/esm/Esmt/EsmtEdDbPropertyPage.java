package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;

/**
 * The Databases page of a domain whose sheet starts with a General page.
 */
public class EsmtEdDbPropertyPage extends EsmtDomainDatabasesPropertyPage
{
	public EsmtEdDbPropertyPage(EsmoPageControl control, boolean general)
	{
		// The context is null, so a database name resolves under the client's selected
		// administration context.
		super(control, control.getMessageBundle().getMessage("2112", false), null);
	}
}
