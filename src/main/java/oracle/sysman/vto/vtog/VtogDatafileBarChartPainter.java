package oracle.sysman.vto.vtog;

import oracle.sysman.vtx.VtxBarChartPainter;

/**
 * Bar of a datafile's used space: the cell reads "used/size" (megabytes), optionally followed by
 * "/autoextensible"; the bar is used out of size.
 */
public class VtogDatafileBarChartPainter extends VtxBarChartPainter
{
	public VtogDatafileBarChartPainter()
	{
	}

	protected double getPercentage(Object value)
	{
		if (value == null)
			return 0;
		String[] parts = value.toString().split("/");
		// Without a slash the whole value goes to the base painter.
		if (parts.length < 2)
			return super.getPercentage(value);
		try
		{
			double used = Double.parseDouble(parts[0].replace(",", "").trim());
			double size = Double.parseDouble(parts[1].replace(",", "").trim());
			// E.g. "1,024/2,048" gives 50 percent. A zero or negative size gives 0 instead of
			// dividing.
			return (size <= 0) ? 0 : super.getPercentage(Double.valueOf(used / size * 100));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
