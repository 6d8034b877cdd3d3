/*
 * Data holder for one directive, carried over CORBA as a struct and filled by VboiResourcePlanImpl
 * from the directive query. Its fields are public, and the full constructor sets them in
 * declaration order.
 */
package oracle.sysman.vbo.vboi.VboiResourcePlanPackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VboiResourcePlanDirective: one directive of a resource plan (group or subplan, CPU levels, limits).
 */
public final class VboiResourcePlanDirective implements Serializable
{
	public String type;
	public String groupOrSubplan;
	public int cpu_p1;
	public int cpu_p2;
	public int cpu_p3;
	public int cpu_p4;
	public int cpu_p5;
	public int cpu_p6;
	public int cpu_p7;
	public int cpu_p8;
	/**
	 * VboiResourcePlanImpl.initDirectives reads no column into this field, so it stays 0 there.
	 */
	public int maxActiveTargetSess_p1;
	public int parallelDegreeLimit_p1;
	public String description;

	public VboiResourcePlanDirective()
	{
	}

	/**
	 * Arguments follow the field order, with type before groupOrSubplan.
	 */
	public VboiResourcePlanDirective(String _type, String _groupOrSubplan, int _cpu_p1, int _cpu_p2, int _cpu_p3, int _cpu_p4, int _cpu_p5, int _cpu_p6, int _cpu_p7, int _cpu_p8, int _maxActiveTargetSess_p1, int _parallelDegreeLimit_p1, String _description)
	{
		type = _type;
		groupOrSubplan = _groupOrSubplan;
		cpu_p1 = _cpu_p1;
		cpu_p2 = _cpu_p2;
		cpu_p3 = _cpu_p3;
		cpu_p4 = _cpu_p4;
		cpu_p5 = _cpu_p5;
		cpu_p6 = _cpu_p6;
		cpu_p7 = _cpu_p7;
		cpu_p8 = _cpu_p8;
		maxActiveTargetSess_p1 = _maxActiveTargetSess_p1;
		parallelDegreeLimit_p1 = _parallelDegreeLimit_p1;
		description = _description;
	}

	/**
	 * Builds the text by inserting the struct into a CORBA Any through
	 * VboiResourcePlanDirectiveHelper and returning the Any's toString. This needs ORB.init to
	 * succeed.
	 */
	public String toString()
	{
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VboiResourcePlanDirectiveHelper.insert(_a, this);
		return _a.toString();
	}
}
