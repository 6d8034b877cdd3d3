package oracle.sysman.vtd;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A service type's default historical collection: a template such as
 * "( (DBA (56:0 all) (57:2 all) ... ) )" naming, per cartridge, entries
 * (container class id:class id instances). Each entry becomes a prepared collection request.
 */
public class VtdCollectionTemplate
{
	private Vector m_requests = new Vector();
	private VtdService m_service;

	public VtdCollectionTemplate(String template, VtdService service) throws VtdParseException
	{
		m_service = service;
		// Delimiters are returned as tokens so the depth can be counted; spaces are then skipped.
		StringTokenizer st = new StringTokenizer(template, "() ", true);
		String cartridge = null;
		int depth = 0;
		String pending = null;
		while (st.hasMoreTokens())
		{
			String tok = st.nextToken();
			if (tok.equals(" "))
				continue;
			if (tok.equals("("))
			{
				depth++;
				continue;
			}
			if (tok.equals(")"))
			{
				depth--;
				pending = null;
				continue;
			}
			// A word at depth 2 names the cartridge for all the entries that follow it, up to the
			// next such word.
			if (depth == 2)
			{
				cartridge = tok;
				continue;
			}
			int colon = tok.indexOf(':');
			// At depth 3, only a token with a colon after its first character becomes a request;
			// words such as "all" are skipped.
			if (depth == 3 && colon > 0)
			{
				try
				{
					VtdRequest req = new VtdRequest(7, null);
					req.setModuleId(cartridge);
					req.setContainerClass(tok.substring(0, colon));
					// For example, "56:0" gives container class "56" and class id 0. A class id
					// that is not a number fails the parse with that token.
					req.setClassId(new Integer(Integer.parseInt(tok.substring(colon + 1))));
					m_requests.addElement(req);
				}
				catch (NumberFormatException e)
				{
					throw new VtdParseException(tok);
				}
			}
		}
		// Unbalanced parentheses, or no cartridge name at all, fail the whole template.
		if (depth != 0 || cartridge == null)
			throw new VtdParseException(template);
	}

	/**
	 * One collection request per template entry (cartridge, container class, class).
	 */
	public Vector getPreparedRequests()
	{
		return m_requests;
	}

	public boolean isClassIdInTemplate(int classId)
	{
		for (int i = 0; i < m_requests.size(); i++)
			if (classId == ((VtdRequest)m_requests.elementAt(i)).getClassId())
				return true;
		return false;
	}
}
