package oracle.sysman.vxx;

import java.lang.reflect.Constructor;

/**
 * Reflection helpers.
 */
public class VxxReflect
{
	/**
	 * This class only holds static helpers.
	 */
	private VxxReflect()
	{
	}

	/**
	 * Returns the constructor whose parameter types are exactly the given ones, or null when
	 * there is none (or no types are given).
	 */
	public static Constructor findConstructor(Constructor[] constructors, Class[] parameterTypes)
	{
		// Only null returns null early. An empty type array matches a no-argument constructor.
		if (constructors == null || parameterTypes == null)
			return null;
		for (int i = 0; i < constructors.length; i++)
		{
			// The match is exact, so a constructor taking a superclass or interface of a given
			// type is not found.
			if (java.util.Arrays.equals(constructors[i].getParameterTypes(), parameterTypes))
				return constructors[i];
		}
		return null;
	}
}
