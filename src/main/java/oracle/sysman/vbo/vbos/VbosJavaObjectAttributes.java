package oracle.sysman.vbo.vbos;

/**
 * Attributes shared by Java sources, classes and resources: the object type (a VxxTypeConstants
 * index), status and DDL times, the replace flag and the resolver spec.
 */
public class VbosJavaObjectAttributes extends VbosSchemaAttributes
{
	static final long serialVersionUID = -5081533349658473416L;

	int						javaObjectType;
	String					status		= "";
	String					created_ts	= "";
	String					last_ddl_ts	= "";
	String					globalName	= "";
	boolean					replace		= false;
	/**
	 * Each attributes object starts with its own empty resolver list, never null, so entries can
	 * be added at once.
	 */
	VbosJavaResolverList	resolvers	= new VbosJavaResolverList();
}
