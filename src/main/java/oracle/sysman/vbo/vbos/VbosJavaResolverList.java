package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;

/**
 * Holds the entries of a Java object's resolver spec in search order. resolverOrdinal is the
 * ordinal the next new resolver gets, and is copied to every clone.
 */
public class VbosJavaResolverList
	extends Vector
	implements Cloneable
{
	/**
	 * No method of this class changes it; callers read and advance it themselves.
	 */
	public short resolverOrdinal = 0;

	//
	// addResolver() - Append a resolver to the end of the search order
	//
	public void addResolver(VbosJavaResolver resolver)
	{
		addElement(resolver);
	}

	//
	// clone() - Override clone method, clones the vector and each resolver in it
	//
	public Object clone()
	{
		VbosJavaResolverList retvec = new VbosJavaResolverList();
		// The counter is copied so the clone continues the same ordinal sequence as the original.
		retvec.resolverOrdinal = resolverOrdinal;
		for (int i = 0; i < size(); i++)
		{
			VbosJavaResolver res = (VbosJavaResolver) elementAt(i);
			// Each entry is rebuilt, so changing a field in the clone leaves the original
			// untouched; the immutable name strings are shared.
			retvec.addElement(new VbosJavaResolver(res.ordinal, res.matchname, res.schemaname, res.isNew));
		}
		return retvec;
	}

	//
	// createAResolver() - Creates a new resolver with the given ordinal and empty names
	//
	public static VbosJavaResolver createAResolver(short ordinal)
	{
		// Static, so it neither reads nor advances resolverOrdinal; the caller chooses the
		// ordinal.
		return new VbosJavaResolver(ordinal, "", "", true);
	}

	//
	// insertResolverAt() - Insert a resolver at the specified index
	//
	public void insertResolverAt(VbosJavaResolver resolver, int index)
	{
		insertElementAt(resolver, index);
	}

	//
	// moveResolverDown() - Swap the resolver at index with the one after it
	//
	public void moveResolverDown(short index)
	{
		// Indexes out of range, and the last one, are ignored. Example: with size 3, index 1 swaps
		// entries 1 and 2, index 2 does nothing.
		if (index >= 0 && index < size() - 1)
		{
			Object o = elementAt(index);
			setElementAt(elementAt(index + 1), index);
			setElementAt(o, index + 1);
		}
	}

	//
	// moveResolverUp() - Swap the resolver at index with the one before it
	//
	public void moveResolverUp(short index)
	{
		// Index 0 and indexes past the end are ignored.
		if (index > 0 && index < size())
		{
			Object o = elementAt(index);
			setElementAt(elementAt(index - 1), index);
			setElementAt(o, index - 1);
		}
	}

	//
	// removeAllResolvers() - Blow away the vector
	//
	public void removeAllResolvers()
	{
		removeAllElements();
	}

	//
	// removeResolver() - Remove the resolver at the specified index
	//
	public void removeResolver(short index)
	{
		// Unlike the move methods there is no range check; a bad index throws
		// ArrayIndexOutOfBoundsException.
		removeElementAt(index);
	}

	//
	// resolverAtIndex() - Retrieve the resolver at the specified index
	//
	public VbosJavaResolver resolverAtIndex(int index)
	{
		return (VbosJavaResolver) elementAt(index);
	}

	static final long serialVersionUID = 5190846511220647712L;
}
