/*
 * Moves CtxwsPrefAttr values across CORBA streams as five wide strings in a fixed order:
 * attrClass, attrName, attrQualifier, attrValue, phraseClass. The array methods put a count first.
 * Both sides must keep the same order, or the fields land in the wrong places.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for CtxwsPrefAttr and its sequences: its five fields as wide strings.
 */
public abstract class CtxwsPrefAttrHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/conText/CtxwsPrefAttr:1.0";
	}

	public static CtxwsPrefAttr read(InputStream in)
	{
		// Java evaluates constructor arguments left to right, so the five reads fill the fields in
		// the same order that write emits them.
		return new CtxwsPrefAttr(in.read_wstring(), in.read_wstring(), in.read_wstring(), in.read_wstring(),
			in.read_wstring());
	}

	public static void write(OutputStream out, CtxwsPrefAttr attr)
	{
		out.write_wstring(attr.attrClass);
		out.write_wstring(attr.attrName);
		out.write_wstring(attr.attrQualifier);
		out.write_wstring(attr.attrValue);
		out.write_wstring(attr.phraseClass);
	}

	public static CtxwsPrefAttr[] readArray(InputStream in)
	{
		// The stream's 32-bit count sizes the array, and each slot is then read in turn.
		CtxwsPrefAttr[] attrs = new CtxwsPrefAttr[in.read_long()];
		for (int i = 0; i < attrs.length; i++)
			attrs[i] = read(in);
		return attrs;
	}

	public static void writeArray(OutputStream out, CtxwsPrefAttr[] attrs)
	{
		out.write_long(attrs.length);
		for (int i = 0; i < attrs.length; i++)
			write(out, attrs[i]);
	}
}
