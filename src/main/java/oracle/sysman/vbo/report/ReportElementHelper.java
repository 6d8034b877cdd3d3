/*
 * Marshals single ReportElement values and arrays of them on CORBA streams; no TypeCode or Any
 * form is built.
 */
package oracle.sysman.vbo.report;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for ReportElement and its sequences: the descriptor class as a wide string, the
 * parameters as an octet sequence.
 */
public abstract class ReportElementHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/report/ReportElement:1.0";
	}

	public static ReportElement read(InputStream in)
	{
		ReportElement element = new ReportElement();
		element.descriptorClass = in.read_wstring();
		// The byte count precedes the bytes and sizes the array, which read_octet_array then fills
		// exactly; a count of zero gives an empty parameters array.
		element.parameters = new byte[in.read_long()];
		in.read_octet_array(element.parameters, 0, element.parameters.length);
		return element;
	}

	public static void write(OutputStream out, ReportElement element)
	{
		out.write_wstring(element.descriptorClass);
		out.write_long(element.parameters.length);
		out.write_octet_array(element.parameters, 0, element.parameters.length);
	}

	public static ReportElement[] readArray(InputStream in)
	{
		// An array is its count and then each element in the format of read, as writeArray writes
		// it.
		ReportElement[] elements = new ReportElement[in.read_long()];
		for (int i = 0; i < elements.length; i++)
			elements[i] = read(in);
		return elements;
	}

	public static void writeArray(OutputStream out, ReportElement[] elements)
	{
		out.write_long(elements.length);
		for (int i = 0; i < elements.length; i++)
			write(out, elements[i]);
	}
}
