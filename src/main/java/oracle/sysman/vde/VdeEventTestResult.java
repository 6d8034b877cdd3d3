package oracle.sysman.vde;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Base64;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.vni.VniEventTestResult;

/**
 * The test results that come with an event notification ("nls_test_output"): the agent's
 * results as a serialized array, in Base64 text.
 */
public class VdeEventTestResult
{
	/**
	 * Reads the results from their text form.
	 *
	 * @exception InternalException if the text is not Base64 or holds no array of results
	 */
	public static VniEventTestResult[] fromString(String text)
		throws IOException, InternalException, ClassNotFoundException
	{
		byte[] bytes;
		try
		{
			// Surrounding whitespace such as a trailing newline is trimmed first; the basic
			// decoder rejects any other non-alphabet character.
			bytes = Base64.getDecoder().decode(text.trim());
		}
		catch (IllegalArgumentException e)
		{
			throw new InternalException("Event test results not readable: " + e.getMessage());
		}
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))
		{
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
			{
				Class<?> c = super.resolveClass(desc);
				// Arrays are checked by their element class, so VniEventTestResult[] passes as an
				// oracle.sysman.vni class.
				Class<?> e = c;
				while (e.isArray())
					e = e.getComponentType();
				String name = e.getName();
				// 10 is the length of "java.lang.", so java.lang.String passes but
				// java.lang.reflect.Proxy is refused.
				boolean javaLang = name.startsWith("java.lang.") && name.indexOf('.', 10) < 0;
				if (!e.isPrimitive() && !javaLang && !name.startsWith("oracle.sysman.vni."))
					throw new InvalidClassException(desc.getName(), "not allowed in event test results");
				return c;
			}
		};
		try
		{
			Object o = in.readObject();
			// Any object other than an array of results is refused.
			if (!(o instanceof VniEventTestResult[]))
				throw new InternalException("Event test results not readable: " + o.getClass().getName());
			return (VniEventTestResult[]) o;
		}
		finally
		{
			in.close();
		}
	}
}
