package oracle.sysman.vtp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * An analysis that a cartridge defines for its service type. A copy of it becomes a user analysis
 * that keeps only the instances newly chosen for collection. Its stored definition is text in the
 * history database's character set, one line per item:
 * <pre>
 *   class=id|label|instance label|aggregation level
 *   resource=id|label|units
 *   instance=label
 * </pre>
 * a resource or instance line belonging to the class above it (the instances listed are the
 * ones the analysis shows).
 */
public class VtpCartridgeAnalysis extends VtpAnalysis
{
	private Vector m_classes = new Vector();

	public VtpCartridgeAnalysis(VtdAnalysisHeader header)
	{
		super(header);
	}

	/**
	 * Whether the analysis may be copied now: only once its header is known.
	 */
	public boolean preClone()
	{
		return getHeader() != null;
	}

	public Vector getClasses()
	{
		return m_classes;
	}

	public void setClasses(Vector classes)
	{
		m_classes = classes;
	}

	/**
	 * A cartridge analysis is shown with the classes its definition names.
	 */
	public boolean preShowAnalysis(boolean silent, boolean isFromLoadOrNew)
	{
		// This always returns true, since the classes come from the definition itself.
		return true;
	}

	/**
	 * Reads a cartridge analysis from its stored definition, in the given Java character set (the
	 * platform's when null).
	 *
	 * @exception VtdException if the definition can't be read
	 */
	public static VtpAnalysis loadAnalysisDetails(VtdAppContext appContext, VtdAnalysisHeader header, byte[] definition, String charset)
		throws VtdException
	{
		Vtd.TRACE("VtpCartridgeAnalysis.loadAnalysisDetails");
		VtpCartridgeAnalysis analysis = new VtpCartridgeAnalysis(header);
		VtdCartridge cartridge = new VtdCartridge(header.getCartridgeId(), header.getCartridgeId());
		cartridge.setService(header.getService());
		try
		{
			// When no charset is given, the bytes are decoded with the platform's default
			// character set.
			BufferedReader in = new BufferedReader((charset == null)
				? new InputStreamReader(new ByteArrayInputStream(definition))
				: new InputStreamReader(new ByteArrayInputStream(definition), charset));
			VtpAnalysisClass current = null;
			String line;
			while ((line = in.readLine()) != null)
			{
				line = line.trim();
				if (line.length() == 0)
					continue;
				// A line without '=' makes the substring throw. Like any other parse failure, it
				// ends in the VtdException below.
				int eq = line.indexOf('=');
				String kind = line.substring(0, eq);
				// The -1 limit keeps trailing empty fields. For example, "resource=3|Reads|" still
				// yields f[2] = "" as empty units instead of failing on a missing field.
				String[] f = line.substring(eq + 1).split("\\|", -1);
				if (kind.equals("class"))
				{
					// Only ids and the aggregation level are trimmed, so labels keep their spaces.
					// An empty instance label becomes null.
					current = new VtpAnalysisClass(new VtdClass(cartridge, null, Integer.parseInt(f[0].trim()), f[1],
						f[2].length() == 0 ? null : f[2], true), new Vector());
					current.setAggregateIndex(Integer.parseInt(f[3].trim()));
					analysis.m_classes.addElement(current);
				}
				else if (kind.equals("resource"))
				{
					// Resource and instance lines attach to the last class line, and one seen
					// before any class fails the read.
					current.getResources().addElement(new VtdResource(Integer.parseInt(f[0].trim()), f[1], f[2]));
				}
				else if (kind.equals("instance"))
				{
					// Listed instances are marked chosen, since they are the ones the analysis
					// shows.
					VtdInstance instance = new VtdInstance(f[0]);
					instance.setCollect(true);
					current.getInstances().addElement(instance);
				}
				else
				{
					throw new IllegalArgumentException(line);
				}
			}
		}
		catch (Exception e)
		{
			// Every read or parse error, including an unknown kind, is reported as message 0097
			// with error level 3.
			throw new VtdException(new VtdError(3, VtpStr.formatMessage("0097", new Object[] { e.toString() })), true);
		}
		return analysis;
	}
}
