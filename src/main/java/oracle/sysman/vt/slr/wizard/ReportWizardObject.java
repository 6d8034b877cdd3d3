package oracle.sysman.vt.slr.wizard;

import oracle.sysman.vto.VtoWizardObject;

/**
 * The object the report wizard builds: finishing makes a new report (from the new-report page)
 * or finishes the report being defined; cleanup gives back what it holds.
 */
public interface ReportWizardObject extends VtoWizardObject
{
  /** Makes a new report from the wizard's values. */
  public void doNewReport();

  /** Finishes the report being defined. */
  public void doFinishReport();

  /** Gives back what the object holds when the wizard closes. */
  public void doCleanup();
}
