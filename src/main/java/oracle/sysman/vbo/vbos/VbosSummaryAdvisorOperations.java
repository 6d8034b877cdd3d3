/*
 * Declares the same thirteen operations as VbosSummaryAdvisor, with identical parameters, order
 * and exceptions. It extends VboDBObjectOperations instead and carries none of the GENERAL_INIT or
 * RECOMMEND_ACTION_ constants. A signature changed in only one of the two interfaces leaves them
 * out of step.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public interface VbosSummaryAdvisorOperations extends VboDBObjectOperations
{
    /**
     * The parameter order must stay identical to VbosSummaryAdvisor.addFilterItems, since the many
     * adjacent boolean and String arguments would still compile if swapped.
     */
    void addFilterItems(int filterID, boolean resourceGroupListIsSet,
                   String resourceGroupListE, boolean resourcePlanListIsSet,
                   String resourcePlanListE, String fromStateE, boolean privilegeListIsSet,
                   String privilegeListE, String toStateE, boolean plan_NameIsSet,
                   String planNameE, String grantTypeE, boolean grantOptionIsSet, String grantOptionE,
                   boolean processListIsSet, String processListE, String propertyNameE,
                   boolean propertyPlanIsSet, String propertyPlanE, boolean usersIsSet,
                   String usersE, String resourcePlanE, boolean resourceGroupIsSet,
                   String resourceGroupE)
                                    throws VdbLostConnectionException, VdbSQLException;
    
    void analyzeTables(String TABLE_LIST) throws VdbLostConnectionException, VdbSQLException;
    
    void cancelOperation(int RUN_ID) throws VdbLostConnectionException, VdbSQLException;
    
    int createID() throws VdbLostConnectionException, VdbSQLException;
    
    void executeDDL(String SQL) throws VdbLostConnectionException, VdbSQLException;
    
    VbosSumAdvSchemaObject[] getAllMViews() throws VdbLostConnectionException, VdbSQLException;
    
    VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject[] RemoveList)
                                    throws VdbLostConnectionException, VdbSQLException;
    
    VbosSumAdvSchemaObject[] getFactTables() throws VdbLostConnectionException, VdbSQLException;
    
    VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject[] MVIEW_LIST)
                                    throws VdbLostConnectionException, VdbSQLException;
    
    String getUnAnalyzedTables(String TABLE_LIST) throws VdbLostConnectionException, VdbSQLException;
    
    int loadWorkload(int SOURCE, int FLAGS, int FILTER_ID, String OWNER_NAME, String TABLE_NAME,
                   int COLLECTION_ID, String APPLICATION, int PRIORITY)
                                    throws VdbLostConnectionException, VdbSQLException;
    
    /**
     * workload_based sits between the plain arguments and the WORKLOAD_ID, FILTER_ID and RUN_ID
     * values, so callers must keep that order.
     */
    VbosSumAdvRecommend[] recommendMView(String[] FACT_TABLES, String STORAGE_IN_BYTES, String[] RETENTION_LIST,
                   int RETENTION_PCT, boolean workload_based, int WORKLOAD_ID, int FILTER_ID, int RUN_ID,
                   String[] ADDITIONAL_LIST, String ADDITIONAL_ARG1, String ADDITIONAL_ARG2)
                                    throws VdbLostConnectionException, VdbSQLException;
    
    /**
     * The counts and messages come back only through the two holders, since the method returns
     * void.
     */
    void validateWorkload(int WORKLOAD_ID, String VALID_USERNAME, String APPLICATION, IntHolder QUERY_COUNT,
                   StringHolder ERROR_MESSAGE) throws VdbLostConnectionException, VdbSQLException;
}
