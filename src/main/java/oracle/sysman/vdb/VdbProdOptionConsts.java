/*
 * Numbers the product options 0 to 21 for use as indexes into the supported-options array that
 * VdbIDLSession reads, and defines four option value codes.
 */
package oracle.sysman.vdb;

public class VdbProdOptionConsts {
	/**
	 * Each ID is a position in the short array from getSupportedOptions; OPTION_COUNT, 22, equals
	 * the highest ID plus one.
	 */
	public static final short PARTITIONING_OPTION						= 0;
	public static final short OBJECTS_OPTION							= 1;
	public static final short PARALLEL_SERVER_OPTION					= 2;
	public static final short ADVANCED_REPLICATION_OPTION				= 3;
	public static final short BITMAPPED_INDEX_OPTION					= 4;
	public static final short CONNECTION_MULTIPLEXING_OPTION			= 5;
	public static final short CONNECTION_POOLING_OPTION					= 6;
	public static final short DATABASE_QUEUING_OPTION					= 7;
	public static final short INCREMENTAL_BACKUP_RECOVERY_OPTION		= 8;
	public static final short INSTEADOF_TRIGGERS_OPTION					= 9;
	public static final short PARALLEL_BACKUP_RECOVERY_OPTION			= 10;
	public static final short PARALLEL_BIPMAP_STAR_JOINS_OPTION			= 11;
	public static final short PARALLEL_DML_OPTION						= 12;
	public static final short PARALLEL_INDEX_BUILD_OPTION				= 13;
	public static final short PARALLEL_INDEX_SCANS_OPTION				= 14;
	public static final short PARALLEL_LOAD_OPTION						= 15;
	public static final short PARALLEL_QUERY_OPTION						= 16;
	public static final short POINT_IN_TIME_TABLESPACE_RECOVERY_OPTION	= 17;
	public static final short SPATIAL_OPTION							= 18;
	public static final short JAVA_OPTION								= 19;
	public static final short VER_WKSPC_OPTION							= 20;
	public static final short OLAP_OPTION								= 21;
	public static final short OPTION_COUNT								= 22;

	/**
	 * isOptionSupported and isItemInstalled treat an array entry of 1, the value of OPTVALUE_TRUE,
	 * as supported.
	 */
	public static final short OPTVALUE_INVALID							= 0;
	public static final short OPTVALUE_TRUE								= 1;
	public static final short OPTVALUE_FALSE							= 2;
	public static final short OPTVALUE_UNDEFINED						= 3;
}
