/*
 * Declares a flat set of String constants in an interface, so each field is implicitly public,
 * static and final, and a class that implements VtlHelpId can name them without qualification.
 * Every value is a literal and so a compile-time constant, which the compiler inlines into
 * referencing classes; editing one takes effect there only after those classes are recompiled.
 * Every field except vtlBook holds a string equal to its own field name, so the values are unique
 * because field names must be. There are no methods, no state and no call order.
 */
package oracle.sysman.help;

public interface VtlHelpId {

	/**
	 * This is the only field whose value differs from its name; it is the same "master" string as
	 * LMViewerHelpID.BookName and StandbyHelpID.BookName.
	 */
	public final static String vtlBook = "master";
	
	/**
	 * The modifiers on each field repeat what an interface field already is, so removing them
	 * changes nothing. Replacing a literal with a non-constant initializer, such as a method call,
	 * would stop that field being inlined as a compile-time constant.
	 */
	public final static String VtolResReorderDialog = "VtolResReorderDialog";
	public final static String VtolAddLinkDialog = "VtolAddLinkDialog";
	public final static String VtolAddSnapDialog = "VtolAddSnapDialog";
	public final static String VtolIntervalDialog = "VtolIntervalDialog";
	/**
	 * Fields ending in _create come in pairs with an unsuffixed field of the same base name, as
	 * here and on the next line. The two values differ only by that suffix, so they stay separate
	 * keys.
	 */
	public final static String VtolOneSnapshotItemGenPage_create = "VtolOneSnapshotItemGenPage_create";
	public final static String VtolOneSnapshotItemGenPage = "VtolOneSnapshotItemGenPage";
	public final static String VtolOneSnapshotItemIndexStoragePage_create = "VtolOneSnapshotItemIndexStoragePage_create";
	public final static String VtolOneSnapshotItemIndexStoragePage = "VtolOneSnapshotItemIndexStoragePage";
	/**
	 * Unlike its neighbours, this field has no _create partner; adding one means a new field whose
	 * value is this name plus _create.
	 */
	public final static String VtolOneSnapshotItemMasterPage = "VtolOneSnapshotItemMasterPage";
	public final static String VtolOneSnapshotItemOptionsPage_create = "VtolOneSnapshotItemOptionsPage_create";
	public final static String VtolOneSnapshotItemOptionsPage = "VtolOneSnapshotItemOptionsPage";
	public final static String VtolOneSnapshotItemRefreshPage_create = "VtolOneSnapshotItemRefreshPage_create";
	public final static String VtolOneSnapshotItemRefreshPage = "VtolOneSnapshotItemRefreshPage";
	public final static String VtolOneSnapshotItemStoragePage_create = "VtolOneSnapshotItemStoragePage_create";
	public final static String VtolOneSnapshotItemStoragePage = "VtolOneSnapshotItemStoragePage";
	public final static String VtolSSLogGenPage_create = "VtolSSLogGenPage_create";
	public final static String VtolSSLogGenPage = "VtolSSLogGenPage";
	public final static String VtolSSOptionsPage_create = "VtolSSOptionsPage_create";
	public final static String VtolSSOptionsPage = "VtolSSOptionsPage";
	public final static String VtolSSStoragePage_create = "VtolSSStoragePage_create"; 
	public final static String VtolSSStoragePage = "VtolSSStoragePage";
	public final static String VtolSnapRefreshOptionsDialog = "VtolSnapRefreshOptionsDialog";
	public final static String VtolSnapshotsPage_create = "VtolSnapshotsPage_create";
	public final static String VtolSnapshotsPage = "VtolSnapshotsPage";
	public final static String VtolAddObjsDialog = "VtolAddObjsDialog";
	public final static String VtolAlterObjPage = "VtolAlterObjPage";
	public final static String VtolChngMDefDialog = "VtolChngMDefDialog";
	public final static String VtolColGroupDialog = "VtolColGroupDialog";
	public final static String VtolConflictResPage = "VtolConflictResPage";
	public final static String VtolDropObjDialog = "VtolDropObjDialog";
	public final static String VtolEditPriorityGroupsDialog = "VtolEditPriorityGroupsDialog";
	public final static String VtolExeDDLDialog = "VtolExeDDLDialog";
	public final static String VtolGrpDropDialog = "VtolGrpDropDialog";
	/**
	 * The _mv suffix works like _create: VtolGrpDropDialog_mv is a separate value from
	 * VtolGrpDropDialog on the line above.
	 */
	public final static String VtolGrpDropDialog_mv = "VtolGrpDropDialog_mv";
	public final static String VtolMasterGroupGenPage_create = "VtolMasterGroupGenPage_create";
	public final static String VtolMasterGroupGenPage = "VtolMasterGroupGenPage";
	public final static String VtolMasterGroupObjectsPage_create = "VtolMasterGroupObjectsPage_create";
	public final static String VtolMasterGroupObjectsPage = "VtolMasterGroupObjectsPage";
	public final static String VtolMasterGroupSitesPage_create = "VtolMasterGroupSitesPage_create";
	public final static String VtolMasterGroupSitesPage = "VtolMasterGroupSitesPage";
	public final static String VtolPriorityGrpDialog = "VtolPriorityGrpDialog";
	public final static String VtolPushOptionsDialog = "VtolPushOptionsDialog";
	/**
	 * The VtolRM fields repeat many of the VtolOneSnapshotItem and VtolSS names with RM inserted
	 * after Vtol, for example VtolSSLogGenPage and VtolRMSSLogGenPage. Each is still its own
	 * distinct value.
	 */
	public final static String VtolRMOneSnapshotItemIndexStoragePage_create = "VtolRMOneSnapshotItemIndexStoragePage_create";
	public final static String VtolRMOneSnapshotItemIndexStoragePage = "VtolRMOneSnapshotItemIndexStoragePage";
	public final static String VtolRMOneSnapshotItemMasterPage = "VtolRMOneSnapshotItemMasterPage";
	public final static String VtolRMOneSnapshotItemOptionsPage_create = "VtolRMOneSnapshotItemOptionsPage_create";
	public final static String VtolRMOneSnapshotItemOptionsPage = "VtolRMOneSnapshotItemOptionsPage";
	public final static String VtolRMOneSnapshotItemRefreshPage_create = "VtolRMOneSnapshotItemRefreshPage_create";
	public final static String VtolRMOneSnapshotItemRefreshPage = "VtolRMOneSnapshotItemRefreshPage";
	public final static String VtolRMOneSnapshotItemStoragePage_create = "VtolRMOneSnapshotItemStoragePage_create";
	public final static String VtolRMOneSnapshotItemStoragePage = "VtolRMOneSnapshotItemStoragePage";
	public final static String VtolRMRefreshGenPage_create = "VtolRMRefreshGenPage_create";
	public final static String VtolRMRefreshGenPage = "VtolRMRefreshGenPage";
	public final static String VtolRMSSLogGenPage_create = "VtolRMSSLogGenPage_create";
	public final static String VtolRMSSLogGenPage = "VtolRMSSLogGenPage";
	public final static String VtolRMSSOptionsPage_create = "VtolRMSSOptionsPage_create";
	public final static String VtolRMSSOptionsPage = "VtolRMSSOptionsPage";
	public final static String VtolRMSSStoragePage_create = "VtolRMSSStoragePage_create";
	public final static String VtolRMSSStoragePage = "VtolRMSSStoragePage";
	public final static String VtolRMSnapshotGenPage_create = "VtolRMSnapshotGenPage_create";
	/**
	 * The space before the semicolon is only layout; the value is still exactly the field name.
	 */
	public final static String VtolRMSnapshotGenPage = "VtolRMSnapshotGenPage" ;
	public final static String VtolRMSnapshotsPage_create = "VtolRMSnapshotsPage_create";
	public final static String VtolRMSnapshotsPage = "VtolRMSnapshotsPage";
	public final static String VtolRepObjGenPage = "VtolRepObjGenPage";
	public final static String VtolSGDefaultsPage = "VtolSGDefaultsPage";
	public final static String VtolSGFinalPage = "VtolSGFinalPage";
	public final static String VtolSGMastersPage = "VtolSGMastersPage";
	public final static String VtolSGObjectsPage = "VtolSGObjectsPage";
	public final static String VtolSGWizIntroPage = "VtolSGWizIntroPage";
	public final static String VtolSetAltKeyDialog = "VtolSetAltKeyDialog";
	public final static String VtolSetDestCharDialog = "VtolSetDestCharDialog";
	public final static String VtolSetMObjCharDialog = "VtolSetMObjCharDialog";
	public final static String VtolSnapGrpGenPage = "VtolSnapGrpGenPage";
	public final static String VtolTemplateColGrpPage = "VtolTemplateColGrpPage";
	public final static String VtolTemplateSnapshotGenPage = "VtolTemplateSnapshotGenPage";
	public final static String VtolTemplateSubsetting = "VtolTemplateSubsetting";
	public final static String VtolUpdateResDialog = "VtolUpdateResDialog";
	/**
	 * This is one of the few names without the Vtol prefix; the value follows the name as written,
	 * so no prefix is added.
	 */
	public final static String WhereClauseDialog = "WhereClauseDialog"; 
        public final static String VtolSGCustomPage = "VtolSGCustomPage";
        /**
         * This pairs with VtolTemScriptWizSummaryPage further down, the same way the _create
         * fields pair with theirs, but using the suffix _progress.
         */
        public final static String VtolTemScriptWizSummaryPage_progress = "VtolTemScriptWizSummaryPage_progress";
        /**
         * These three share the base PasswordDlg and differ only by suffix; SchemaPasswordDlg near
         * the end is yet another separate value.
         */
        public final static String PasswordDlg_schema = "PasswordDlg_schema";
        public final static String PasswordDlg_admin = "PasswordDlg_admin";
        public final static String PasswordDlg_propagator = "PasswordDlg_propagator";

        public final static String VtolAddSiteDialog = "VtolAddSiteDialog";
        public final static String VtolSUCustomPage = "VtolSUCustomPage";
        public final static String VtolSUDefaultUserPage = "VtolSUDefaultUserPage";
        public final static String VtolSUFinishPage = "VtolSUFinishPage";
        public final static String VtolSUIntroPage = "VtolSUIntroPage";
        public final static String VtolSUPurgePage = "VtolSUPurgePage";
        /**
         * Its unsuffixed counterpart, VtolSUPurgePropPage, is declared much later among the
         * property pages; the two are distinct strings.
         */
        public final static String VtolSUPurgePropPage_mv = "VtolSUPurgePropPage_mv";
        public final static String VtolSUSchedulingPage = "VtolSUSchedulingPage";
        public final static String VtolSUSchemasPage = "VtolSUSchemasPage";
        public final static String VtolSUSitesPage = "VtolSUSitesPage";
        /**
         * This is the counterpart of VtolSUSitesPage on the line above, again separated only by
         * the _mv suffix.
         */
        public final static String VtolSUSitesPage_mv = "VtolSUSitesPage_mv";
        public final static String VtolSUSnapLinkSchedPropPage = "VtolSUSnapLinkSchedPropPage";
        public final static String VtolSUSnapMasterPage = "VtolSUSnapMasterPage";
        public final static String VtolSUSnapSchemaPropPage = "VtolSUSnapSchemaPropPage";
        public final static String VtolSUSnapSchemasPage = "VtolSUSnapSchemasPage";
        public final static String VtolSUSnapUserPropPage = "VtolSUSnapUserPropPage";
        public final static String VtolSUSnapUsingPropPage = "VtolSUSnapUsingPropPage";
        public final static String VtolSUUserPropPage = "VtolSUUserPropPage";
        /**
         * It uses the prefix Vtx rather than Vtol, and the value keeps that spelling.
         */
        public final static String VtxCalendarDialog = "VtxCalendarDialog";


    /**
     * The template fields are split across this block, the wizard block below and the dialog block
     * after it. The grouping is only by blank lines and does not affect the constants.
     */
    public final static String VtolTemplateGenPage = "VtolTemplateGenPage";
    public final static String VtolTemplateSecurityPage = "VtolTemplateSecurityPage";
    public final static String VtolTemplateObjectsPage = "VtolTemplateObjectsPage";
    public final static String VtolTemplateParametersPage = "VtolTemplateParametersPage";
    public final static String VtolTemplateSitesPage = "VtolTemplateSitesPage";

    public final static String VtolTemplateWizWelcomePage = "VtolTemplateWizWelcomePage";
    public final static String VtolTemplateWizIntroPage = "VtolTemplateWizIntroPage";
    public final static String VtolTemplateWizSelSnapshotsPage = "VtolTemplateWizSelSnapshotsPage";
    public final static String VtolTemplateWizDataSubsettingPage = "VtolTemplateWizDataSubsettingPage";
    public final static String VtolTemplateWizRowSubsettingPage = "VtolTemplateWizRowSubsettingPage";
    public final static String VtolTemplateWizParamsPage = "VtolTemplateWizParamsPage";
    public final static String VtolTemplateWizColSubsettingPage = "VtolTemplateWizColSubsettingPage";
    public final static String VtolTemplateWizSelObjectsPage = "VtolTemplateWizSelObjectsPage";
    public final static String VtolTemplateWizFinishPage = "VtolTemplateWizFinishPage";

    public final static String VtolTemplateObjectDialog = "VtolTemplateObjectDialog";
    public final static String VtolTemplateParamDialog = "VtolTemplateParamDialog";
    public final static String VtolTemplateUserParamDialog = "VtolTemplateUserParamDialog";

    /**
     * This field stands alone between the template dialog fields and the compare dialog field, and
     * has no suffixed partner.
     */
    public final static String VtolCopyTemplateWizardPage = "VtolCopyTemplateWizardPage";

    public final static String VtolTemplateCompareDialog = "VtolTemplateCompareDialog";


    /**
     * This starts the database, error and transaction fields; none of them has a _create partner.
     */
    public final static String VtolDatabaseTopologyPage = "VtolDatabaseTopologyPage";
    public final static String VtolErrorsPage = "VtolErrorsPage"; 
    public final static String VtolTransactionsPage = "VtolTransactionsPage";
    public final static String VtolDatabaseSchedulePage = "VtolDatabaseSchedulePage";
    public final static String VtolDatabaseConfigurationPage = "VtolDatabaseConfigurationPage";
    public final static String VtolDatabaseJobPage = "VtolDatabaseJobPage";
    public final static String VtolErrorCallsDialog = "VtolErrorCallsDialog";
    public final static String VtolTransactionCallsDialog = "VtolTransactionCallsDialog";
    /**
     * The digit 7 is part of the name. VtolErrorCalls7Dialog and VtolErrorCallsDialog two lines up
     * are separate values, as are the two TransactionCalls fields.
     */
    public final static String VtolErrorCalls7Dialog = "VtolErrorCalls7Dialog"; 
    public final static String VtolTransactionCalls7Dialog = "VtolTransactionCalls7Dialog";
    public final static String VtolJobEditDialog = "VtolJobEditDialog";
    /**
     * VtolJobEditDialog and VtolJobCreateDialog differ inside the name rather than by a suffix,
     * but they remain two distinct values.
     */
    public final static String VtolJobCreateDialog = "VtolJobCreateDialog";
    
    public final static String VtolPushScheduleEditDialog = "VtolPushScheduleEditDialog";
    public final static String VtolAdminRequestPage = "VtolAdminRequestPage";
    public final static String VtolAdminRequestDetailsPage = "VtolAdminRequestDetailsPage";
    /**
     * It differs from the previous field only by the trailing 1, so it is a separate value; the
     * missing spaces around = do not matter.
     */
    public final static String VtolAdminRequestDetailsPage1= "VtolAdminRequestDetailsPage1";
    /**
     * These two share a base name and are told apart only by the suffixes _schedule and _queue.
     */
    public final static String VtolDatabaseStatisticsPage_schedule="VtolDatabaseStatisticsPage_schedule";
    public final static String VtolDatabaseStatisticsPage_queue="VtolDatabaseStatisticsPage_queue";
    public final static String VtolMasterSiteGenPage="VtolMasterSiteGenPage";
    public final static String VtolMasterSiteSnapshotsPage = "VtolMasterSiteSnapshotsPage";
    public final static String VtolMasterSiteSnapshotGroupsPage = "VtolMasterSiteSnapshotGroupsPage";
    public final static String VtolSnapshotSiteGenPage = "VtolSnapshotSiteGenPage";
    public final static String VtolEditRepObjectPage = "VtolEditRepObjectPage";
    public final static String VtolSnapshotGroupObjectsPage = "VtolSnapshotGroupObjectsPage";
    public final static String VtolSULinkSchedulingPropPage = "VtolSULinkSchedulingPropPage";
    public final static String VtolSUUsingClausePropPage = "VtolSUUsingClausePropPage";
    /**
     * This is the unsuffixed counterpart of VtolSUPurgePropPage_mv, declared in the earlier SU
     * block.
     */
    public final static String VtolSUPurgePropPage = "VtolSUPurgePropPage";
    /**
     * The rep_ fields use lower case and end in _htm, but as with the rest the value is exactly
     * the field name; for instance rep_mm_htm holds "rep_mm_htm".
     */
    public final static String rep_spl_htm =  "rep_spl_htm";
    public final static String rep_mm_htm =  "rep_mm_htm";
    public final static String rep_ss_htm =  "rep_ss_htm";
    public final static String rep_temp_htm =  "rep_temp_htm";
    public final static String rep_snap_htm =  "rep_snap_htm";
    public final static String rep_sgrp_htm =  "rep_sgrp_htm";
    public final static String rep_rgrp_htm =  "rep_rgrp_htm";
    public final static String rep_iastemp_htm =  "rep_iastemp_htm";

    /**
     * The VtolIasTemplate and VtolInstIasTemplate blocks each have General, Objects and Users
     * fields, giving six distinct values.
     */
    public final static String VtolIasTemplateGeneralPage =  "VtolIasTemplateGeneralPage";
    public final static String VtolIasTemplateObjectsPage =  "VtolIasTemplateObjectsPage";
    public final static String VtolIasTemplateUsersPage =  "VtolIasTemplateUsersPage";


    public final static String VtolInstIasTemplateGeneralPage =  "VtolInstIasTemplateGeneralPage";
    public final static String VtolInstIasTemplateObjectsPage =  "VtolInstIasTemplateObjectsPage";
    public final static String VtolInstIasTemplateUsersPage =  "VtolInstIasTemplateUsersPage";

    public final static String VtolTemScriptWizWelcomePage =  "VtolTemScriptWizWelcomePage";
    public final static String VtolTemScriptWizChoicePage =  "VtolTemScriptWizChoicePage";
    public final static String VtolTemScriptWizSUPasswdPage =  "VtolTemScriptWizSUPasswdPage";
    public final static String VtolTemScriptWizSUUsersPage =  "VtolTemScriptWizSUUsersPage";
    public final static String VtolTemScriptWizSUSchemasPage =  "VtolTemScriptWizSUSchemasPage";
    public final static String VtolTemScriptWizSUSchedulePage =  "VtolTemScriptWizSUSchedulePage";
    public final static String VtolTemScriptWizOfflineInfoPage =  "VtolTemScriptWizOfflineInfoPage";
    public final static String VtolTemScriptWizOfflineUsersPage =  "VtolTemScriptWizOfflineUsersPage";
    /**
     * Like VtolAdminRequestDetailsPage1, this differs from the line above only by its final digit.
     */
    public final static String VtolTemScriptWizOfflineUsersPage1 =  "VtolTemScriptWizOfflineUsersPage1";
    public final static String VtolTemScriptWizOfflineParamsPage =  "VtolTemScriptWizOfflineParamsPage";

    /**
     * The _progress variant of this key appears earlier, next to VtolSGCustomPage.
     */
    public final static String VtolTemScriptWizSummaryPage =  "VtolTemScriptWizSummaryPage";

    /**
     * Together with FilePathDialog and SchemaDlg, this is one of the last names without the Vtol
     * prefix. Any field added later should still hold a value equal to its own name, which keeps
     * all values unique.
     */
    public final static String SchemaPasswordDlg  =  "SchemaPasswordDlg";
    public final static String FilePathDialog  =  "FilePathDialog";
    public final static String SchemaDlg  =  "SchemaDlg";
    /**
     * This is the last field. The interface declares nothing else, so it has no methods for
     * implementers to provide.
     */
    public final static String VtolStorageDialog  =  "VtolStorageDialog";

}
